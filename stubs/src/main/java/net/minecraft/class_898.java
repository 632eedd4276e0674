// Stand-in for Minecraft's EntityRenderDispatcher (intermediary class_898): one renderer for every
// entity.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_898 {

    final List<String> rendered = new ArrayList<>();
    private final class_897<class_1297> renderer = new class_897<>(this);

    public boolean shouldRender(class_1297 entity, class_4604 frustum, double x, double y, double z) {
        return renderer.method_3933(entity, frustum, x, y, z);
    }

    public void render(class_1297 entity, class_4587 matrices, class_4597 vertexConsumers) {
        class_10017 state = new class_10017();
        state.field_53325 = entity.method_23317();
        state.field_53326 = entity.method_23318();
        state.field_53327 = entity.method_23321();
        state.name = entity.getName();
        renderer.method_3936(state, matrices, vertexConsumers, 0xF000F0);
    }
}
