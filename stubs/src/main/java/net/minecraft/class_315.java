// Stand-in for Minecraft's GameOptions (intermediary class_315): the movement key bindings, the
// options the mod sets, the camera perspective, and load() from <game dir>/options.txt.
package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class class_315 {

    private static final String MOVEMENT = "key.categories.movement";

    public final class_304 field_1894 = key("key.forward", 87);
    public final class_304 field_1913 = key("key.left", 65);
    public final class_304 field_1881 = key("key.back", 83);
    public final class_304 field_1849 = key("key.right", 68);
    public final class_304 field_1903 = key("key.jump", 32);
    public final class_304 field_1832 = key("key.sneak", 340);
    public final class_304 field_1867 = key("key.sprint", 341);

    private final class_7172<Integer> viewDistance = new class_7172<>(12);
    private final class_7172<Integer> simulationDistance = new class_7172<>(12);
    private final class_7172<class_4066> particles = new class_7172<>(class_4066.field_18197);
    private final class_7172<Integer> maxFps = new class_7172<>(120);
    private final class_7172<Integer> fov = new class_7172<>(70);
    private class_5498 perspective = class_5498.FIRST_PERSON;
    private final Path file;

    public class_315(Path gameDir) {
        this.file = gameDir.resolve("options.txt");
    }

    private static class_304 key(String id, int code) {
        class_304 binding = new class_304(id, class_3675.class_307.field_1668, code, MOVEMENT);
        class_304.register(binding);
        return binding;
    }

    public class_7172<Integer> method_42503() { return viewDistance; }
    public class_7172<Integer> method_42510() { return simulationDistance; }
    public class_7172<class_4066> method_42475() { return particles; }
    public class_7172<Integer> method_42524() { return maxFps; }
    public class_7172<Integer> getFov() { return fov; }

    public class_5498 method_31044() { return perspective; }
    public void setPerspective(class_5498 perspective) { this.perspective = perspective; }

    /** Reads "key:value" lines; options the file lacks keep their defaults. */
    public void method_1636() {
        if (!Files.exists(file)) return;
        try {
            for (String line : Files.readAllLines(file)) {
                String[] kv = line.split(":", 2);
                if (kv.length < 2) continue;
                String v = kv[1].trim();
                switch (kv[0].trim()) {
                    // A bad number throws out of method_1636; Minecraft's load catches and logs
                    // such failures.
                    case "renderDistance" -> viewDistance.method_41748(Integer.parseInt(v));
                    case "simulationDistance" -> simulationDistance.method_41748(Integer.parseInt(v));
                    case "particles" -> particles.method_41748(class_4066.values()[Integer.parseInt(v)]);
                    case "maxFps" -> maxFps.method_41748(Integer.parseInt(v));
                    // fov is parsed as a whole number here, but Minecraft's options.txt stores it
                    // as (fov - 70) / 40, so 70 is written as 0.0.
                    case "fov" -> fov.method_41748(Integer.parseInt(v));
                    default -> { }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
