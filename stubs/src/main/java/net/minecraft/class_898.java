// Stand-in for Minecraft's EntityRenderDispatcher (intermediary class_898): one renderer for every
// entity.
package net.minecraft;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

public class class_898 {

    final List<String> rendered = new ArrayList<>();
    private final class_897<class_1297> renderer = new class_897<>(this);

    /**
     * Only the frustum test decides here, where Minecraft's entity renderers first check render
     * distance.
     */
    public boolean shouldRender(class_1297 entity, class_4604 frustum, double x, double y, double z) {
        return renderer.method_3933(entity, frustum, x, y, z);
    }

    /** The cape of the player's list entry, loaded from assets/<namespace>/<path>, or "none". */
    private static String capeOf(class_1297 player) {
        class_634 handler = class_310.method_1551().method_1562();
        class_640 entry = handler == null ? null : handler.method_2871(player.method_5667());
        class_2960 cape = entry == null ? null : entry.method_52810().comp_1627();
        if (cape == null) return "none";
        try (InputStream in = class_898.class.getClassLoader()
                .getResourceAsStream("assets/" + cape.namespace() + "/" + cape.path())) {
            BufferedImage image = in == null ? null : ImageIO.read(in);
            return image == null ? cape + " (missing)" : cape + " " + image.getWidth() + "x" + image.getHeight();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Renders the entity with the matrices moved to x, y, z, its position relative to the camera. */
    public void render(class_1297 entity, double x, double y, double z, float tickDelta, class_4587 matrices,
                       class_4597 vertexConsumers) {
        class_10017 state = new class_10017();
        class_243 pos = entity.method_30950(tickDelta);
        state.field_53325 = pos.field_1352;
        state.field_53326 = pos.field_1351;
        state.field_53327 = pos.field_1350;
        state.name = entity.getName();
        if (entity instanceof class_1657) state.cape = capeOf(entity);
        matrices.method_22903();
        matrices.method_22904(x, y, z);
        renderer.method_3936(state, matrices, vertexConsumers, 0xF000F0);
        matrices.method_22909();
    }
}
