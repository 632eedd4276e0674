package me.norvevex.mod.impl;

import java.util.Collection;

import me.norvevex.mod.Mod;

import net.minecraft.class_1293;
import net.minecraft.class_332;

public class PotionEffectsMod extends HudMod {
    public PotionEffectsMod() {
        super("Potion Effects", "Shows active potion effects and durations", "🧪", Mod.ModCategory.HUD);
        this.hudX = 5;
        this.hudY = 160;
    }

    @Override
    public void onRenderHud(class_332 ctx, float tickDelta) {
        if (mc.field_1724 == null)
            return;

        Collection<class_1293> effects = mc.field_1724.method_6026();
        if (effects.isEmpty())
            return;

        ctx.method_51448().method_22903();
        ctx.method_51448().method_22905(hudScale, hudScale, 1.0f);

        int sx = (int) (hudX / hudScale);
        int sy = (int) (hudY / hudScale);

        int maxW = 0;
        for (class_1293 eff : effects) {
            String name = eff.method_5579().comp_349().method_5560().getString();
            int amp = eff.method_5578();
            // Amplifier 0 adds no numeral; amplifier 1 means level 2, shown as " II".
            String label = name + (amp > 0 ? " " + toRoman(amp + 1) : "");
            // Width is measured with a " 0:00" placeholder instead of the real duration.
            int w = mc.field_1772.method_1727(label + " 0:00");
            if (w > maxW)
                maxW = w;
        }

        int h = effects.size() * 11 + 2;
        drawBackground(ctx, sx, sy, maxW, h);

        int yOff = sy;
        for (class_1293 eff : effects) {
            String name = eff.method_5579().comp_349().method_5560().getString();
            int amp = eff.method_5578();
            String label = name + (amp > 0 ? " " + toRoman(amp + 1) : "");
            String dur = formatDuration(eff.method_5584());
            // OR-ing in 0xFF000000 makes the effect color fully opaque.
            int col = eff.method_5579().comp_349().method_5556() | 0xFF000000;
            ctx.method_25303(mc.field_1772, label + " " + dur, sx, yOff, col);
            yOff += 11;
        }

        ctx.method_51448().method_22909();
    }

    private String formatDuration(int ticks) {
        // Divides ticks by 20 to get seconds; 1250 ticks give 62 seconds, formatted as "1:02".
        int sec = ticks / 20;
        return (sec / 60) + ":" + String.format("%02d", sec % 60);
    }

    private String toRoman(int n) {
        String[] r = { "", "I", "II", "III", "IV", "V", "VI", "VII", "VIII", "IX", "X" };
        // Numerals cover 1 to 10; larger levels fall back to plain digits, so 12 stays "12".
        return n < r.length ? r[n] : String.valueOf(n);
    }

    @Override
    public int getHudWidth() {
        return 120;
    }

    @Override
    public int getHudHeight() {
        return 55;
    }
}
