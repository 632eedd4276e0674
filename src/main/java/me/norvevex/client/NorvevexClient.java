/*
 * Client entry point: it registers two keybindings, builds the five managers, loads the saved
 * config and hooks a handler that runs at the end of every client tick. The static INSTANCE and
 * the static keys are shared state that other code reaches without a reference. The tick handler
 * reads the keys, opens the HUD editor, and toggles zoom through the mod looked up from the
 * ModManager.
 */
package me.norvevex.client;

import me.norvevex.cape.CapeManager;
import me.norvevex.gui.screen.HudEditorScreen;
import me.norvevex.hud.HudManager;
import me.norvevex.mod.ModManager;
import me.norvevex.mod.impl.ZoomMod;
import me.norvevex.performance.PerformanceManager;
import me.norvevex.util.ConfigManager;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NorvevexClient implements ClientModInitializer {

    /**
     * Also the namespace of CapeManager's texture identifier, so changing it changes which assets
     * folder the cape file must sit in.
     */
    public static final String MOD_ID = "norvevex";
    public static final String MOD_NAME = "Norvevex";
    public static final String VERSION = "1.0.0";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // ─── Singletons ──────────────────────────────────────────────────────────
    public static NorvevexClient INSTANCE;

    // ─── Managers ────────────────────────────────────────────────────────────
    private ModManager modManager;
    private PerformanceManager performanceManager;
    private CapeManager capeManager;
    private HudManager hudManager;
    private ConfigManager configManager;

    // ─── Keybindings ─────────────────────────────────────────────────────────
    public static class_304 hudEditorKey;
    public static class_304 zoomKey;

    @Override
    public void onInitializeClient() {
        // Assigned before any manager is built, so code reaching INSTANCE during manager
        // construction finds it non-null but with later managers still null.
        INSTANCE = this;
        LOGGER.info("[Norvevex] Initializing Norvevex Client v{}", VERSION);

        // Register keybinding for HUD editor
        hudEditorKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.norvevex.hud_editor",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_RIGHT_SHIFT,
            "key.categories.norvevex"
        ));

        zoomKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.norvevex.zoom",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_Z,
            "key.categories.norvevex"
        ));

        // Init managers
        configManager = new ConfigManager();
        performanceManager = new PerformanceManager();
        performanceManager.apply();
        modManager = new ModManager();
        hudManager = new HudManager();
        capeManager = new CapeManager();

        // Load saved config
        configManager.load();

        // Handle key presses every client tick
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The loop repeats while method_1436 reports true, whereas the zoom check below uses
            // if and acts on at most one report per tick.
            while (hudEditorKey.method_1436()) {
                // Only open the editor in a world with no screen already open
                if (client.field_1687 != null) {
                    if (client.field_1755 == null) {
                        client.method_1507(new HudEditorScreen());
                    }
                }
            }
            // Zoom key handling
            if (zoomKey.method_1436()) {
                // The lookup is by the string "Zoom", so it must match the name that mod is
                // registered under in ModManager.
                ZoomMod zoomMod = (ZoomMod) modManager.getMod("Zoom");
                if (zoomMod != null && zoomMod.isEnabled()) {
                    // Each press flips the state, so one press zooms in and the next press zooms
                    // out.
                    zoomMod.setZooming(!zoomMod.isZooming());
                }
            }
        });

        LOGGER.info("[Norvevex] Initialization complete.");
    }

    // ─── Accessors ───────────────────────────────────────────────────────────
    public ModManager getModManager() { return modManager; }
    public PerformanceManager getPerformanceManager() { return performanceManager; }
    public CapeManager getCapeManager() { return capeManager; }
    public HudManager getHudManager() { return hudManager; }
    public ConfigManager getConfigManager() { return configManager; }
}
