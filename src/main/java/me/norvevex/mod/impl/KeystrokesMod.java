/*
 * Draws a WASD-and-space key overlay, tinting each key with one of two color settings according to
 * whether its key binding reports pressed. onRenderHud places keys on a grid and hands each to
 * drawKey, which fills, outlines and labels it via drawCenteredKey.
 */
package me.norvevex.mod.impl;

import me.norvevex.mod.Mod;
import me.norvevex.mod.settings.ColorSetting;

import net.minecraft.class_304;
import net.minecraft.class_332;

public class KeystrokesMod extends HudMod {
    private ColorSetting pressedColor;
    private ColorSetting releasedColor;

    /**
     * With 18 and 2 the grid steps 20 pixels, so columns and rows start at offsets 0, 20 and 40.
     */
    private static final int KEY_SIZE = 18;
    private static final int GAP = 2;

    public KeystrokesMod() {
        super("Keystrokes", "Displays WASD key states", "⌨", Mod.ModCategory.HUD);
        this.hudX = 5;
        this.hudY = 220;

        this.pressedColor = new ColorSetting("Pressed Color", "Key color when pressed", 0xFF5555FF);
        this.releasedColor = new ColorSetting("Released Color", "Key color when released", 0x88222222);

        addSetting(pressedColor);
        addSetting(releasedColor);
    }

    @Override
    public void onRenderHud(class_332 ctx, float tickDelta) {
        // Every binding below is read from this options object, so nothing is drawn without it.
        if (mc.field_1690 == null)
            return;

        ctx.method_51448().method_22903();
        ctx.method_51448().method_22905(hudScale, hudScale, 1.0f);

        // Divided by hudScale because drawing happens in scaled space: hudX 5 at scale 2 gives sx
        // 2, shown at screen x 4.
        int sx = (int) (hudX / hudScale);
        int sy = (int) (hudY / hudScale);

        // W at top row, centered
        int centerX = sx + KEY_SIZE + GAP;
        drawKey(ctx, mc.field_1690.field_1894, centerX, sy, "W");

        // A, S, D on bottom row
        drawKey(ctx, mc.field_1690.field_1913, sx, sy + KEY_SIZE + GAP, "A");
        drawKey(ctx, mc.field_1690.field_1881, centerX, sy + KEY_SIZE + GAP, "S");
        drawKey(ctx, mc.field_1690.field_1849, sx + KEY_SIZE * 2 + GAP * 2, sy + KEY_SIZE + GAP, "D");

        // Space bar on third row
        int spaceW = KEY_SIZE * 3 + GAP * 2;
        // The space bar spans all three columns (58 pixels) and is filled here rather than by
        // drawKey, so it has no outline.
        boolean spacePressed = mc.field_1690.field_1903.method_1434();
        int spaceColor = spacePressed ? pressedColor.getValue() : releasedColor.getValue();
        ctx.method_25294(sx, sy + (KEY_SIZE + GAP) * 2, sx + spaceW, sy + (KEY_SIZE + GAP) * 2 + KEY_SIZE - 2,
                spaceColor);
        // Space text
        drawCenteredKey(ctx, "⎵", sx, sy + (KEY_SIZE + GAP) * 2, spaceW, KEY_SIZE - 2);

        ctx.method_51448().method_22909();
    }

    private void drawKey(class_332 ctx, class_304 key, int x, int y, String label) {
        boolean pressed = key.method_1434();
        int bg = pressed ? pressedColor.getValue() : releasedColor.getValue();
        ctx.method_25294(x, y, x + KEY_SIZE, y + KEY_SIZE - 2, bg);
        ctx.method_49601(x, y, KEY_SIZE, KEY_SIZE - 2, pressed ? 0xFFAAAAAA : 0xFF444444);
        drawCenteredKey(ctx, label, x, y, KEY_SIZE, KEY_SIZE - 2);
    }

    private void drawCenteredKey(class_332 ctx, String label, int x, int y, int w, int h) {
        int tw = mc.field_1772.method_1727(label);
        int tx = x + (w - tw) / 2;
        // Example: a 6-pixel label in an 18 by 16 cell starts 6 in and (16 - 9) / 2 = 3 down.
        int ty = y + (h - 9) / 2;
        ctx.method_25303(mc.field_1772, label, tx, ty, 0xFFFFFFFF);
    }

    @Override
    public int getHudWidth() {
        // Reports 62 for width and height alike.
        return KEY_SIZE * 3 + GAP * 4;
    }

    @Override
    public int getHudHeight() {
        return KEY_SIZE * 3 + GAP * 4;
    }
}
