// Stand-in for Minecraft's Mouse (intermediary class_312): buttons, cursor moves and the wheel go
// to the open screen; in a world with none, a left press attacks and the wheel moves the hotbar.
package net.minecraft;

public class class_312 {

    private final class_310 client;
    private double x;
    private double y;
    private int activeButton = -1;

    public class_312(class_310 client) {
        this.client = client;
    }

    /**
     * window is ignored here; Minecraft's Mouse drops events from other windows.
     */
    public void onCursorPos(long window, double x, double y) {
        double dx = x - this.x, dy = y - this.y;
        this.x = x;
        this.y = y;
        if (client.field_1755 != null && activeButton != -1) {
            client.field_1755.method_25403(x, y, activeButton, dx, dy);
        }
    }

    public int getX() { return (int) x; }
    public int getY() { return (int) y; }

    public void method_1601(long window, int button, int action, int mods) {
        class_437 screen = client.field_1755;
        if (screen != null) {
            if (action == 1) {
                activeButton = button;
                screen.method_25402(x, y, button);
            } else {
                activeButton = -1;
                screen.method_25406(x, y, button);
            }
        } else if (action == 1 && button == 0 && client.field_1724 != null) {
            // Attacks at once; Minecraft presses the attack key and attacks on the next tick.
            client.doAttack();
        }
    }

    public void method_1598(long window, double horizontal, double vertical) {
        if (client.field_1755 != null) {
            client.field_1755.method_25401(x, y, horizontal, vertical);
        } else if (client.field_1724 != null && vertical != 0) {
            class_1661 inventory = client.field_1724.method_31548();
            inventory.selectedSlot = Math.floorMod(inventory.selectedSlot - (int) Math.signum(vertical), 9);
        }
    }
}
