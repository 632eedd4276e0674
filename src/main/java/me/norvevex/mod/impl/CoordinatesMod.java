/*
 * Shows the integer position from mc.field_1724.method_24515() as "XYZ: x / y / z" in a scaled
 * text box with a background, and draws nothing while mc.field_1724 is null.
 */
package me.norvevex.mod.impl;

import net.minecraft.class_2338;
import net.minecraft.class_332;

public class CoordinatesMod extends HudMod {

    public CoordinatesMod() {
        super("Coordinates", "Shows your X Y Z coordinates", "\uD83D\uDDFA", ModCategory.HUD);
        this.hudX = 5;
        this.hudY = 50;
    }

    @Override
    public void onRenderHud(class_332 ctx, float tickDelta) {
        if (mc.field_1724 == null) return;
        class_2338 pos = mc.field_1724.method_24515();
        String text = "XYZ: " + pos.method_10263() + " / " + pos.method_10264() + " / " + pos.method_10260();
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
     * Width is measured on a sample string rather than the live text, so the drawn box can be
     * wider than this reported width.
     */
    @Override public int getHudWidth() { return textWidth("XYZ: -9999 / 255 / -9999") + 4; }
    @Override public int getHudHeight() { return 13; }
}
