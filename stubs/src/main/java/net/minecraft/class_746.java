// Stand-in for Minecraft's ClientPlayerEntity (intermediary class_746): the local player, whose
// tick reads the sneak and sprint keys.
package net.minecraft;

public class class_746 extends class_1657 {

    private boolean sneaking;

    public class_746(class_1937 world, String name, double x, double y, double z) {
        super(world, name, x, y, z);
    }

    @Override
    public void method_5773() {
        class_315 options = class_310.method_1551().field_1690;
        sneaking = options.field_1832.method_1434();
        method_5728(options.field_1867.method_1434());
        super.method_5773();
    }

    public boolean isSneaking() {
        return sneaking;
    }
}
