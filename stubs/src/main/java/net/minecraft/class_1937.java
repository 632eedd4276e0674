// Stand-in for Minecraft's World (intermediary class_1937).
package net.minecraft;

public class class_1937 {

    public final boolean field_9236;
    private final class_2874 dimension;

    public class_1937(boolean isClient, class_2874 dimension) {
        this.field_9236 = isClient;
        this.dimension = dimension;
    }

    public class_2874 getDimension() {
        return dimension;
    }
}
