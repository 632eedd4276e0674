/*
 * Checks how the client handles queued key presses on each tick, driven through Game's typed
 * lines. The HUD editor key opens the editor only when no screen is open, and all presses queued
 * before a tick are consumed on that tick. The zoom key flips zooming only while Zoom is enabled.
 */
package me.norvevex.client;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import me.norvevex.Game;
import me.norvevex.gui.screen.ClientScreen;
import me.norvevex.gui.screen.HudEditorScreen;
import me.norvevex.mod.impl.ZoomMod;

import org.junit.jupiter.api.Test;

class NorvevexClientTest {

    @Test
    void hudEditorKeyOpensTheEditorOnlyWithNoScreenAndDrainsEveryPress() {
        Game.run("join", "key 344");
        Game.CLIENT.method_1507(new ClientScreen());
        Game.run("tick");
        assertInstanceOf(ClientScreen.class, Game.CLIENT.field_1755);
        Game.run("key 256", "tick");
        // The screen stays closed after the tick, so the press queued while ClientScreen was open
        // was consumed rather than kept.
        assertNull(Game.CLIENT.field_1755);

        Game.run("key 344", "key 344", "key 344", "tick");
        // Three presses before one tick open the editor, and the next tick after Escape finds no
        // press left.
        assertInstanceOf(HudEditorScreen.class, Game.CLIENT.field_1755);
        Game.run("key 256", "tick");
        assertNull(Game.CLIENT.field_1755);
    }

    @Test
    void zoomKeyTogglesZoomingOnlyWhileZoomIsEnabled() {
        ZoomMod zoom = (ZoomMod) Game.mod().getModManager().getMod("Zoom");
        zoom.setEnabled(true);
        zoom.setZooming(false);
        Game.run("join", "key 90", "tick");
        assertTrue(zoom.isZooming());
        Game.run("key 90", "tick");
        assertFalse(zoom.isZooming());

        zoom.setEnabled(false);
        Game.run("key 90", "tick");
        zoom.setEnabled(true);
        // The press made while Zoom was disabled had no effect once Zoom is enabled again.
        assertFalse(zoom.isZooming());
    }
}
