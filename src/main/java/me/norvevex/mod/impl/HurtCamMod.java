/*
 * Declares the Hurt Cam mod in the VISUAL category; its HUD render hook has an empty body, so it
 * draws nothing.
 */
package me.norvevex.mod.impl;

import me.norvevex.mod.Mod;

import net.minecraft.class_332;

public class HurtCamMod extends Mod {
    public HurtCamMod() {
        super("Hurt Cam", "Disables the screen shake when you take damage", "📷",
                ModCategory.VISUAL, false);
    }

    @Override
    public void onRenderHud(class_332 ctx, float tickDelta) {
    }
}
