/*
 * Base for mods with an on-screen text box. It passes hasHud true to Mod and registers five shared
 * settings ahead of any a subclass adds. Subclasses push and scale the matrix, then call
 * drawBackground for the box, drawText for the label and textWidth for sizing. Since these helpers
 * read the same settings, all HUD mods share one look.
 */
package me.norvevex.mod.impl;

import me.norvevex.mod.Mod;
import me.norvevex.mod.settings.BooleanSetting;
import me.norvevex.mod.settings.ColorSetting;
import me.norvevex.mod.settings.FloatSetting;

import net.minecraft.class_332;
import net.minecraft.class_3532;

public abstract class HudMod extends Mod {

    /**
     * The alpha byte of this color is discarded by drawBackground; opacity comes only from
     * bgOpacity.
     */
    protected ColorSetting bgColor = new ColorSetting("Background Color", "Background color", 0xFF0A0A0A);
    protected ColorSetting textColor = new ColorSetting("Text Color", "Text color", 0xFFFFFFFF);
    protected FloatSetting bgOpacity = new FloatSetting("Opacity", "Background opacity", 0.6f, 0.0f, 1.0f);
    protected BooleanSetting showBackground = new BooleanSetting("Background", "Show background box", true);
    protected BooleanSetting shadow = new BooleanSetting("Text Shadow", "Draw text shadow", true);

    public HudMod(String name, String description, String icon, Mod.ModCategory category) {
        super(name, description, icon, category, true);
        addSetting(showBackground);
        addSetting(bgColor);
        addSetting(bgOpacity);
        addSetting(textColor);
        addSetting(shadow);
    }

    protected void drawBackground(class_332 ctx, int x, int y, int w, int h) {
        if (!showBackground.getValue()) return;
        // The default opacity of 0.6 gives alpha 153 (0x99), so the default background packs to
        // 0x990A0A0A.
        int alpha = (int)(bgOpacity.getValue() * 255);
        int color = (alpha << 24) | (bgColor.getValue() & 0x00FFFFFF);
        // The box extends 2 pixels past the content on every side, so a w-by-9 label covers w+4 by
        // 13, matching the subclasses' getHudHeight of 13.
        ctx.method_25294(x - 2, y - 2, x + w + 2, y + h + 2, color);
    }

    protected void drawText(class_332 ctx, String text, int x, int y) {
        int color = textColor.getValue();
        if (shadow.getValue()) {
            ctx.method_25303(mc.field_1772, text, x, y, color);
        } else {
            ctx.method_51433(mc.field_1772, text, x, y, color, false);
        }
    }

    protected int textWidth(String text) {
        return mc.field_1772.method_1727(text);
    }

    /**
     * Splits both colors into red, green and blue bytes, combines each pair with t through
     * class_3532.method_48781, and repacks them with alpha forced to 0xFF, so the inputs' alpha
     * bytes are ignored.
     */
    protected static int lerpColor(int a, int b, float t) {
        int ar = (a >> 16) & 0xFF, ag = (a >> 8) & 0xFF, ab = a & 0xFF;
        int br = (b >> 16) & 0xFF, bg = (b >> 8) & 0xFF, bb = b & 0xFF;
        int r = class_3532.method_48781(t, ar, br);
        int g = class_3532.method_48781(t, ag, bg);
        int bv = class_3532.method_48781(t, ab, bb);
        return (0xFF << 24) | (r << 16) | (g << 8) | bv;
    }
}
