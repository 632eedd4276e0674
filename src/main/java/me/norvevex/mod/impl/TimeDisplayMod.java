/*
 * Shows the local system clock, in 12- or 24-hour form depending on the use24h setting, read from
 * LocalTime.now() each frame.
 */
package me.norvevex.mod.impl;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import me.norvevex.mod.Mod;
import me.norvevex.mod.settings.BooleanSetting;

import net.minecraft.class_332;

public class TimeDisplayMod extends HudMod {
    private final BooleanSetting use24h;

    public TimeDisplayMod() {
        super("Time Display", "Shows your local system time", "🕒", Mod.ModCategory.HUD);
        this.hudX = 5;
        this.hudY = 340;

        this.use24h = new BooleanSetting("24-Hour", "Use 24-hour format", false);

        addSetting(use24h);
    }

    @Override
    public void onRenderHud(class_332 ctx, float tickDelta) {
        // The formatter is rebuilt every frame so a change to the setting shows at once; at
        // 14:05:09 the patterns give "14:05:09" or "02:05:09" plus the default locale's AM/PM
        // marker.
        DateTimeFormatter fmt = DateTimeFormatter.ofPattern(
                use24h.getValue() ? "HH:mm:ss" : "hh:mm:ss a");
        String text = LocalTime.now().format(fmt);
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
        // Sized from a 12-hour sample whatever the setting.
        return mc.field_1772.method_1727("12:00:00 AM") + 4;
    }

    @Override
    public int getHudHeight() {
        return 13;
    }
}
