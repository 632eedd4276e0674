// Stand-in for Minecraft's GameRenderer (intermediary class_757): the camera, the field of view
// and the hurt tilt.
package net.minecraft;

public class class_757 {

    /** The largest hurt tilt, in degrees, at the start of the hurt animation. */
    private static final float MAX_TILT = 14f;

    private final class_310 client;
    private final class_4184 camera = new class_4184();
    private Float lastTilt;

    public class_757(class_310 client) {
        this.client = client;
    }

    public float method_3196(class_4184 camera, float tickDelta, boolean changingFov) {
        // Ignores the FOV multiplier and underwater change, unlike Minecraft.
        return changingFov ? client.field_1690.getFov().getValue() : 70f;
    }

    /** Tilts the view while the camera's entity is hurt, less as its hurt time runs down. */
    public void method_3198(class_4587 matrices, float tickDelta) {
        // Records the tilt only; Minecraft rotates the matrices here.
        if (client.field_1724 != null && client.field_1724.getHurtTime() > 0) {
            lastTilt = MAX_TILT * client.field_1724.getHurtTime() / class_1309.HURT_TICKS;
        }
    }

    /** Renders the world part of a frame and describes it. */
    public String renderWorld(class_9779 tickCounter) {
        class_746 player = client.field_1724;
        camera.update(player, client.field_1690.method_31044());
        float delta = tickCounter.method_60637(true);
        float fov = method_3196(camera, delta, true);
        class_4587 matrices = new class_4587();
        lastTilt = null;
        method_3198(matrices, delta);
        float brightness = class_765.method_23284(player.method_37908().getDimension(), 0);
        String drawn = client.worldRenderer.render(camera, matrices, delta);
        return String.format("fov %.1f | brightness(0) %.2f | tilt %s | %s| sneaking %b sprinting %b | slot %d | %s",
                fov, brightness, lastTilt == null ? "none" : String.format("%.1f", lastTilt), drawn,
                player.isSneaking(), player.isSprinting(), player.method_31548().selectedSlot,
                client.method_22683().describe());
    }
}
