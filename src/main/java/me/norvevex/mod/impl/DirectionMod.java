/*
 * Shows a compass label and a whole-degree heading taken from mc.field_1724.method_36454(). The
 * value is normalized to 0 to 360 and split into eight sectors of 45 degrees each.
 */
package me.norvevex.mod.impl;

import net.minecraft.class_332;

public class DirectionMod extends HudMod {

    public DirectionMod() {
        super("Direction", "Shows the compass direction you're facing", "\uD83E\uDDED", ModCategory.HUD);
        this.hudX = 5;
        this.hudY = 370;
    }

    @Override
    public void onRenderHud(class_332 ctx, float tickDelta) {
        if (mc.field_1724 == null) return;
        // Java's % keeps the sign of the dividend, so -90 stays -90 and the next line adds 360 to
        // give 270.
        float yaw = mc.field_1724.method_36454() % 360;
        if (yaw < 0) yaw += 360;

        String dir = getDirection(yaw);
        // The (int) cast truncates, so 359.9 shows as 359.
        String text = dir + " (" + (int)yaw + "\u00B0)";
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
     * Sectors are centered on multiples of 45, with S at 0; for example 270 falls in 247.5 to
     * 292.5 and gives E, while 350 wraps into S.
     */
    private String getDirection(float yaw) {
        if (yaw < 22.5f || yaw >= 337.5f) return "S";
        if (yaw < 67.5f) return "SW";
        if (yaw < 112.5f) return "W";
        if (yaw < 157.5f) return "NW";
        if (yaw < 202.5f) return "N";
        if (yaw < 247.5f) return "NE";
        if (yaw < 292.5f) return "E";
        return "SE";
    }

    @Override public int getHudWidth() { return textWidth("NW (337\u00B0)") + 4; }
    @Override public int getHudHeight() { return 13; }
}
