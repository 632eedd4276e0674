/*
 * Builds each listed mod once, keys it by name in registration order, and wires the set to the
 * client's end-of-tick and HUD-render events. Each tick, enabled mods get onTick. Each HUD frame,
 * mods that are both enabled and report hasHud get onRenderHud with a partial-tick value. Name
 * lookup, full listing and category filtering all read the same map, so every listing follows the
 * constructor's register order.
 */
package me.norvevex.mod;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.norvevex.mod.impl.ArmorStatusMod;
import me.norvevex.mod.impl.BlockOutlineMod;
import me.norvevex.mod.impl.ComboCounterMod;
import me.norvevex.mod.impl.CoordinatesMod;
import me.norvevex.mod.impl.CpsMod;
import me.norvevex.mod.impl.CrosshairMod;
import me.norvevex.mod.impl.DirectionMod;
import me.norvevex.mod.impl.FpsMod;
import me.norvevex.mod.impl.FullbrightMod;
import me.norvevex.mod.impl.HitboxMod;
import me.norvevex.mod.impl.HurtCamMod;
import me.norvevex.mod.impl.KeystrokesMod;
import me.norvevex.mod.impl.NametagsMod;
import me.norvevex.mod.impl.PingMod;
import me.norvevex.mod.impl.PotionEffectsMod;
import me.norvevex.mod.impl.ReachDisplayMod;
import me.norvevex.mod.impl.SpeedMod;
import me.norvevex.mod.impl.TimeDisplayMod;
import me.norvevex.mod.impl.ToggleSneakMod;
import me.norvevex.mod.impl.ToggleSprintMod;
import me.norvevex.mod.impl.ZoomMod;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class ModManager {

    /**
     * LinkedHashMap keeps insertion order, which fixes the order of ticking, drawing and listing.
     */
    private final Map<String, Mod> mods = new LinkedHashMap<>();

    public ModManager() {
        // Later entries are ticked and rendered after earlier ones, so where HUD boxes overlap a
        // later mod draws over an earlier one.
        register(new FpsMod());
        register(new PingMod());
        register(new CpsMod());
        register(new CoordinatesMod());
        register(new ArmorStatusMod());
        register(new PotionEffectsMod());
        register(new KeystrokesMod());
        register(new ComboCounterMod());
        register(new ReachDisplayMod());
        register(new CrosshairMod());

        register(new ToggleSneakMod());
        register(new ToggleSprintMod());
        register(new ZoomMod());

        register(new FullbrightMod());
        register(new NametagsMod());
        register(new BlockOutlineMod());
        register(new HitboxMod());
        register(new HurtCamMod());
        register(new TimeDisplayMod());
        register(new SpeedMod());
        register(new DirectionMod());

        // Constructing this manager registers the listeners, so each instance adds its own pair of
        // callbacks.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            for (Mod mod : mods.values()) {
                if (mod.isEnabled()) mod.onTick();
            }
        });

        HudRenderCallback.EVENT.register((drawContext, tickCounter) -> {
            for (Mod mod : mods.values()) {
                // hasHud() is checked every frame, so a subclass that overrides it to return
                // false, as CrosshairMod does, is never drawn here even when enabled.
                if (mod.isEnabled() && mod.hasHud()) {
                    mod.onRenderHud(drawContext, tickCounter.method_60637(true));
                }
            }
        });
    }

    /**
     * A second mod with the same name replaces the first, and the LinkedHashMap keeps the original
     * position.
     */
    private void register(Mod mod) {
        mods.put(mod.getName(), mod);
    }

    /**
     * Returns null for a name that was never registered.
     */
    public Mod getMod(String name) {
        return mods.get(name);
    }

    /**
     * Returns a fresh list, so callers may reorder or trim it without touching the registry.
     */
    public List<Mod> getAllMods() {
        return new ArrayList<>(mods.values());
    }

    /**
     * Returns an empty list when no mod has the given category.
     */
    public List<Mod> getModsByCategory(Mod.ModCategory category) {
        List<Mod> list = new ArrayList<>();
        for (Mod mod : mods.values()) {
            if (mod.getCategory() == category) list.add(mod);
        }
        return list;
    }
}
