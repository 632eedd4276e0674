/*
 * Displays the value of mc.method_47599() followed by " FPS" as scaled text over a background box.
 */
package me.norvevex.mod.impl;

import net.minecraft.class_332;

public class FpsMod extends HudMod {

    public FpsMod() {
        super("FPS Display", "Shows current frames per second", "\uD83D\uDCCA", ModCategory.HUD);
        this.hudX = 5;
        this.hudY = 5;
    }

    @Override
    public void onRenderHud(class_332 ctx, float tickDelta) {
        int fps = mc.method_47599();
        String text = fps + " FPS";
        int w = textWidth(text);

        ctx.method_51448().method_22903();
        ctx.method_51448().method_22905(hudScale, hudScale, 1f);
        int sx = (int)(hudX / hudScale);
        int sy = (int)(hudY / hudScale);

        drawBackground(ctx, sx, sy, w, 9);
        drawText(ctx, text, sx, sy);
        ctx.method_51448().method_22909();
    }

    /**
     * The reported width is measured on "999 FPS", so it fits up to three digits, while drawing
     * itself uses the width of the live text.
     */
    @Override public int getHudWidth() { return textWidth("999 FPS") + 4; }
    @Override public int getHudHeight() { return 13; }
}
