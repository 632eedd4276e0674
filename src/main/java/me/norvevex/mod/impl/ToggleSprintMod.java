/*
 * Keeps the player sprinting while a toggled flag is set: toggle flips it, onTick re-applies
 * sprint each tick, and onDisable clears it.
 */
package me.norvevex.mod.impl;

import me.norvevex.mod.Mod;

import net.minecraft.class_332;

public class ToggleSprintMod extends Mod {
    private boolean sprinting = false;

    public ToggleSprintMod() {
        super("Toggle Sprint", "Toggle sprint without holding the key", "🏃", ModCategory.MOVEMENT, false);
    }

    @Override
    public void onTick() {
        if (mc.field_1724 == null)
            return;
        if (sprinting) {
            mc.field_1724.method_5728(true);
        }
    }

    public void toggle() {
        this.sprinting = !this.sprinting;
    }

    public boolean isSprinting() {
        return sprinting;
    }

    @Override
    public void onDisable() {
        // Clearing the flag means a re-enabled mod starts out not sprinting.
        sprinting = false;
    }

    @Override
    public void onRenderHud(class_332 ctx, float tickDelta) {
    }
}
