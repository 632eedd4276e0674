// Stand-in for Minecraft's PlayerEntity (intermediary class_1657): an inventory, and attack(),
// which deals one point of damage to a living target.
package net.minecraft;

public class class_1657 extends class_1309 {

    private final class_1661 inventory = new class_1661();

    public class_1657(class_1937 world, String name, double x, double y, double z) {
        super(world, name, x, y, z);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public void method_7324(class_1297 target) {
        if (target instanceof class_1309 living) living.damage(1f);
    }
}
