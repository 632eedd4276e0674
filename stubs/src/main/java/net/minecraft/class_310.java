// Stand-in for Minecraft's MinecraftClient (intermediary class_310): the window, options, screens,
// the world the stand-in server hands it, the client tick and the frame.
package net.minecraft;

import java.awt.image.BufferedImage;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.Deque;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;

public class class_310 {

    private static class_310 instance;

    public class_746 field_1724;
    public class_638 field_1687;
    public class_437 field_1755;
    public final class_315 field_1690;
    public final class_327 field_1772 = new class_327();
    public final class_757 field_1773 = new class_757(this);
    public final class_309 keyboard = new class_309(this);
    public final class_312 mouse = new class_312(this);
    public final class_761 worldRenderer = new class_761(this);
    public class_2338 targetBlock;
    private final class_329 inGameHud = new class_329(this);
    private final class_1041 window;
    private final Deque<Long> frameTimes = new ArrayDeque<>();
    private class_9779 tickCounter = new class_9779(1f);
    private class_634 networkHandler;
    private int field_1752;
    private boolean running = true;

    public class_310(Path gameDir) {
        instance = this;
        FabricLoader.getInstance().setGameDir(gameDir);
        window = new class_1041(854, 480, "Minecraft 1.21.4");
        field_1690 = new class_315(gameDir);
        field_1690.method_1636();
        // As Fabric does, the mods start once the client and its options exist.
        FabricLoader.getInstance().invokeClientEntrypoints(getClass().getClassLoader());
        method_1507(null);
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1041 method_22683() { return window; }
    public class_634 method_1562() { return networkHandler; }
    public class_9779 method_61966() { return tickCounter; }
    public boolean isRunning() { return running; }
    public void method_1592() { running = false; }

    /** With no world, a cleared screen shows the title screen again. */
    public void method_1507(class_437 screen) {
        if (screen == null && field_1687 == null) screen = new class_442();
        // The old screen gets no removed() call here, unlike Minecraft, which calls it before
        // switching.
        field_1755 = screen;
        if (screen != null) screen.init(this, window.method_4486(), window.method_4502());
    }

    public void method_1574() {
        if (field_1752 > 0) field_1752--;
        if (field_1687 != null) {
            for (class_1297 entity : field_1687.method_18112()) entity.method_5773();
        }
        // Only END_CLIENT_TICK fires here; Fabric API also fires START_CLIENT_TICK at the start of
        // the tick.
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    /** Enters a world holding only the local player, at 0 64 0 with full health. */
    public void joinWorld() {
        field_1687 = new class_638();
        field_1724 = new class_746(field_1687, "LocalPlayer", 0, 64, 0);
        field_1687.addEntity(field_1724);
        targetBlock = null;
        networkHandler = new class_634();
        networkHandler.addPlayer(field_1724.method_5667(), new class_640());
        method_1507(null);
    }

    /** Attacks the nearest other entity within 3 blocks of the player's eyes, if any. */
    public void doAttack() {
        class_1297 target = null;
        double best = 3;
        for (class_1297 e : field_1687.method_18112()) {
            double d = field_1724.method_33571().method_1022(e.method_19538().method_1031(0, e.method_17682() / 2.0, 0));
            if (e != field_1724 && d <= best) {
                best = d;
                target = e;
            }
        }
        if (target != null) field_1724.method_7324(target);
    }

    /** Frames drawn within the last second. */
    public int method_47599() {
        return frameTimes.size();
    }

    /** Draws one frame at the partial tick; answers the world's line, or null with no world. */
    public String render(BufferedImage image, float tickDelta) {
        long now = System.currentTimeMillis();
        frameTimes.addLast(now);
        while (frameTimes.peekFirst() < now - 1000) frameTimes.removeFirst();
        class_332 ctx = new class_332(image);
        tickCounter = new class_9779(tickDelta);
        String line = null;
        if (field_1687 != null) {
            ctx.method_25294(0, 0, image.getWidth(), image.getHeight(), 0xFF78A7FF);
            line = field_1773.renderWorld(tickCounter);
            inGameHud.render(ctx, tickCounter);
        }
        if (field_1755 != null) {
            field_1755.method_25394(ctx, mouse.getX(), mouse.getY(), 1f);
        }
        return line;
    }
}
