// Stand-in for Minecraft's Entity (intermediary class_1297): position, velocity, yaw and size; a
// tick moves it by its velocity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {

    private final class_1937 world;
    private final String name;
    private final UUID uuid = UUID.randomUUID();
    private class_243 pos;
    /** Where the last tick started, which a frame interpolates from. */
    private class_243 lastPos;
    private class_243 velocity = new class_243(0, 0, 0);
    private float yaw;
    private boolean sprinting;

    public class_1297(class_1937 world, String name, double x, double y, double z) {
        this.world = world;
        this.name = name;
        this.pos = new class_243(x, y, z);
        this.lastPos = pos;
    }

    public void method_5773() {
        lastPos = pos;
        pos = pos.method_1031(velocity.field_1352, velocity.field_1351, velocity.field_1350);
    }

    public String getName() { return name; }
    public double method_23317() { return pos.field_1352; }
    public double method_23318() { return pos.field_1351; }
    public double method_23321() { return pos.field_1350; }
    public class_243 method_19538() { return pos; }
    /**
     * This is fixed for every entity, unlike Minecraft, where the height and width come from the
     * entity type.
     */
    public float method_17682() { return 1.8f; }
    public float method_36454() { return yaw; }
    public UUID method_5667() { return uuid; }
    public class_1937 method_37908() { return world; }
    public class_243 method_18798() { return velocity; }
    public boolean isSprinting() { return sprinting; }
    public void method_5728(boolean sprinting) { this.sprinting = sprinting; }

    public void setPosition(double x, double y, double z, float yaw) {
        this.pos = new class_243(x, y, z);
        this.lastPos = pos;
        this.yaw = yaw;
    }

    public void setVelocity(double x, double y, double z) {
        this.velocity = new class_243(x, y, z);
    }

    /** Eyes sit at nine tenths of the height, 1.62 for a 1.8 tall entity. */
    public class_243 method_33571() {
        // Minecraft's default eye height is 0.85 of the height, and players set 1.62.
        return pos.method_1031(0, method_17682() * 0.9, 0);
    }

    /** The position a frame at this partial tick draws: from the last tick's start to now. */
    public class_243 method_30950(float delta) {
        return new class_243(lastPos.field_1352 + delta * (pos.field_1352 - lastPos.field_1352),
                lastPos.field_1351 + delta * (pos.field_1351 - lastPos.field_1351),
                lastPos.field_1350 + delta * (pos.field_1350 - lastPos.field_1350));
    }

    public class_238 method_5829() {
        double x = method_23317(), y = method_23318(), z = method_23321();
        return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + method_17682(), z + 0.3);
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(method_23317()), (int) Math.floor(method_23318()), (int) Math.floor(method_23321()));
    }
}
