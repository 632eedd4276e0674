package me.norvevex.performance;

import me.norvevex.client.NorvevexClient;

import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_4066;

/**
 * Applies and tracks performance presets at runtime.
 *
 * A preset sets the client settings and adjusts Minecraft's render distance,
 * simulation distance and particle options.
 */
public class PerformanceManager {

    /**
     * This is the one instance that ConfigManager saves and loads.
     */
    private final ClientSettings settings = new ClientSettings();
    private class_310 mc;

    // renderDist, simDist, reducedParticles, disableFog, culling, smartAnim
    private static final int[][] PRESETS = {
        {10, 8, 0, 0, 1, 0},  // Preset 1
        {6,  5, 1, 1, 1, 1},  // Preset 2
        {4,  4, 1, 1, 1, 1},  // Preset 3
    };

    /** Call once after MC finishes loading. */
    public void apply() {
        // The client instance is cached here so applyPreset can push values into the game options.
        mc = class_310.method_1551();
        applyPreset(settings.performancePreset);
        NorvevexClient.LOGGER.info("[Norvevex] Performance preset {} applied", settings.performancePreset);
    }

    /**
     * Writes the preset's values into ClientSettings first, then into the game options. Called
     * before the client exists, only the settings change.
     */
    public void applyPreset(int preset) {
        // Maps presets 1..3 to rows 0..2, clamping anything outside that range. For example,
        // preset 5 becomes index 2 and is kept as preset 3.
        int idx = Math.max(0, Math.min(2, preset - 1));
        settings.performancePreset = idx + 1;
        int[] p  = PRESETS[idx];

        settings.renderDistance       = p[0];
        settings.simulationDistance   = p[1];
        settings.reducedParticles     = p[2] == 1;
        settings.disableFog           = p[3] == 1;
        settings.entityCulling        = p[4] == 1;
        settings.smartAnimations      = p[5] == 1;

        // applyPreset can run from ConfigManager.load before apply(), so mc may still be unset.
        if (mc == null) mc = class_310.method_1551();
        // Game options may not exist yet during early startup. The settings above are still
        // updated in that case.
        if (mc == null || mc.field_1690 == null) return;

        class_315 options = mc.field_1690;

        options.method_42503().method_41748(settings.renderDistance);
        options.method_42510().method_41748(settings.simulationDistance);
        
        if (settings.reducedParticles) {
            // The particle option has one value used when reducedParticles is true and another
            // otherwise. Every preset sets one or the other.
            options.method_42475().method_41748(class_4066.field_18199);
        } else {
            options.method_42475().method_41748(class_4066.field_18197);
        }

        // This checks the raw argument, not the clamped index, so a preset above 3 does not reach
        // this branch.
        if (preset == 3) {
            options.method_42524().method_41748(260);
        }
    }

    public void onTick() {
    }

    public ClientSettings getClientSettings() { return settings; }

    /**
     * Build the recommended JVM args string as a Java GC tuning string.
     */
    public static String getRecommendedJvmArgs() {
        return "-XX:+UseG1GC " +
               "-XX:+ParallelRefProcEnabled " +
               "-XX:MaxGCPauseMillis=200 " +
               "-XX:+UnlockExperimentalVMOptions " +
               "-XX:+DisableExplicitGC " +
               "-XX:+AlwaysPreTouch " +
               "-XX:G1NewSizePercent=30 " +
               "-XX:G1MaxNewSizePercent=40 " +
               "-XX:G1HeapRegionSize=8M " +
               "-XX:G1ReservePercent=20 " +
               "-XX:G1HeapWastePercent=5 " +
               "-XX:G1MixedGCCountTarget=4 " +
               "-XX:InitiatingHeapOccupancyPercent=15 " +
               "-XX:G1MixedGCLiveThresholdPercent=90 " +
               "-XX:G1RSetUpdatingPauseTimePercent=5 " +
               "-XX:SurvivorRatio=32 " +
               "-XX:+PerfDisableSharedMem " +
               "-XX:MaxTenuringThreshold=1 " +
               "-Xmx4G -Xms4G"; // Adjust based on RAM
    }
}
