// Stand-in for Fabric Loader's FabricLoader: reads each fabric.mod.json on the class path, names
// its mixin configs and runs its client entrypoints.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;

/**
 * Unlike Fabric Loader, where FabricLoader is an interface, this is a final class whose single
 * instance reads every fabric.mod.json when the class initialises.
 */
public final class FabricLoader {

    private static final FabricLoader INSTANCE = new FabricLoader();

    private final List<JsonObject> mods = new ArrayList<>();
    private Path gameDir = Path.of("").toAbsolutePath();

    private FabricLoader() {
        try {
            for (URL url : Collections.list(getClass().getClassLoader().getResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    mods.add(JsonParser.parseReader(reader).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public Path getConfigDir() {
        return gameDir.resolve("config");
    }

    /** Sets the game directory and creates its config folder, as the loader does on start. */
    public void setGameDir(Path dir) {
        gameDir = dir.toAbsolutePath();
        try {
            Files.createDirectories(getConfigDir());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public List<String> getMixinConfigs() {
        List<String> configs = new ArrayList<>();
        for (JsonObject mod : mods) {
            if (mod.has("mixins")) mod.getAsJsonArray("mixins").forEach(e -> configs.add(e.getAsString()));
        }
        return configs;
    }

    /** Runs every client entrypoint, loading it through the given (transforming) class loader. */
    public void invokeClientEntrypoints(ClassLoader loader) {
        for (JsonObject mod : mods) {
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            if (entrypoints == null || !entrypoints.has("client")) continue;
            // Entries must be plain class names built through a no-argument constructor, unlike
            // Fabric Loader, which also takes objects with an adapter and member references.
            for (JsonElement e : entrypoints.getAsJsonArray("client")) {
                try {
                    Class<?> type = Class.forName(e.getAsString(), true, loader);
                    ((ClientModInitializer) type.getDeclaredConstructor().newInstance()).onInitializeClient();
                } catch (ReflectiveOperationException ex) {
                    throw new IllegalStateException("Cannot start entrypoint " + e.getAsString(), ex);
                }
            }
        }
    }
}
