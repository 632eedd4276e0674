// Stand-in for Minecraft's ButtonWidget (intermediary class_4185) and its widget bases: a box with
// a message that runs its press action when clicked.
package net.minecraft;

public class class_4185 {

    public static final class_7841 field_40754 = supplier -> supplier;

    private final int x;
    private final int y;
    protected int field_22758;
    protected int field_22759;
    public boolean field_22764 = true;
    private final class_2561 message;
    private final class_4241 onPress;

    /**
     * narrationSupplier is ignored here.
     */
    protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress,
                         class_7841 narrationSupplier) {
        this.x = x;
        this.y = y;
        this.field_22758 = width;
        this.field_22759 = height;
        this.message = message;
        this.onPress = onPress;
    }

    public int method_46426() { return x; }
    public int method_46427() { return y; }
    public class_2561 method_25369() { return message; }

    public void method_48579(class_332 ctx, int mouseX, int mouseY, float delta) {
        ctx.method_25294(x, y, x + field_22758, y + field_22759, 0xFF6F6F6F);
        ctx.method_49601(x, y, field_22758, field_22759, 0xFF000000);
        class_327 tr = class_310.method_1551().field_1772;
        ctx.method_27535(tr, message, x + (field_22758 - tr.method_27525(message)) / 2, y + (field_22759 - 8) / 2, 0xFFFFFFFF);
    }

    /** Presses the button when a visible one is left-clicked inside its box. */
    boolean mouseClicked(double mx, double my, int button) {
        // Checks visibility only; Minecraft also requires the widget to be active and plays a
        // click sound before pressing.
        if (!field_22764 || button != 0 || mx < x || my < y || mx >= x + field_22758 || my >= y + field_22759) return false;
        onPress.onPress(this);
        return true;
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public interface class_7841 {
        class_2561 createNarrationMessage(class_2561 message);
    }
}
