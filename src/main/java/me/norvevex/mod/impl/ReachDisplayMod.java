/*
 * Shows the most recent reach value handed to setLastReach, to two decimals, on a text line over a
 * background.
 */
package me.norvevex.mod.impl;

import me.norvevex.mod.Mod;

import net.minecraft.class_332;

public class ReachDisplayMod extends HudMod {
    /**
     * Starts at 0, so "Reach: 0.00" shows until the first setLastReach call, and each value stays
     * until replaced.
     */
    private float lastReach = 0.0f;

    public ReachDisplayMod() {
        super("Reach Display", "Shows how far your last hit was", "📏", Mod.ModCategory.COMBAT);
        this.hudX = 5;
        this.hudY = 325;
    }

    public void setLastReach(float reach) {
        this.lastReach = reach;
    }

    @Override
    public void onRenderHud(class_332 ctx, float tickDelta) {
        String text = String.format("Reach: %.2f", lastReach);
        int w = textWidth(text);

        ctx.method_51448().method_22903();
        ctx.method_51448().method_22905(hudScale, hudScale, 1.0f);

        int sx = (int) (hudX / hudScale);
        int sy = (int) (hudY / hudScale);
        drawBackground(ctx, sx, sy, w, 9);
        drawText(ctx, text, sx, sy);
        ctx.method_51448().method_22909();
    }

    @Override
    public int getHudWidth() {
        // Sized from a "Reach: 9.99" sample; a reach of 3.14159 would display as "Reach: 3.14".
        return mc.field_1772.method_1727("Reach: 9.99") + 4;
    }

    @Override
    public int getHudHeight() {
        return 13;
    }
}
