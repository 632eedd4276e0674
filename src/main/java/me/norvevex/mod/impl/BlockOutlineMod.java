/*
 * Declares a VISUAL mod with no HUD whose only content is five settings: outline color, line
 * width, a fill toggle, fill color and fill opacity. The fields are public and final so other code
 * can read them directly. The mod draws nothing itself, since its onRenderHud is empty and it
 * passes false for hasHud.
 */
package me.norvevex.mod.impl;

import me.norvevex.mod.Mod;
import me.norvevex.mod.settings.BooleanSetting;
import me.norvevex.mod.settings.ColorSetting;
import me.norvevex.mod.settings.FloatSetting;

import net.minecraft.class_332;

public class BlockOutlineMod extends Mod {

    public final ColorSetting outlineColor = new ColorSetting("Outline Color", "Block outline color", 0xFFFFFFFF);
    public final FloatSetting lineWidth = new FloatSetting("Line Width", "Outline line thickness", 1.5f, 0.5f, 5.0f);
    public final BooleanSetting fillOverlay = new BooleanSetting("Fill Overlay", "Draw a transparent fill on the block face", false);
    public final ColorSetting fillColor = new ColorSetting("Fill Color", "Face overlay color", 0x330000FF);
    public final FloatSetting fillOpacity = new FloatSetting("Fill Opacity", "Face overlay opacity", 0.2f, 0.0f, 1.0f);

    public BlockOutlineMod() {
        super("Block Outline", "Customize the outline of the block you're looking at", "\u25A1", ModCategory.VISUAL, false);
        addSetting(outlineColor);
        addSetting(lineWidth);
        addSetting(fillOverlay);
        addSetting(fillColor);
        addSetting(fillOpacity);
    }

    @Override
    public void onRenderHud(class_332 ctx, float tickDelta) {}
}
