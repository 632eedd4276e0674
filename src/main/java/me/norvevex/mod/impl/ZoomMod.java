/*
 * Holds zoom state for other code: setZooming records a flag and isZooming reports it only while
 * the mod is enabled.
 */
package me.norvevex.mod.impl;

import me.norvevex.mod.Mod;
import me.norvevex.mod.settings.FloatSetting;

import net.minecraft.class_332;

public class ZoomMod extends Mod {
    private boolean zooming = false;
    private float zoomFov = 30.0f;
    private float currentFov = -1.0f;

    private FloatSetting zoomLevel;

    public ZoomMod() {
        super("Zoom", "Toggle zoom with keybind (Z by default)", "🔍", ModCategory.UTILITY, false);

        // Default 30 with bounds 10 and 60; getZoomFov returns this setting's value, not the
        // zoomFov field.
        this.zoomLevel = new FloatSetting("Zoom FOV", "Field of view when zoomed (lower = more zoom)", 30.0f, 10.0f,
                60.0f);

        addSetting(zoomLevel);
    }

    public void setZooming(boolean zooming) {
        this.zooming = zooming;
    }

    public boolean isZooming() {
        // A flag left true reads as false once the mod is disabled.
        return zooming && isEnabled();
    }

    public float getZoomFov() {
        return zoomLevel.getValue();
    }

    @Override
    public void onRenderHud(class_332 ctx, float tickDelta) {
    }
}
