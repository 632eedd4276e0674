/*
 * Declares a VISUAL mod with no HUD that holds four public settings: box color, look-vector color,
 * line width, and a players-only toggle that defaults to true. It draws nothing itself and exposes
 * the settings as public final fields for other code to read.
 */
package me.norvevex.mod.impl;

import me.norvevex.mod.Mod;
import me.norvevex.mod.settings.BooleanSetting;
import me.norvevex.mod.settings.ColorSetting;
import me.norvevex.mod.settings.FloatSetting;

import net.minecraft.class_332;

public class HitboxMod extends Mod {

    public final ColorSetting boxColor = new ColorSetting("Box Color", "Hitbox outline color", 0xFFFF5555);
    public final ColorSetting lookVecColor = new ColorSetting("Look Vec Color", "Look vector color", 0xFF55FFFF);
    public final FloatSetting lineWidth = new FloatSetting("Line Width", "Hitbox line thickness", 1.0f, 0.5f, 4.0f);
    public final BooleanSetting playersOnly = new BooleanSetting("Players Only", "Only show player hitboxes", true);

    public HitboxMod() {
        super("Hitbox", "Shows entity hitboxes with custom color", "\uD83D\uDFE5", ModCategory.VISUAL, false);
        addSetting(boxColor);
        addSetting(lookVecColor);
        addSetting(lineWidth);
        addSetting(playersOnly);
    }

    @Override
    public void onRenderHud(class_332 ctx, float tickDelta) {}
}
