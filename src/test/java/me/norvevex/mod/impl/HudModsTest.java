/*
 * Checks that every HUD mod draws text at its HUD position from the simulated world state, and
 * that the HudMod settings change the background, text colour, shadow and clock format. Before
 * each test the player joins and every HUD mod gets the standard look from Game.enableHud. Time
 * Display's setting 5 is also turned off, and the first test reads that state as a 12-hour clock
 * with seconds and AM/PM.
 */
package me.norvevex.mod.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import me.norvevex.Game;
import me.norvevex.mod.Mod;
import me.norvevex.mod.settings.BooleanSetting;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HudModsTest {

    private static final int WHITE = 0xFFFFFFFF;

    @BeforeEach
    void joinWithTheHudModsEnabled() {
        Game.run("join");
        for (Mod mod : Game.mod().getHudManager().getHudMods()) Game.enableHud(mod);
        ((BooleanSetting) mod("Time Display").getSettings().get(5)).setValue(false);
    }

    private static Mod mod(String name) {
        return Game.mod().getModManager().getMod(name);
    }

    /**
     * The offsets dx and dy shift the text from the mod's HUD origin, as Armor Status draws each
     * percentage beside its item.
     */
    private static boolean shows(BufferedImage frame, String modName, String text, int dx, int dy, int color) {
        Mod mod = mod(modName);
        return Game.showsText(frame, text, mod.getHudX() + dx, mod.getHudY() + dy, color, true);
    }

    @Test
    void everyHudModDrawsAtItsPlaceFromTheWorldsState() throws InterruptedException {
        // Clicks that earlier tests made with CPS Display enabled leave its one-second window first.
        Thread.sleep(1100);
        // Each line sets one piece of state a HUD mod reads: position and yaw, velocity, a Speed
        // effect, two damaged armour pieces, a 200 ms ping, a mob to hit, one click of each
        // button, and W held.
        Game.run("pos 10.5 64 -3.2 90", "velocity 0.1 0 0", "effect Speed 1 1250 7CAFC6",
                "item head 100 25", "item chest 100 80", "ping 200", "spawn mob 11 64 -1.5",
                "click 427 240", "click 427 240 1", "key 87 press");
        // The clock is read both before and after drawing, so the test still passes if the second
        // changes during the frame.
        String before = LocalTime.now().format(DateTimeFormatter.ofPattern("hh:mm:ss a"));
        BufferedImage frame = Game.frame();
        String after = LocalTime.now().format(DateTimeFormatter.ofPattern("hh:mm:ss a"));
        Game.run("key 87 release");

        assertTrue(shows(frame, "FPS Display", Game.CLIENT.method_47599() + " FPS", 0, 0, WHITE));
        assertTrue(shows(frame, "Ping Display", "200 ms", 0, 0, 0xFFFF5555));
        assertTrue(shows(frame, "CPS Display", "L: 1  R: 1 CPS", 0, 0, WHITE));
        // Each axis is floored, so 10.5 shows as 10 and -3.2 as -4.
        assertTrue(shows(frame, "Coordinates", "XYZ: 10 / 64 / -4", 0, 0, WHITE));
        // Armor at 25 damage out of 100 shows 75% in green, and 80 out of 100 shows 20% in red.
        assertTrue(shows(frame, "Armor Status", "75%", 20, 4, 0xFF55FF55));
        assertTrue(shows(frame, "Armor Status", "20%", 20, 22, 0xFFFF5555));
        // At 20 ticks per second, 1250 ticks is 62.5 s, shown as 1:02; amplifier 1 shows as II.
        assertTrue(shows(frame, "Potion Effects", "Speed II 1:02", 0, 0, 0xFF7CAFC6));
        assertTrue(shows(frame, "Combo Counter", "Combo: 1", 0, 0, WHITE));
        assertTrue(shows(frame, "Reach Display", "Reach: 1.91", 0, 0, WHITE));
        assertTrue(shows(frame, "Time Display", before, 0, 0, WHITE) || shows(frame, "Time Display", after, 0, 0, WHITE));
        // A velocity of 0.1 per tick times 20 ticks per second gives 2.00 b/s.
        assertTrue(shows(frame, "Speed", "Speed: 2.00 b/s", 0, 0, WHITE));
        assertTrue(shows(frame, "Direction", "W (90\u00B0)", 0, 0, WHITE));
        // Keystrokes: W held shows the pressed colour, A the released one.
        Mod keys = mod("Keystrokes");
        assertEquals(0xFF5555FF, frame.getRGB(keys.getHudX() + 22, keys.getHudY() + 2));
        assertNotEquals(0xFF5555FF, frame.getRGB(keys.getHudX() + 2, keys.getHudY() + 22));
    }

    @Test
    void hudSettingsSetTheBackgroundTextColourShadowAndClock() {
        HudMod fps = (HudMod) mod("FPS Display");
        fps.bgColor.setValue(0xFF0000FF);
        fps.bgOpacity.setValue(1.0f);
        fps.textColor.setValue(0xFFFFFF00);
        fps.shadow.setValue(false);
        BufferedImage frame = Game.frame();
        // At full opacity, the pixel just above and left of the text is exactly bgColor.
        assertEquals(0xFF0000FF, frame.getRGB(fps.getHudX() - 1, fps.getHudY() - 1));
        // With shadow off, the frame matches yellow text drawn without a shadow.
        assertTrue(Game.showsText(frame, Game.CLIENT.method_47599() + " FPS", fps.getHudX(), fps.getHudY(), 0xFFFFFF00, false));

        fps.showBackground.setValue(false);
        ((BooleanSetting) mod("Time Display").getSettings().get(5)).setValue(true);
        // With setting 5 on, the clock switches to the 24-hour HH:mm:ss form.
        String before = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss"));
        frame = Game.frame();
        String after = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss"));
        // With the background off, the sky colour shows at that same pixel.
        assertEquals(0xFF78A7FF, frame.getRGB(fps.getHudX() - 1, fps.getHudY() - 1));
        assertTrue(shows(frame, "Time Display", before, 0, 0, WHITE) || shows(frame, "Time Display", after, 0, 0, WHITE));
    }
}
