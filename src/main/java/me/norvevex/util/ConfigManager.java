/*
 * Saves the client's state as pretty-printed JSON in norvevex.json in the Fabric config directory
 * and restores it. save builds a mods section, keyed by mod name with the enabled flag, HUD
 * position and scale and typed settings, plus a clientSettings section with performance and cape
 * flags. load copies matching entries back onto the live objects reached through
 * NorvevexClient.INSTANCE, then re-applies the performance preset. Both methods need the mod,
 * performance and cape managers to exist first.
 */
package me.norvevex.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Path;

import me.norvevex.client.NorvevexClient;
import me.norvevex.mod.Mod;
import me.norvevex.mod.settings.BooleanSetting;
import me.norvevex.mod.settings.ColorSetting;
import me.norvevex.mod.settings.FloatSetting;
import me.norvevex.mod.settings.IntSetting;
import me.norvevex.mod.settings.ModSetting;
import me.norvevex.performance.ClientSettings;

import net.fabricmc.loader.api.FabricLoader;

public class ConfigManager {

    /**
     * One shared instance; pretty printing keeps the file indented for hand editing.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Resolved once, when the instance is constructed, so Fabric's loader must be ready before a
     * ConfigManager is created.
     */
    private final Path configPath = FabricLoader.getInstance().getConfigDir().resolve("norvevex.json");

    public void save() {
        JsonObject root = new JsonObject();

        // Mods
        JsonObject mods = new JsonObject();
        // Mods are keyed by name, and JsonObject.add replaces an existing key, so when two mods
        // share a name only the last one's entry is kept.
        for (Mod mod : NorvevexClient.INSTANCE.getModManager().getAllMods()) {
            JsonObject modObj = new JsonObject();
            modObj.addProperty("enabled", mod.isEnabled());
            modObj.addProperty("hudX", mod.getHudX());
            modObj.addProperty("hudY", mod.getHudY());
            modObj.addProperty("hudScale", mod.getHudScale());

            JsonObject settings = new JsonObject();
            for (ModSetting<?> s : mod.getSettings()) {
                // A ColorSetting is stored as its packed int, so an opaque color comes out
                // negative: 0xFF5B8FFF is written as -10776577, which load reads back with
                // getAsInt.
                if (s instanceof BooleanSetting bs) settings.addProperty(s.getName(), bs.getValue());
                else if (s instanceof FloatSetting fs) settings.addProperty(s.getName(), fs.getValue());
                else if (s instanceof IntSetting is) settings.addProperty(s.getName(), is.getValue());
                else if (s instanceof ColorSetting cs) settings.addProperty(s.getName(), cs.getValue());
            }
            modObj.add("settings", settings);
            mods.add(mod.getName(), modObj);
        }
        root.add("mods", mods);

        // Performance settings
        ClientSettings cs = NorvevexClient.INSTANCE.getPerformanceManager().getClientSettings();
        // Only these fields and the cape flag are written; other ClientSettings fields start from
        // their defaults next run, and load rebuilds renderDistance from the preset rather than
        // reading it.
        JsonObject clientSettings = new JsonObject();
        clientSettings.addProperty("rawMouseInput",         cs.rawMouseInput);
        clientSettings.addProperty("borderlessFullscreen",  cs.borderlessFullscreen);
        clientSettings.addProperty("disableHotbarScroll",   cs.disableHotbarScroll);
        clientSettings.addProperty("showCape",              cs.showCape);
        clientSettings.addProperty("disableFog",            cs.disableFog);
        clientSettings.addProperty("reducedParticles",      cs.reducedParticles);
        clientSettings.addProperty("performancePreset",     cs.performancePreset);
        clientSettings.addProperty("renderDistance",        cs.renderDistance);
        root.add("clientSettings", clientSettings);

        // Added after clientSettings was attached to root; root holds the same object, so the flag
        // still lands in that section of the file.
        clientSettings.addProperty("capeEnabled", NorvevexClient.INSTANCE.getCapeManager().isCapeEnabled());

        // FileWriter replaces any existing file; a write failure is only logged, so callers cannot
        // tell whether saving worked.
        try (Writer writer = new FileWriter(configPath.toFile())) {
            GSON.toJson(root, writer);
        } catch (IOException e) {
            NorvevexClient.LOGGER.error("[Norvevex] Failed to save config", e);
        }
    }

    public void load() {
        // With no file yet, the current in-memory values become the first config and nothing is
        // read.
        if (!configPath.toFile().exists()) { save(); return; }
        try (Reader reader = new FileReader(configPath.toFile())) {
            JsonObject root = GSON.fromJson(reader, JsonObject.class);
            // Gson yields null for an empty file; returning then leaves every value as it is.
            if (root == null) return;

            if (root.has("mods")) {
                JsonObject mods = root.getAsJsonObject("mods");
                for (Mod mod : NorvevexClient.INSTANCE.getModManager().getAllMods()) {
                    // Entries for unknown mod names are ignored, and mods missing from the file
                    // keep their current state.
                    if (!mods.has(mod.getName())) continue;
                    JsonObject modObj = mods.getAsJsonObject(mod.getName());
                    // Unlike settings, these reads are not guarded one by one. A wrong type here
                    // ends the load at the catch below; values not read yet keep their state.
                    if (modObj.has("enabled")) mod.setEnabled(modObj.get("enabled").getAsBoolean());
                    if (modObj.has("hudX")) mod.setHudX(modObj.get("hudX").getAsInt());
                    if (modObj.has("hudY")) mod.setHudY(modObj.get("hudY").getAsInt());
                    if (modObj.has("hudScale")) mod.setHudScale(modObj.get("hudScale").getAsFloat());
                    if (modObj.has("settings")) {
                        JsonObject settings = modObj.getAsJsonObject("settings");
                        for (ModSetting<?> s : mod.getSettings()) {
                            if (!settings.has(s.getName())) continue;
                            // Each setting is guarded on its own: a value like "abc" for a
                            // FloatSetting makes getAsFloat throw, so that one setting is skipped
                            // and the rest still load.
                            try {
                                if (s instanceof BooleanSetting bs) bs.setValue(settings.get(s.getName()).getAsBoolean());
                                else if (s instanceof FloatSetting fs) fs.setValue(settings.get(s.getName()).getAsFloat());
                                else if (s instanceof IntSetting is) is.setValue(settings.get(s.getName()).getAsInt());
                                else if (s instanceof ColorSetting cs) cs.setValue(settings.get(s.getName()).getAsInt());
                            } catch (Exception ignored) {}
                        }
                    }
                }
            }

            // Reached only if the mods section loaded without an exception. The preset applied at
            // the end overwrites disableFog and reducedParticles with that preset's values, so the
            // ones read here do not last.
            if (root.has("clientSettings")) {
                JsonObject cs = root.getAsJsonObject("clientSettings");
                ClientSettings cls = NorvevexClient.INSTANCE.getPerformanceManager().getClientSettings();
                if (cs.has("rawMouseInput"))        cls.rawMouseInput        = cs.get("rawMouseInput").getAsBoolean();
                if (cs.has("borderlessFullscreen")) cls.borderlessFullscreen = cs.get("borderlessFullscreen").getAsBoolean();
                if (cs.has("disableHotbarScroll"))  cls.disableHotbarScroll  = cs.get("disableHotbarScroll").getAsBoolean();
                if (cs.has("showCape"))             cls.showCape             = cs.get("showCape").getAsBoolean();
                if (cs.has("disableFog"))           cls.disableFog           = cs.get("disableFog").getAsBoolean();
                if (cs.has("reducedParticles"))     cls.reducedParticles     = cs.get("reducedParticles").getAsBoolean();
                // Not range-checked here; applyPreset clamps it, so a stored 7 becomes preset 3
                // and is written back to this field.
                if (cs.has("performancePreset"))    cls.performancePreset    = cs.get("performancePreset").getAsInt();
                // Looked up inside clientSettings because save put it there, not at the root.
                if (cs.has("capeEnabled")) NorvevexClient.INSTANCE.getCapeManager().setCapeEnabled(cs.get("capeEnabled").getAsBoolean());

                // Re-apply settings
                NorvevexClient.INSTANCE.getPerformanceManager().applyPreset(cls.performancePreset);
            }

        } catch (IOException | RuntimeException e) {
            // Malformed JSON and wrongly typed values are logged like a failed read.
            NorvevexClient.LOGGER.error("[Norvevex] Failed to load config", e);
        }
    }
}
