// Stand-in for Minecraft's KeyBinding (intermediary class_304): remembers whether its key is held
// and counts presses until wasPressed consumes them.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {

    private static final Map<Integer, class_304> BY_KEY = new HashMap<>();

    private final int code;
    private boolean pressed;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        // The binding is not mapped to its key here, unlike Minecraft's constructor; register must
        // be called.
        this.code = code;
    }

    /** Lets the binding see its key; a later binding on the same key takes it over. */
    public static void register(class_304 binding) {
        BY_KEY.put(binding.code, binding);
    }

    public static void onKeyPressed(int key) {
        class_304 binding = BY_KEY.get(key);
        if (binding != null) binding.timesPressed++;
    }

    public static void setKeyPressed(int key, boolean pressed) {
        class_304 binding = BY_KEY.get(key);
        if (binding != null) binding.pressed = pressed;
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    public boolean method_1434() {
        return pressed;
    }

    public boolean method_1417(int key, int scancode) {
        return key == code;
    }

    public void method_23481(boolean pressed) {
        this.pressed = pressed;
    }
}
