package me.norvevex.mod.impl;

import me.norvevex.mod.Mod;

import net.minecraft.class_332;

public class ToggleSneakMod extends Mod {
    private boolean sneaking = false;

    public ToggleSneakMod() {
        super("Toggle Sneak", "Toggle sneak without holding the key", "🦴", ModCategory.MOVEMENT, false);
    }

    @Override
    public void onTick() {
        // Skips while the player or options are not loaded.
        if (mc.field_1724 == null || mc.field_1690 == null)
            return;
        if (sneaking) {
            // Presses the sneak key again every tick while toggled on, so sneaking holds without
            // the key held down.
            mc.field_1690.field_1832.method_23481(true);
        }
    }

    public void toggle() {
        this.sneaking = !this.sneaking;
    }

    public boolean isSneaking() {
        return sneaking;
    }

    /**
     * Clears the toggle so the held state does not come back when the mod is enabled again, and
     * lets go of the sneak key it was holding.
     */
    @Override
    public void onDisable() {
        if (sneaking) mc.field_1690.field_1832.method_23481(false);
        sneaking = false;
    }

    @Override
    public void onRenderHud(class_332 ctx, float tickDelta) {
    }
}
