package me.norvevex.util;

import net.minecraft.class_332;
import net.minecraft.class_3532;

/**
 * Custom geometry drawing utilities.
 * All methods are pure quad/fill-based — no external resources.
 */
public class RenderUtil {

    // ── Color helpers ────────────────────────────────────────────────────────
    public static final int ACCENT       = 0xFF5B8FFF;
    public static final int ACCENT_DARK  = 0xFF2A3A7A;
    public static final int RED          = 0xFFFF4455;
    public static final int GREEN        = 0xFF44FF88;
    public static final int BG_DARK      = 0xFF07070F;
    public static final int BG_MID       = 0xFF111120;
    public static final int BG_LIGHT     = 0xFF1A1A30;
    public static final int TEXT_WHITE   = 0xFFFFFFFF;
    public static final int TEXT_GRAY    = 0xFFAAAAAA;
    public static final int TEXT_DIM     = 0xFF555577;

    /** Draw a vertical gradient bar (top to bottom) */
    public static void drawVerticalGradient(class_332 ctx, int x, int y, int w, int h, int colorTop, int colorBot) {
        // Fills the rect from colorTop at y to colorBot at y + h.
        ctx.method_25296(x, y, x + w, y + h, colorTop, colorBot);
    }

    /**
     * Draw a filled rectangle with rounded corners via 3 overlapping quads
     * plus per-pixel corner fills.
     */
    public static void drawRoundedRect(class_332 ctx, int x, int y, int w, int h, int radius, int color) {
        // The radius is capped at half the shorter side so strips never invert. For example, w=10,
        // h=6, r=5 gives r=3.
        radius = Math.min(radius, Math.min(w, h) / 2);

        // Middle column + two side strips
        ctx.method_25294(x + radius, y,           x + w - radius, y + h,           color);
        // The side strips span only between the corners, so overlapping the middle column still
        // leaves corner squares empty.
        ctx.method_25294(x,          y + radius,  x + radius,     y + h - radius,  color);
        ctx.method_25294(x + w - radius, y + radius, x + w, y + h - radius,          color);

        // Corner quads (approximate with small blocks)
        for (int cx = 0; cx < radius; cx++) {
            for (int cy = 0; cy < radius; cy++) {
                // Distance from the pixel centre to the corner circle's centre at (radius,
                // radius). The same cell is mirrored to all four corners.
                double dist = Math.sqrt((radius - cx - 0.5) * (radius - cx - 0.5) + (radius - cy - 0.5) * (radius - cy - 0.5));
                // For radius 3, the pixel at (0,0) has distance about 3.54 and is left blank,
                // rounding the corner.
                if (dist <= radius) {
                    ctx.method_25294(x + cx,           y + cy,           x + cx + 1,     y + cy + 1,     color);
                    ctx.method_25294(x + w - cx - 1,   y + cy,           x + w - cx,     y + cy + 1,     color);
                    ctx.method_25294(x + cx,           y + h - cy - 1,   x + cx + 1,     y + h - cy,     color);
                    ctx.method_25294(x + w - cx - 1,   y + h - cy - 1,   x + w - cx,     y + h - cy,     color);
                }
            }
        }
    }

    /**
     * Draw a semi-transparent background using translucent layered fills.
     * Simulates a "blur" effect using alpha stacking.
     */
    public static void drawBlurBackground(class_332 ctx, int x, int y, int w, int h) {
        // 0xC8 alpha is about 78% opacity. The tint below fades from alpha 0x30 to fully
        // transparent over the top third.
        ctx.method_25294(x, y, x + w, y + h, 0xC8050510);
        // Add a subtle tint at top
        ctx.method_25296(x, y, x + w, y + h / 3, 0x30101030, 0x00000000);
    }

    /** Draw a mini slider (filled track + knob) */
    public static void drawSlider(class_332 ctx, int x, int y, int w, int h, float pct, int trackColor, int fillColor, int knobColor) {
        drawRoundedRect(ctx, x, y, w, h, h / 2, trackColor);
        // pct is not clamped. Values outside 0..1 make the fill narrower or wider than the track.
        int fillW = (int)(pct * w);
        if (fillW > 0) drawRoundedRect(ctx, x, y, fillW, h, h / 2, fillColor);
        // Centres the knob on the fill edge, kept within [x, x + w - h]. For example, x=0, w=100,
        // h=6, pct=0.5 gives 47.
        int knobX = Math.max(x, Math.min(x + w - h, x + fillW - h / 2));
        // The knob is 2px taller than the track and offset up by 1 so it overhangs both edges.
        drawRoundedRect(ctx, knobX, y - 1, h, h + 2, (h + 2) / 2, knobColor);
    }

    /** Enable scissor clipping at a GUI-space region */
    public static void enableScissor(class_332 ctx, int x, int y, int w, int h) {
        // Converts the width and height to the corner coordinates the context expects. Each call
        // must be paired with disableScissor.
        ctx.method_44379(x, y, x + w, y + h);
    }

    public static void disableScissor(class_332 ctx) {
        ctx.method_44380();
    }

    /** Smooth lerp between two floats */
    public static float smoothStep(float current, float target, float speed) {
        // Linear interpolation by speed. For example, current 0, target 10, speed 0.2 gives 2.
        return class_3532.method_16439(speed, current, target);
    }

    /** Apply alpha to an ARGB color */
    public static int withAlpha(int color, float alpha) {
        // alpha is expected in 0..1. For example, 0.5 gives 127. Values above 1 overflow into the
        // RGB-free high bits unpredictably.
        int a = (int)(alpha * 255);
        return (a << 24) | (color & 0x00FFFFFF);
    }
}
