/*
 * Button with its own look: a clipped-corner fill, a gloss, a border, a left accent bar and a
 * bottom glow, with colours from a normal or a red danger palette. A hover value between 0 and 1
 * rises or falls each frame with the cursor. Every colour blend goes through lerpColor using that
 * value, so changes fade in and out instead of switching.
 */
package me.norvevex.gui.widget;

import me.norvevex.util.RenderUtil;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4185;

public class NorvevexButton extends class_4185 {

    private final boolean danger;
    /**
     * Hover progress in the range 0 to 1, kept across frames.
     */
    private float hoverAnim = 0f;

    public NorvevexButton(int x, int y, int width, int height, class_2561 message,
                        boolean danger, class_4185.class_4241 onPress) {
        super(x, y, width, height, message, onPress, field_40754);
        this.danger = danger;
    }

    @Override
    public void method_48579(class_332 ctx, int mouseX, int mouseY, float delta) {
        if (!field_22764) return;

        // The right and bottom edges are exclusive.
        boolean hov = mouseX >= method_46426() && mouseX < method_46426()+field_22758
                   && mouseY >= method_46427() && mouseY < method_46427()+field_22759;

        // Changes by 0.15 per unit of delta and is clamped to 0 to 1. With delta 1 per frame, a
        // full fade takes about 7 frames.
        hoverAnim += (hov ? 1f : -1f) * delta * 0.15f;
        hoverAnim = Math.max(0f, Math.min(1f, hoverAnim));

        int x = method_46426(), y = method_46427();
        int w = field_22758, h = field_22759;

        int bgNormal   = danger ? 0xFF2A0808 : 0xFF0D0D1F;
        int bgHovered  = danger ? 0xFF4A1010 : 0xFF1A1A3A;
        int accent     = danger ? RenderUtil.RED : RenderUtil.ACCENT;
        int accentDim  = danger ? 0xFF882233 : RenderUtil.ACCENT_DARK;

        // Fill
        int bg = lerpColor(bgNormal, bgHovered, hoverAnim);
        // Two overlapping rectangles, one inset 2 px horizontally and one inset 2 px vertically,
        // leave 2 by 2 px corners empty. The border lines below skip the same corners.
        ctx.method_25294(x+2, y, x+w-2, y+h, bg);
        ctx.method_25294(x, y+2, x+w, y+h-2, bg);

        // Gloss
        ctx.method_25296(x+2, y, x+w-2, y+h/2, lerpColor(0x18FFFFFF, 0x08FFFFFF, hoverAnim), 0);

        // Left accent bar
        int barH = (int)(h * hoverAnim);
        // The bar grows out from the vertical centre. For example, h 20 at hover 0.5 gives a 10 px
        // bar from y+5 to y+15.
        if (barH > 0) ctx.method_25294(x, y+(h-barH)/2, x+3, y+(h-barH)/2+barH, accent);

        // Border
        int border = lerpColor(accentDim, accent, hoverAnim * 0.8f);
        ctx.method_25294(x+2, y, x+w-2, y+1, border);
        ctx.method_25294(x+2, y+h-1, x+w-2, y+h, border);
        ctx.method_25294(x, y+2, x+1, y+h-2, border);
        ctx.method_25294(x+w-1, y+2, x+w, y+h-2, border);

        // Bottom glow
        if (hoverAnim > 0.05f) {
            // Glow alpha reaches 70 of 255 at full hover on the accent's RGB. The two strips fade
            // in and then out below the button.
            int ga = (int)(hoverAnim * 70);
            int gc = (ga << 24) | (accent & 0xFFFFFF);
            ctx.method_25296(x+10, y+h, x+w-10, y+h+2, 0, gc);
            ctx.method_25296(x+10, y+h+2, x+w-10, y+h+4, gc, 0);
        }

        // Text
        class_310 mc = class_310.method_1551();
        class_327 tr = mc.field_1772;
        int textColor = lerpColor(RenderUtil.TEXT_GRAY, RenderUtil.TEXT_WHITE, hoverAnim);
        int textX = x + w/2 - tr.method_27525(method_25369()) / 2;
        int textY = y + h/2 - 4;
        ctx.method_27535(tr, method_25369(), textX, textY, textColor);
    }

    private static int lerpColor(int a, int b, float t) {
        // Blends each 8-bit channel separately and truncates the result. t 0 returns a and t 1
        // returns b. For example, alphas 0x18 and 0x08 at t 0.5 give 0x10.
        int ar=(a>>16)&0xFF,ag=(a>>8)&0xFF,ab=a&0xFF,aa=(a>>24)&0xFF;
        int br=(b>>16)&0xFF,bg=(b>>8)&0xFF,bb=b&0xFF,ba=(b>>24)&0xFF;
        return ((int)(aa+t*(ba-aa))<<24)|((int)(ar+t*(br-ar))<<16)|((int)(ag+t*(bg-ag))<<8)|(int)(ab+t*(bb-ab));
    }
}
