/*
 * Draws a crosshair centered on the screen using six settings: style, arm size, gap, thickness,
 * color and an optional center dot. It renders only through renderCrosshair, which other code must
 * call. hasHud returns false, so the manager's HUD loop never calls onRenderHud for this mod, and
 * that method is empty anyway.
 */
package me.norvevex.mod.impl;

import me.norvevex.mod.settings.BooleanSetting;
import me.norvevex.mod.settings.ColorSetting;
import me.norvevex.mod.settings.IntSetting;

import net.minecraft.class_332;

public class CrosshairMod extends HudMod {

    private final IntSetting style = new IntSetting("Style", "Crosshair style (0=cross,1=plus,2=circle)", 0, 0, 2);
    private final IntSetting size = new IntSetting("Size", "Crosshair arm length", 5, 1, 15);
    private final IntSetting gap = new IntSetting("Gap", "Gap from center", 2, 0, 10);
    private final IntSetting thickness = new IntSetting("Thickness", "Line thickness", 1, 1, 4);
    private final ColorSetting crossColor = new ColorSetting("Color", "Crosshair color", 0xFFFFFFFF);
    private final BooleanSetting dot = new BooleanSetting("Dot", "Draw center dot", false);

    public CrosshairMod() {
        super("Crosshair", "Custom crosshair overriding the resource pack", "\u2316", ModCategory.VISUAL);
        addSetting(style);
        addSetting(size);
        addSetting(gap);
        addSetting(thickness);
        addSetting(crossColor);
        addSetting(dot);
    }

    public void renderCrosshair(class_332 ctx) {
        // Checked here because callers reach this method directly rather than through the
        // manager's enabled filter.
        if (!isEnabled()) return;

        // The center is the halved width and height using integer division; for example 427 by 240
        // gives (213, 120).
        int sw = mc.method_22683().method_4486();
        int sh = mc.method_22683().method_4502();
        int cx = sw / 2;
        int cy = sh / 2;
        int col = crossColor.getValue();
        int g = gap.getValue();
        int s = size.getValue();
        int t = thickness.getValue();

        // Values outside 0 to 2 match no case and draw no lines, but the dot below can still be
        // drawn.
        switch (style.getValue()) {
            case 0:
                // Four arms, each s long, starting g pixels from the center. The band spans t/2 on
                // either side plus one pixel, so t=1 gives a 1-pixel line and t=2 gives cy-1 to
                // cy+2, which is 3 pixels.
                ctx.method_25294(cx - g - s, cy - t/2, cx - g, cy + t/2 + 1, col);
                ctx.method_25294(cx + g, cy - t/2, cx + g + s, cy + t/2 + 1, col);
                ctx.method_25294(cx - t/2, cy - g - s, cx + t/2 + 1, cy - g, col);
                ctx.method_25294(cx - t/2, cy + g, cx + t/2 + 1, cy + g + s, col);
                break;
            case 1:
                // Two lines run through the center from -s to +s inclusive and ignore the gap; for
                // example s=5 spans 11 pixels.
                ctx.method_25294(cx - s, cy - t/2, cx + s + 1, cy + t/2 + 1, col);
                ctx.method_25294(cx - t/2, cy - s, cx + t/2 + 1, cy + s + 1, col);
                break;
            case 2:
                // Style 2 outlines a 2s by 2s box around the center, using size as the radius.
                ctx.method_49601(cx - s, cy - s, s * 2, s * 2, col);
                break;
        }

        // A single pixel at the center, drawn last so it sits on top of the arms.
        if (dot.getValue()) {
            ctx.method_25294(cx, cy, cx + 1, cy + 1, col);
        }
    }

    @Override
    public void onRenderHud(class_332 ctx, float tickDelta) {}

    @Override public boolean hasHud() { return false; }
}
