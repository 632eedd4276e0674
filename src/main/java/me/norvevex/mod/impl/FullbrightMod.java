/*
 * Registers a VISUAL mod without a HUD whose enable, disable and render hooks are all empty, so
 * toggling it only flips the enabled flag that other code can read.
 */
package me.norvevex.mod.impl;

import me.norvevex.mod.Mod;

import net.minecraft.class_332;

public class FullbrightMod extends Mod {

    public FullbrightMod() {
        super("Fullbright", "Makes everything fully lit, no darkness", "\u2600", ModCategory.VISUAL, false);
    }

    @Override
    public void onEnable() {}

    @Override
    public void onDisable() {}

    @Override
    public void onRenderHud(class_332 ctx, float tickDelta) {}
}
