/*
 * Base type for every toggleable feature. It holds a fixed name, description, icon and category,
 * an enabled flag, a HUD position and scale, and an ordered list of settings. Subclasses override
 * the empty hooks onTick, onRenderHud, onEnable and onDisable. setEnabled is the path that fires
 * onEnable or onDisable, so assigning enabled directly skips them. HUD size defaults to 60 by 14
 * unless a subclass overrides it.
 */
package me.norvevex.mod;

import java.util.ArrayList;
import java.util.List;

import me.norvevex.mod.settings.ModSetting;

import net.minecraft.class_310;
import net.minecraft.class_332;

public abstract class Mod {

    /**
     * Groups mods; the display string returned by getDisplay is a label kept separate from the
     * constant's own name.
     */
    public enum ModCategory {
        HUD("HUD"),
        VISUAL("Visual"),
        UTILITY("Utility"),
        COMBAT("Combat"),
        MOVEMENT("Movement");

        private final String display;

        ModCategory(String display) {
            this.display = display;
        }

        public String getDisplay() {
            return display;
        }
    }

    protected final String name;
    protected final String description;
    protected final String icon;
    protected final ModCategory category;
    /**
     * Starts false in the constructor; change it through setEnabled so the matching hook runs.
     */
    protected boolean enabled;
    protected boolean hasHud;

    /**
     * Position in unscaled screen pixels, defaulting to 5,5; subclasses reassign these in their
     * constructors after super returns.
     */
    protected int hudX;
    protected int hudY;
    protected float hudScale;

    /**
     * Settings in the order addSetting was called; getSettings hands out this same list, not a
     * copy.
     */
    protected List<ModSetting<?>> settings = new ArrayList<>();
    protected class_310 mc = class_310.method_1551();

    public Mod(String name, String description, String icon, ModCategory category, boolean hasHud) {
        this.name = name;
        this.description = description;
        this.icon = icon;
        this.category = category;
        this.hasHud = hasHud;
        this.enabled = false;
        this.hudX = 5;
        this.hudY = 5;
        this.hudScale = 1.0f;
    }

    public void onTick() {}

    public void onRenderHud(class_332 context, float tickDelta) {}

    public int getHudWidth() {
        return 60;
    }

    public int getHudHeight() {
        return 14;
    }

    public void onEnable() {}

    public void onDisable() {}

    /**
     * The hook runs even when the flag already held that value, so calling setEnabled(true) twice
     * fires onEnable twice.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (enabled) {
            onEnable();
        } else {
            onDisable();
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public ModCategory getCategory() {
        return category;
    }

    public boolean hasHud() {
        return hasHud;
    }

    public int getHudX() {
        return hudX;
    }

    public int getHudY() {
        return hudY;
    }

    public void setHudX(int x) {
        this.hudX = x;
    }

    public void setHudY(int y) {
        this.hudY = y;
    }

    public float getHudScale() {
        return hudScale;
    }

    /**
     * Clamps to the range 0.5 to 3.0; for example 4.0 stores 3.0 and 0.2 stores 0.5.
     */
    public void setHudScale(float s) {
        this.hudScale = Math.max(0.5f, Math.min(3.0f, s));
    }

    public List<ModSetting<?>> getSettings() {
        return settings;
    }

    protected void addSetting(ModSetting<?> setting) {
        settings.add(setting);
    }
}
