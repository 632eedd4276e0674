/*
 * Shows the local player's latency as colored text, read from the player's own list entry each
 * frame and banded into four colors by pingColor.
 */
package me.norvevex.mod.impl;

import me.norvevex.mod.Mod;

import net.minecraft.class_332;
import net.minecraft.class_640;

public class PingMod extends HudMod {
    public PingMod() {
        super("Ping Display", "Shows your server ping in ms", "📶", Mod.ModCategory.HUD);
        this.hudX = 5;
        this.hudY = 20;
    }

    @Override
    public void onRenderHud(class_332 ctx, float tickDelta) {
        int ping = getPing();
        String text = ping + " ms";
        int color = pingColor(ping);
        int w = textWidth(text);

        ctx.method_51448().method_22903();
        ctx.method_51448().method_22905(hudScale, hudScale, 1.0f);

        int sx = (int) (hudX / hudScale);
        int sy = (int) (hudY / hudScale);
        drawBackground(ctx, sx, sy, w, 9);
        if (shadow.getValue()) {
            ctx.method_25303(mc.field_1772, text, sx, sy, color);
        } else {
            ctx.method_51433(mc.field_1772, text, sx, sy, color, false);
        }

        ctx.method_51448().method_22909();
    }

    private int getPing() {
        // Returns 0 before a connection or player exists, and also when the player has no list
        // entry.
        if (mc.method_1562() == null || mc.field_1724 == null)
            return 0;
        class_640 entry = mc.method_1562().method_2871(mc.field_1724.method_5667());
        return entry != null ? entry.method_2959() : 0;
    }

    private int pingColor(int ping) {
        // Bands are half-open: 79 gets the first color, 80 the second, 299 the third, and 300 or
        // more the last.
        if (ping < 80)
            return 0xFF55FF55;
        if (ping < 150)
            return 0xFFFFFF55;
        if (ping < 300)
            return 0xFFFF5555;
        return 0xFFAA0000;
    }

    @Override
    public int getHudWidth() {
        // Width is measured on a fixed "999 ms" sample, so it does not follow the live text.
        return mc.field_1772.method_1727("999 ms") + 4;
    }

    @Override
    public int getHudHeight() {
        return 13;
    }
}
