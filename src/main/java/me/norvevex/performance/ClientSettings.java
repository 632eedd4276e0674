package me.norvevex.performance;

/**
 * Client-only performance and QoL settings that persist between sessions.
 */
public class ClientSettings {

    // ── Input ──────────────────────────────────────────────────────────────
    public boolean rawMouseInput      = true;   // Use raw OS mouse input if available
    public boolean borderlessFullscreen = false; // Borderless windowed instead of exclusive

    // ── QoL ────────────────────────────────────────────────────────────────
    public boolean disableHotbarScroll = false;  // Disable scrolling through hotbar
    public boolean showCape           = true;    // Toggle cape visibility
    /**
     * Presets overwrite disableFog, reducedParticles, renderDistance and simulationDistance
     * whenever applyPreset runs.
     */
    public boolean disableFog         = true;    // Remove fog
    public boolean reducedParticles   = false;   // Minimal particle effects
    public boolean fastMath           = true;    // Use fast approximations where possible
    public boolean smoothCamera       = false;   // Smooth camera (cinematic mode)

    // ── Performance ────────────────────────────────────────────────────────
    public int performancePreset = 3;            // Preset number, 1 to 3
    /**
     * Not restored on load, because applyPreset recomputes it from the preset.
     */
    public int renderDistance    = 8;            // Chunks
    public int simulationDistance= 6;            // Chunks
    /**
     * Set by presets but neither saved nor loaded.
     */
    public boolean entityCulling = true;
    public boolean smartAnimations = true;
}
