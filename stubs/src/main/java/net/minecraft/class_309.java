// Stand-in for Minecraft's Keyboard (intermediary class_309): ESC closes the open screen; with no
// screen, keys reach the key bindings; F5 cycles the perspective and F11 toggles fullscreen.
package net.minecraft;

public class class_309 {

    private final class_310 client;

    public class_309(class_310 client) {
        this.client = client;
    }

    public void method_1466(long window, int key, int scancode, int action, int modifiers) {
        boolean press = action == 1;
        if (press && key == 300) client.method_22683().method_4500();
        if (client.field_1755 != null) {
            if (press && key == 256) client.field_1755.method_25419();
            return;
        }
        if (press && key == 294) client.field_1690.setPerspective(client.field_1690.method_31044().next());
        class_304.setKeyPressed(key, action != 0);
        if (press) class_304.onKeyPressed(key);
    }
}
