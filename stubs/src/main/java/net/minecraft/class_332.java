// Stand-in for Minecraft's DrawContext (intermediary class_332): paints fills, gradients, borders,
// text and items into a BufferedImage through the current MatrixStack transform and scissor.
package net.minecraft;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.util.ArrayDeque;
import java.util.Deque;

public class class_332 {

    private final Graphics2D g;
    private final class_4587 matrices = new class_4587();
    private final Deque<Rectangle> scissors = new ArrayDeque<>();

    public class_332(BufferedImage target) {
        this.g = target.createGraphics();
    }

    public class_4587 method_51448() {
        return matrices;
    }

    private void transform() {
        class_4587.Entry e = matrices.peek();
        // The scissor is set in screen pixels, before the transform applies.
        g.setTransform(new AffineTransform());
        g.setClip(scissors.peek());
        // Only x and y reach Graphics2D; Minecraft also uses z, so a higher z can draw over later
        // draws.
        g.setTransform(new AffineTransform(e.sx, 0, 0, e.sy, e.tx, e.ty));
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        transform();
        g.setColor(new Color(color, true));
        g.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    public void method_25296(int x1, int y1, int x2, int y2, int colorTop, int colorBottom) {
        transform();
        g.setPaint(new GradientPaint(0, y1, new Color(colorTop, true), 0, y2, new Color(colorBottom, true)));
        g.fillRect(x1, y1, x2 - x1, y2 - y1);
    }

    public void method_49601(int x, int y, int width, int height, int color) {
        method_25294(x, y, x + width, y + 1, color);
        method_25294(x, y + height - 1, x + width, y + height, color);
        method_25294(x, y + 1, x + 1, y + height - 1, color);
        method_25294(x + width - 1, y + 1, x + width, y + height - 1, color);
    }

    public int method_51433(class_327 renderer, String text, int x, int y, int color, boolean shadow) {
        transform();
        g.setFont(renderer.font);
        int baseline = y + (int) Math.ceil(renderer.font.getLineMetrics(text, class_327.CONTEXT).getAscent());
        if (shadow) {
            // The shadow is the colour at a quarter of its brightness, one pixel down and right.
            int dark = (color & 0xFF000000) | ((color & 0xFCFCFC) >> 2);
            g.setColor(new Color(dark, true));
            g.drawString(text, x + 1, baseline + 1);
        }
        g.setColor(new Color(color, true));
        g.drawString(text, x, baseline);
        return x + renderer.method_1727(text) + (shadow ? 1 : 0);
    }

    public int method_25303(class_327 renderer, String text, int x, int y, int color) {
        return method_51433(renderer, text, x, y, color, true);
    }

    public int method_27535(class_327 renderer, class_2561 text, int x, int y, int color) {
        return method_25303(renderer, text.getString(), x, y, color);
    }

    public void method_44379(int x1, int y1, int x2, int y2) {
        class_4587.Entry e = matrices.peek();
        Rectangle r = new Rectangle((int) (e.tx + e.sx * x1), (int) (e.ty + e.sy * y1),
                (int) (e.sx * (x2 - x1)), (int) (e.sy * (y2 - y1)));
        scissors.push(scissors.isEmpty() ? r : r.intersection(scissors.peek()));
    }

    public void method_44380() {
        scissors.pop();
    }

    /** Items have no art here: each is drawn as a blank 16x16 square. */
    public void method_51427(class_1799 stack, int x, int y) {
        if (!stack.method_7960()) method_25294(x, y, x + 16, y + 16, 0xFFC6C6C6);
    }
}
