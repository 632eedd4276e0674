package me.norvevex.gui.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.google.gson.JsonObject;

import me.norvevex.Game;
import me.norvevex.mod.Mod;
import me.norvevex.mod.settings.ModSetting;
import me.norvevex.performance.ClientSettings;

import net.minecraft.class_327;
import net.minecraft.class_4066;
import net.minecraft.class_442;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The panel is 420x360 at 217,60 on the 854x480 window; clicks land where its parts are drawn.
 */
class ClientScreenTest {

    /**
     * Used to measure label widths the same way the screen lays them out.
     */
    private static final class_327 TEXT = Game.CLIENT.field_1772;

    @BeforeEach
    void openClientSettings() {
        // 427,246 is the third title button, which opens Client Settings.
        Game.toTitle();
        Game.run("click 427 246");
        assertInstanceOf(ClientScreen.class, Game.CLIENT.field_1755);
    }

    private static Mod mod(String name) {
        return Game.mod().getModManager().getMod(name);
    }

    /** Where the category pill with this label starts. */
    private static int pillX(String label) {
        // Pills start at 231, 14 px inside the panel. Each takes its label width + 24, "All"
        // first. An unknown label gives the x after the last pill.
        int x = 231 + TEXT.method_1727("All") + 24;
        for (Mod.ModCategory cat : Mod.ModCategory.values()) {
            if (cat.getDisplay().equals(label)) break;
            x += TEXT.method_1727(cat.getDisplay()) + 24;
        }
        return x;
    }

    private static JsonObject savedMod(String name) {
        return Game.config().getAsJsonObject("mods").getAsJsonObject(name);
    }

    @Test
    void categoryPillFiltersTheCardsAndTheToggleSaves() {
        // 4 px into the pill on its row at y 127.
        Game.run("click " + (pillX("Movement") + 4) + " 127");
        // The Movement filter leaves Toggle Sneak as the first card.
        boolean before = mod("Toggle Sneak").isEnabled();
        // 388,177 is the first card's toggle.
        Game.run("click 388 177");
        assertEquals(!before, mod("Toggle Sneak").isEnabled());
        // The toggle is written to the config at once.
        assertEquals(!before, savedMod("Toggle Sneak").get("enabled").getAsBoolean());
    }

    @Test
    void gearOpensModSettingsWhoseSliderSetsTheValueAndBackReturns() {
        Game.run("click " + (pillX("Utility") + 4) + " 127");
        // Zoom is the one Utility mod; its Zoom FOV slider spans 231..573 at y 180, under the
        // gear's lower part, which opens the settings and leaves the slider as it was.
        float fov = (Float) mod("Zoom").getSettings().get(0).getValue();
        // The gear on the first card overlaps the slider's position, so the click opens settings
        // and the slider keeps its value.
        Game.run("click 350 182");
        assertEquals(fov, mod("Zoom").getSettings().get(0).getValue());
        // (402 - 231) / 342 = 0.5 of the slider, which gives about 35. The 0.2 tolerance allows
        // for rounding.
        Game.run("click 402 184");
        assertEquals(35f, (Float) mod("Zoom").getSettings().get(0).getValue(), 0.2f);
        assertEquals(35f, savedMod("Zoom").getAsJsonObject("settings").get("Zoom FOV").getAsFloat(), 0.2f);
        // 240,122 is the Back button.
        Game.run("click 240 122");
        boolean before = mod("Zoom").isEnabled();
        // After Back, Zoom is again the first card under the Utility filter.
        Game.run("click 388 177");
        assertEquals(!before, mod("Zoom").isEnabled());
    }

    @Test
    void rowsBelowAColourSettingAreHitWhereTheyAreDrawn() {
        // The gear on the first card opens FPS Display's settings.
        Game.run("click 350 177");
        // FPS Display's rows from y 156: Background, Background Color, Opacity, Text Color, then
        // Text Shadow, whose toggle is drawn at 591,320.
        ModSetting<?> shadow = mod("FPS Display").getSettings().get(4);
        boolean before = (Boolean) shadow.getValue();
        // 600,326 is inside the toggle drawn at 591,320. A wrong row height after the colour rows
        // would miss it.
        Game.run("click 600 326");
        assertEquals(!before, shadow.getValue());
        assertEquals(!before, savedMod("FPS Display").getAsJsonObject("settings").get("Text Shadow").getAsBoolean());
    }

    @Test
    void wheelScrollsTheCards() {
        Game.run("scroll 427 250 -10");
        // Sixty frames are drawn before clicking, so the scroll has reached its place.
        for (int i = 0; i < 60; i++) Game.frame();
        // 200 px down, the fifth row (Reach Display, Crosshair) sits at y 172.
        boolean before = mod("Reach Display").isEnabled();
        // 388,209 is Reach Display's toggle in the scrolled list.
        Game.run("click 388 209");
        assertEquals(!before, mod("Reach Display").isEnabled());
        // Armor Status's toggle, scrolled up under the title bar, is hidden and takes no click.
        boolean armor = mod("Armor Status").isEnabled();
        // y 90 lies under the title bar.
        Game.run("click 388 90");
        assertEquals(armor, mod("Armor Status").isEnabled());
    }

    @Test
    void settingsTabTogglesAndPresetAreAppliedAndSaved() {
        // The Settings tab sits 30 px past the "Mods" label, which starts at 231.
        Game.run("click " + (231 + TEXT.method_1727("Mods") + 30) + " 107");
        ClientSettings cs = Game.mod().getPerformanceManager().getClientSettings();
        boolean before = cs.disableHotbarScroll;
        // 600,200 is the Disable Hotbar Scroll toggle.
        Game.run("click 600 200");
        assertEquals(!before, cs.disableHotbarScroll);
        assertEquals(!before, Game.config().getAsJsonObject("clientSettings").get("disableHotbarScroll").getAsBoolean());

        // The preset buttons share y 332. x 236 is preset 1 and x 612 is preset 3.
        Game.run("click 236 332");
        assertEquals(1, cs.performancePreset);
        assertEquals(10, Game.CLIENT.field_1690.method_42503().getValue());
        assertEquals(class_4066.field_18197, Game.CLIENT.field_1690.method_42475().getValue());
        assertEquals(1, Game.config().getAsJsonObject("clientSettings").get("performancePreset").getAsInt());
        Game.run("click 612 332");
        assertEquals(3, cs.performancePreset);
        assertEquals(4, Game.CLIENT.field_1690.method_42503().getValue());
        assertEquals(260, Game.CLIENT.field_1690.method_42524().getValue());
        // The panel's background reaches below Reduced Particles, the last row, in the first
        // frame's scale too.
        assertEquals(0xFF07070F, Game.frame().getRGB(450, 400));
    }

    @Test
    void closeButtonReturnsToTheTitleScreen() {
        // 620,76 is the close button near the panel's top right corner, 217 + 420 = 637.
        Game.run("click 620 76");
        assertInstanceOf(class_442.class, Game.CLIENT.field_1755);
    }
}
