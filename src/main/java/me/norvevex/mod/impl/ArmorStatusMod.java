/*
 * Draws a vertical column of five item stacks taken from the inventory of mc.field_1724. Four come
 * from method_7372 at indexes 3 down to 0, and the fifth is the first entry of field_7544.
 * Damageable items get a percentage beside them. Rows are 18 pixels apart, and empty stacks still
 * use their row, so each row keeps a fixed position. All drawing happens under a pushed and scaled
 * matrix that is popped at the end.
 */
package me.norvevex.mod.impl;

import net.minecraft.class_1799;
import net.minecraft.class_332;

public class ArmorStatusMod extends HudMod {

    public ArmorStatusMod() {
        super("Armor Status", "Shows equipped armor and durability", "\uD83D\uDEE1", ModCategory.HUD);
        this.hudX = 5;
        this.hudY = 65;
    }

    @Override
    public void onRenderHud(class_332 ctx, float tickDelta) {
        // Returning here also skips the matrix push below, so push and pop stay balanced.
        if (mc.field_1724 == null) return;

        ctx.method_51448().method_22903();
        ctx.method_51448().method_22905(hudScale, hudScale, 1f);
        // Position is divided by scale because the matrix is scaled; for example hudX 10 at scale
        // 2 gives sx 5, which lands back at screen x 10.
        int sx = (int)(hudX / hudScale);
        int sy = (int)(hudY / hudScale);

        class_1799[] slots = {
            mc.field_1724.method_31548().method_7372(3),
            mc.field_1724.method_31548().method_7372(2),
            mc.field_1724.method_31548().method_7372(1),
            mc.field_1724.method_31548().method_7372(0),
            mc.field_1724.method_31548().field_7544.get(0)
        };

        // The box is 56 by 86 in scaled units, and drawBackground pads it by 2 on each side,
        // making it 60 by 90.
        drawBackground(ctx, sx, sy, getHudWidth() - 4, getHudHeight() - 4);

        int yOff = sy;
        for (class_1799 stack : slots) {
            if (stack == null || stack.method_7960()) {
                yOff += 18;
                continue;
            }

            ctx.method_51427(stack, sx, yOff);

            if (stack.method_7963()) {
                int max = stack.method_7936();
                int dmg = stack.method_7919();
                // Fraction of durability left; for example max 240 and damage 60 give 0.75, shown
                // as 75% in green.
                float pct = 1f - (float)dmg / max;
                int col = durabilityColor(pct);
                String dur = Math.round(pct * 100) + "%";
                ctx.method_25303(mc.field_1772, dur, sx + 20, yOff + 4, col);
            }

            yOff += 18;
        }

        ctx.method_51448().method_22909();
    }

    /**
     * Above 0.6 gives green, above 0.3 up to 0.6 gives yellow, and anything lower gives red, all
     * fully opaque.
     */
    private int durabilityColor(float pct) {
        if (pct > 0.6f) return 0xFF55FF55;
        if (pct > 0.3f) return 0xFFFFFF55;
        return 0xFFFF5555;
    }

    @Override public int getHudWidth() { return 60; }
    @Override public int getHudHeight() { return 90; }
}
