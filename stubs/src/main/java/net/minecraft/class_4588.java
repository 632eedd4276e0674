// Stand-in for Minecraft's VertexConsumer (intermediary class_4588): records each box of lines it
// is given, in world coordinates, with its colour.
package net.minecraft;

import java.util.List;

public class class_4588 {

    private final List<String> drawn;
    private final class_243 camera;

    public class_4588(List<String> drawn, class_243 camera) {
        this.drawn = drawn;
        this.camera = camera;
    }

    /**
     * Records text, unlike Minecraft's VertexConsumer, which emits vertex data.
     */
    public void box(class_4587 matrices, class_238 box, int argb) {
        class_4587.Entry e = matrices.peek();
        drawn.add(String.format("box %.2f,%.2f,%.2f..%.2f,%.2f,%.2f #%08X",
                e.tx + e.sx * box.field_1323 + camera.field_1352, e.ty + e.sy * box.field_1322 + camera.field_1351,
                e.tz + e.sz * box.field_1321 + camera.field_1350, e.tx + e.sx * box.field_1320 + camera.field_1352,
                e.ty + e.sy * box.field_1325 + camera.field_1351, e.tz + e.sz * box.field_1324 + camera.field_1350, argb));
    }
}
