/*
 * Counts hits in a row. onHitEntity increments the count and stamps the time, onTakeDamage clears
 * it, and onTick clears it once more than five seconds have passed since the last hit. The count
 * is drawn as text whose color changes as the combo grows.
 */
package me.norvevex.mod.impl;

import net.minecraft.class_332;

public class ComboCounterMod extends HudMod {

    private int combo = 0;
    private long lastHitTime = 0;
    /**
     * Milliseconds of wall-clock time; the timeout is only checked on ticks, and ticks only reach
     * enabled mods.
     */
    private static final long RESET_MS = 5000;

    public ComboCounterMod() {
        super("Combo Counter", "Tracks hit combo until you take damage", "\uD83D\uDCA5", ModCategory.COMBAT);
        this.hudX = 5;
        this.hudY = 310;
    }

    public void onHitEntity() {
        combo++;
        lastHitTime = System.currentTimeMillis();
    }

    public void onTakeDamage() {
        combo = 0;
    }

    @Override
    public void onTick() {
        // The combo > 0 test skips the reset while the count is already zero; for example a hit at
        // t=1000 ms survives until the first tick after t=6000 ms.
        if (combo > 0 && System.currentTimeMillis() - lastHitTime > RESET_MS) {
            combo = 0;
        }
    }

    @Override
    public void onRenderHud(class_332 ctx, float tickDelta) {
        String text = "Combo: " + combo;
        int w = textWidth(text);
        ctx.method_51448().method_22903();
        ctx.method_51448().method_22905(hudScale, hudScale, 1f);
        int sx = (int)(hudX / hudScale);
        int sy = (int)(hudY / hudScale);

        int color;
        // A combo of 10 or more shows red, 5 to 9 shows orange, and anything below 5 uses the
        // configured text color.
        if (combo >= 10) color = 0xFFFF5555;
        else if (combo >= 5) color = 0xFFFFAA00;
        else color = textColor.getValue();

        drawBackground(ctx, sx, sy, w, 9);
        // Follows the same shadow choice as HudMod.drawText but uses the combo color instead of
        // textColor.
        if (shadow.getValue()) ctx.method_25303(mc.field_1772, text, sx, sy, color);
        else ctx.method_51433(mc.field_1772, text, sx, sy, color, false);

        ctx.method_51448().method_22909();
    }

    @Override public int getHudWidth() { return textWidth("Combo: 999") + 4; }
    @Override public int getHudHeight() { return 13; }
}
