// Stand-in for Minecraft's WorldRenderer (intermediary class_761): renders the entities the camera
// sees and outlines the targeted block, and describes what it drew.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_761 {

    /** Vanilla's outline colour: black at 40% alpha. */
    private static final int OUTLINE_COLOR = 0x66000000;

    private final class_310 client;
    private final class_898 dispatcher = new class_898();

    public class_761(class_310 client) {
        this.client = client;
    }

    /**
     * Unlike Minecraft's WorldRenderer, whose render returns nothing, this stub takes only the
     * camera, matrices and tick delta and returns a text line naming the rendered and culled
     * entities and the outline boxes.
     */
    public String render(class_4184 camera, class_4587 matrices, float tickDelta) {
        List<String> boxes = new ArrayList<>();
        class_243 cam = camera.method_19326();
        class_4597 consumers = layer -> new class_4588(boxes, cam);
        class_4604 frustum = camera.frustum();
        boolean firstPerson = client.field_1690.method_31044().method_31034();
        dispatcher.rendered.clear();
        List<String> culled = new ArrayList<>();
        for (class_1297 entity : client.field_1687.method_18112()) {
            if (!dispatcher.shouldRender(entity, frustum, cam.field_1352, cam.field_1351, cam.field_1350)) {
                culled.add(entity.getName());
                continue;
            }
            // The camera's own entity is not drawn in first person.
            if (entity == client.field_1724 && firstPerson) continue;
            class_243 pos = entity.method_30950(tickDelta);
            dispatcher.render(entity, pos.field_1352 - cam.field_1352, pos.field_1351 - cam.field_1351,
                    pos.field_1350 - cam.field_1350, tickDelta, matrices, consumers);
        }
        if (client.targetBlock != null) {
            method_22712(matrices, consumers.getBuffer(class_1921.field_21695), client.field_1724,
                    cam.field_1352, cam.field_1351, cam.field_1350, client.targetBlock, new class_2680(), OUTLINE_COLOR);
        }
        return "rendered " + dispatcher.rendered + " culled " + culled + " | " + (boxes.isEmpty() ? "" : String.join(", ", boxes) + " ");
    }

    /**
     * The entity argument is ignored here, while Minecraft uses it to choose the shape context of
     * the outline.
     */
    public void method_22712(class_4587 matrices, class_4588 vertexConsumer, class_1297 entity, double cameraX,
                             double cameraY, double cameraZ, class_2338 pos, class_2680 state, int color) {
        class_9974.method_62296(matrices, vertexConsumer, state.method_26218(client.field_1687, pos),
                pos.method_10263() - cameraX, pos.method_10264() - cameraY, pos.method_10260() - cameraZ, color);
    }
}
