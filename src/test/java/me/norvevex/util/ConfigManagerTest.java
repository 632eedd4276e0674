/*
 * Tests the JSON config against the running client reached through Game. The first test checks the
 * defaults written on first start. The second saves changed values, overwrites them in memory and
 * loads, so every value asserted afterwards can only have come back from the file. The third
 * checks that a hand-written file with a wrong type, or with a preset out of range, still loads.
 */
package me.norvevex.util;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;

import com.google.gson.JsonObject;

import me.norvevex.Game;
import me.norvevex.client.NorvevexClient;
import me.norvevex.mod.Mod;
import me.norvevex.mod.settings.BooleanSetting;

import org.junit.jupiter.api.Test;

class ConfigManagerTest {

    @Test
    void firstStartWritesTheDefaults() {
        JsonObject config = Game.config();
        // The expected count of 21 must change whenever a mod is added to or removed from the
        // client.
        assertEquals(21, config.getAsJsonObject("mods").size());
        assertTrue(config.getAsJsonObject("mods").getAsJsonObject("Zoom").getAsJsonObject("settings").has("Zoom FOV"));
        assertTrue(config.getAsJsonObject("clientSettings").has("performancePreset"));
    }

    @Test
    void whatTheFileHoldsIsReadBackOnLoad() {
        NorvevexClient client = Game.mod();
        Mod coords = client.getModManager().getMod("Coordinates");
        coords.setEnabled(true);
        coords.setHudX(120);
        coords.setHudY(80);
        coords.setHudScale(2.0f);
        // Index 4 of the Coordinates settings is assumed to be a BooleanSetting, so reordering
        // that mod's settings breaks this cast.
        BooleanSetting shadow = (BooleanSetting) coords.getSettings().get(4);
        shadow.setValue(false);
        client.getPerformanceManager().applyPreset(2);
        client.getPerformanceManager().getClientSettings().showCape = false;
        client.getCapeManager().setCapeEnabled(false);
        client.getConfigManager().save();

        // Every value saved above is now set to something different, so a load that skipped any of
        // them would leave these values and fail the asserts below.
        coords.setEnabled(false);
        coords.setHudX(5);
        coords.setHudY(50);
        coords.setHudScale(1.0f);
        shadow.setValue(true);
        client.getPerformanceManager().applyPreset(3);
        client.getPerformanceManager().getClientSettings().showCape = true;
        client.getCapeManager().setCapeEnabled(true);
        client.getConfigManager().load();

        assertTrue(coords.isEnabled());
        assertEquals(120, coords.getHudX());
        assertEquals(80, coords.getHudY());
        assertEquals(2.0f, coords.getHudScale());
        assertFalse(shadow.getValue());
        assertEquals(2, client.getPerformanceManager().getClientSettings().performancePreset);
        // Load must apply preset 2 to the game's options again, not only restore the stored
        // number; the option read here is expected to be 6 afterwards.
        assertEquals(6, Game.CLIENT.field_1690.method_42503().getValue());
        assertFalse(client.getPerformanceManager().getClientSettings().showCape);
        assertFalse(client.getCapeManager().isCapeEnabled());
    }

    @Test
    void aHandEditedFileWithAWrongTypeOrPresetLoadsWithoutThrowing() throws IOException {
        NorvevexClient client = Game.mod();
        // The preset in use is kept so that the finally block can apply it again and save,
        // replacing the broken test files with a sound config for later loads.
        int preset = client.getPerformanceManager().getClientSettings().performancePreset;
        try {
            Files.writeString(Game.DIR.resolve("config/norvevex.json"), "{\"mods\": {\"FPS Display\": {\"hudX\": \"left\"}}}");
            assertDoesNotThrow(client.getConfigManager()::load);

            // A preset past the three rows takes the last, so the Settings tab can show it.
            Files.writeString(Game.DIR.resolve("config/norvevex.json"), "{\"clientSettings\": {\"performancePreset\": 7}}");
            client.getConfigManager().load();
            assertEquals(3, client.getPerformanceManager().getClientSettings().performancePreset);
        } finally {
            client.getPerformanceManager().applyPreset(preset);
            client.getConfigManager().save();
        }
    }
}
