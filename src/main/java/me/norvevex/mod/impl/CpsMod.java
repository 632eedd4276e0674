/*
 * Counts left and right clicks within the last second. Callers outside this class must invoke
 * registerLeftClick or registerRightClick for each click, and each call appends a timestamp. Every
 * HUD frame drops timestamps older than one second and shows the sizes of the two queues.
 */
package me.norvevex.mod.impl;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.class_332;

public class CpsMod extends HudMod {

    /**
     * Timestamps in arrival order, so the oldest entries sit at the head.
     */
    private final Deque<Long> leftClicks = new ArrayDeque<>();
    private final Deque<Long> rightClicks = new ArrayDeque<>();

    public CpsMod() {
        super("CPS Display", "Shows clicks per second (left & right)", "\uD83D\uDDB1", ModCategory.HUD);
        this.hudX = 5;
        this.hudY = 35;
    }

    public void registerLeftClick() {
        leftClicks.addLast(System.currentTimeMillis());
    }

    public void registerRightClick() {
        rightClicks.addLast(System.currentTimeMillis());
    }

    @Override
    public void onRenderHud(class_332 ctx, float tickDelta) {
        long now = System.currentTimeMillis();
        long cutoff = now - 1000;
        // Pruning happens only while rendering; for example at now=5000 the cutoff is 4000, so a
        // click at 3999 is dropped and one at 4000 is kept.
        leftClicks.removeIf(t -> t < cutoff);
        rightClicks.removeIf(t -> t < cutoff);

        String text = "L: " + leftClicks.size() + "  R: " + rightClicks.size() + " CPS";
        int w = textWidth(text);
        ctx.method_51448().method_22903();
        ctx.method_51448().method_22905(hudScale, hudScale, 1f);
        int sx = (int)(hudX / hudScale);
        int sy = (int)(hudY / hudScale);
        drawBackground(ctx, sx, sy, w, 9);
        drawText(ctx, text, sx, sy);
        ctx.method_51448().method_22909();
    }

    @Override public int getHudWidth() { return textWidth("L: 20  R: 20 CPS") + 4; }
    @Override public int getHudHeight() { return 13; }
}
