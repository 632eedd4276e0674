package me.norvevex.cape;

import me.norvevex.client.NorvevexClient;

import net.minecraft.class_2960;
import net.minecraft.class_310;

/**
 * Manages the Norvevex cape.
 * The cape texture is loaded from assets/norvevex/textures/cape/norvevex_cape.png
 * and can be switched on or off.
 */
public class CapeManager {

    /**
     * Resolves under the mod's own namespace, so the file must sit in the norvevex assets folder.
     */
    public static final class_2960 NORVEVEX_CAPE =
            class_2960.method_60655(NorvevexClient.MOD_ID, "textures/cape/norvevex_cape.png");

    /**
     * Starts enabled; callers can switch it at runtime through setCapeEnabled.
     */
    private boolean capeEnabled = true;

    public CapeManager() {
        NorvevexClient.LOGGER.info("[Norvevex] CapeManager initialized.");
    }

    public boolean isCapeEnabled() { return capeEnabled; }
    public void setCapeEnabled(boolean enabled) { this.capeEnabled = enabled; }

    /**
     * Returns the Norvevex cape texture, or null when the cape should not be shown.
     */
    public class_2960 getCapeTexture() {
        if (!capeEnabled) return null;
        class_310 mc = class_310.method_1551();
        // Nothing is returned outside a world, so callers never get a texture while no local
        // player exists.
        if (mc == null || mc.field_1724 == null) return null;
        // Hidden in first-person view
        if (mc.field_1690.method_31044().method_31034()) return null;
        return NORVEVEX_CAPE;
    }
}
