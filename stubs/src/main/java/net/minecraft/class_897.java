// Stand-in for Minecraft's EntityRenderer (intermediary class_897): culls against the frustum and
// records each entity it renders.
package net.minecraft;

public class class_897<T extends class_1297> {

    protected class_898 field_4676;

    public class_897(class_898 dispatcher) {
        this.field_4676 = dispatcher;
    }

    public boolean method_3933(T entity, class_4604 frustum, double x, double y, double z) {
        // Minecraft also checks distance, widening the box.
        return frustum.isVisible(entity.method_5829());
    }

    public void method_3936(class_10017 state, class_4587 matrices, class_4597 vertexConsumers, int light) {
        field_4676.rendered.add(String.format("%s@%.1f,%.1f,%.1f", state.name, state.field_53325, state.field_53326, state.field_53327)
                + (state.cape == null ? "" : " cape " + state.cape));
    }
}
