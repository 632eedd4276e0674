// Stand-in for Minecraft's VertexRendering (intermediary class_9974): box and shape outlines.
package net.minecraft;

public final class class_9974 {

    private class_9974() {}

    public static void method_62292(class_4587 matrices, class_4588 consumer, double minX, double minY, double minZ,
                                    double maxX, double maxY, double maxZ, float r, float g, float b, float a) {
        int argb = Math.round(a * 255) << 24 | Math.round(r * 255) << 16 | Math.round(g * 255) << 8 | Math.round(b * 255);
        consumer.box(matrices, new class_238(minX, minY, minZ, maxX, maxY, maxZ), argb);
    }

    public static void method_62296(class_4587 matrices, class_4588 consumer, class_265 shape,
                                    double x, double y, double z, int color) {
        // Draws each box of the shape whole, where Minecraft draws only the shape's edges.
        for (class_238 box : shape.boxes()) consumer.box(matrices, box.method_989(x, y, z), color);
    }
}
