package me.norvevex.hud;

import java.util.List;
import java.util.stream.Collectors;

import me.norvevex.client.NorvevexClient;
import me.norvevex.mod.Mod;

/**
 * Gerencia os mods que possuem HUD (elementos desenhados sobre o jogo).
 */
public class HudManager {
    public HudManager() {
        NorvevexClient.LOGGER.info("[Norvevex] HudManager initialized.");
    }

    /**
     * Builds a new list on each call, holding only the mods whose hasHud is true at that moment.
     */
    public List<Mod> getHudMods() {
        return NorvevexClient.INSTANCE.getModManager().getAllMods().stream()
                .filter(Mod::hasHud)
                .collect(Collectors.toList());
    }
}
