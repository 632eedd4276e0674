/*
 * Tests the HUD editor on Keystrokes, which each test places at 5,220 at scale 1 before joining
 * and opening the editor, so the typed clicks and drags land inside its box. Each change is
 * checked both on the mod and in the saved config.
 */
package me.norvevex.gui.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.google.gson.JsonObject;

import me.norvevex.Game;
import me.norvevex.mod.Mod;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HudEditorScreenTest {

    private final Mod keys = Game.mod().getModManager().getMod("Keystrokes");

    @BeforeEach
    void openTheEditorOnKeystrokesAt5And220() {
        keys.setHudX(5);
        keys.setHudY(220);
        keys.setHudScale(1.0f);
        Game.run("join", "key 344", "tick");
        assertInstanceOf(HudEditorScreen.class, Game.CLIENT.field_1755);
    }

    private JsonObject saved() {
        return Game.config().getAsJsonObject("mods").getAsJsonObject("Keystrokes");
    }

    @Test
    void dragMovesTheModWithinTheScreenAndSaves() {
        // Dragging from a point inside the box by 200,-100 moves its origin from 5,220 to 205,120.
        Game.run("drag 20 230 220 130");
        assertEquals(205, keys.getHudX());
        assertEquals(120, keys.getHudY());
        assertEquals(205, saved().get("hudX").getAsInt());
        // The 62 px box is kept fully on the 854x480 screen.
        Game.run("drag 210 125 2000 2000");
        assertEquals(854 - 62, keys.getHudX());
        assertEquals(480 - 62, keys.getHudY());
        // A drag far past the top-left corner clamps the box at 0,0.
        Game.run("drag 800 425 -500 -500");
        assertEquals(0, keys.getHudX());
        assertEquals(0, keys.getHudY());
    }

    @Test
    void clickOnTheCentreTogglesAndTheWheelScalesWithinItsRange() {
        boolean before = keys.isEnabled();
        // The point 36,251 is the box centre, 5 + 31 and 220 + 31.
        Game.run("click 36 251");
        assertEquals(!before, keys.isEnabled());
        assertEquals(!before, saved().get("enabled").getAsBoolean());

        Game.run("scroll 36 251 1");
        assertEquals(1.1f, keys.getHudScale(), 0.001f);
        assertEquals(1.1f, saved().get("hudScale").getAsFloat(), 0.001f);
        // Thirty steps clamp the scale at 3.0 going up and at 0.5 going down.
        Game.run("scroll 36 251 30");
        assertEquals(3.0f, keys.getHudScale());
        Game.run("scroll 36 251 -30");
        assertEquals(0.5f, keys.getHudScale());
    }

    @Test
    void settingsButtonOpensClientSettingsAndEscSavesAndCloses() {
        keys.setHudX(300);
        // Escape saves even the hudX set directly on the mod, not only values changed through
        // editor input.
        Game.run("key 256");
        assertNull(Game.CLIENT.field_1755);
        assertEquals(300, saved().get("hudX").getAsInt());

        // The point 530,20 is the editor's settings button.
        Game.run("key 344", "tick", "click 530 20");
        assertInstanceOf(ClientScreen.class, Game.CLIENT.field_1755);
    }
}
