// Stand-in for Minecraft's TextRenderer (intermediary class_327): measures text with the AWT font
// that DrawContext draws it with.
package net.minecraft;

import java.awt.Font;
import java.awt.font.FontRenderContext;

public class class_327 {

    public static final FontRenderContext CONTEXT = new FontRenderContext(null, false, false);

    public final Font font = new Font("DejaVu Sans", Font.PLAIN, 9);

    public int method_1727(String text) {
        return (int) Math.ceil(font.getStringBounds(text, CONTEXT).getWidth());
    }

    public int method_27525(class_2561 text) {
        return method_1727(text.getString());
    }
}
