/*
 * Shows the player's horizontal speed in blocks per second, computed from the current velocity
 * each frame.
 */
package me.norvevex.mod.impl;

import me.norvevex.mod.Mod;

import net.minecraft.class_332;

public class SpeedMod extends HudMod {
    public SpeedMod() {
        super("Speed", "Shows your movement speed in blocks/s", "⚡", Mod.ModCategory.HUD);
        this.hudX = 5;
        this.hudY = 355;
    }

    @Override
    public void onRenderHud(class_332 ctx, float tickDelta) {
        if (mc.field_1724 == null)
            return;

        // Only x and z are used, so jumping or falling does not change the figure; vx 0.28 and vz
        // 0 give 0.28 * 20 = 5.60.
        double vx = mc.field_1724.method_18798().field_1352;
        double vz = mc.field_1724.method_18798().field_1350;
        double speed = Math.sqrt(vx * vx + vz * vz) * 20; // per-tick velocity to blocks per second

        String text = String.format("Speed: %.2f b/s", speed);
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
        // Width comes from a fixed "Speed: 20.00 b/s" sample, not the live text.
        return mc.field_1772.method_1727("Speed: 20.00 b/s") + 4;
    }

    @Override
    public int getHudHeight() {
        return 13;
    }
}
