/*
 * Checks through the Game harness that the mod's mixins change what the game does. Each test
 * enables mods or client settings, drives typed input lines, and then asserts on the printed frame
 * line, on pixels of a drawn frame, or on mod state. Before each test the player joins in first
 * person and ticks once. After each test the mods used are disabled and hotbar scrolling is
 * allowed again, so state that Game shares across all tests does not leak. Tests that change other
 * client settings restore them themselves.
 */
package me.norvevex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.norvevex.cape.CapeManager;
import me.norvevex.mod.Mod;
import me.norvevex.mod.impl.ComboCounterMod;
import me.norvevex.mod.impl.HitboxMod;
import me.norvevex.mod.impl.ToggleSneakMod;
import me.norvevex.mod.impl.ZoomMod;
import me.norvevex.mod.settings.BooleanSetting;
import me.norvevex.mod.settings.ColorSetting;
import me.norvevex.mod.settings.FloatSetting;
import me.norvevex.mod.settings.IntSetting;
import me.norvevex.mod.settings.ModSetting;
import me.norvevex.performance.ClientSettings;

import net.minecraft.class_5498;
import net.minecraft.class_640;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

/**
 * Each job of the mixins in me.norvevex.mixin as a run shows it: the frame line, the frame, or
 * the mod's own state.
 */
class MixinsTest {

    /**
     * Looks up a mod by its display name in the manager held by the running client instance.
     */
    private static Mod mod(String name) {
        return Game.mod().getModManager().getMod(name);
    }

    private static ClientSettings settings() {
        return Game.mod().getPerformanceManager().getClientSettings();
    }

    /**
     * Setting first person before joining keeps a perspective switch made by an earlier test from
     * carrying into this one; the tick lets the join take effect.
     */
    @BeforeEach
    void joinInFirstPerson() {
        Game.CLIENT.field_1690.setPerspective(class_5498.FIRST_PERSON);
        Game.run("join", "tick");
    }

    /**
     * Only these mods and disableHotbarScroll are reset here; borderlessFullscreen and showCape
     * are put back inside the tests that change them.
     */
    @AfterEach
    void disableTheModsUsed() {
        for (String name : new String[] {"Zoom", "Hurt Cam", "Toggle Sneak", "Toggle Sprint", "Crosshair",
                "Fullbright", "Block Outline", "Hitbox", "Nametags"}) {
            mod(name).setEnabled(false);
        }
        settings().disableHotbarScroll = false;
    }

    @Test
    void zoomSetsTheFovAndHurtCamRemovesTheTilt() {
        // With Zoom off the frame reports the normal field of view of 70.
        assertTrue(Game.frameLine().contains("fov 70.0"));
        ZoomMod zoom = (ZoomMod) mod("Zoom");
        zoom.setEnabled(true);
        // Zooming is cleared so that the single key press below turns it on rather than off,
        // whatever earlier tests left.
        zoom.setZooming(false);
        ((FloatSetting) zoom.getSettings().get(0)).setValue(30f);
        // The press is handled on the tick, after which the frame uses the Zoom FOV setting of 30.
        Game.run("key 90", "tick");
        assertTrue(Game.frameLine().contains("fov 30.0"));

        Game.run("damage 2");
        // Taking 2 damage makes the frame report a tilt of 14.0; enabling Hurt Cam makes the same
        // frame report none.
        assertTrue(Game.frameLine().contains("tilt 14.0"));
        mod("Hurt Cam").setEnabled(true);
        assertTrue(Game.frameLine().contains("tilt none"));
    }

    @Test
    void sneakAndSprintKeysToggleAHoldThatLastsAcrossTicks() {
        mod("Toggle Sneak").setEnabled(true);
        mod("Toggle Sprint").setEnabled(true);
        // Each key is pressed once and then three ticks pass, so both holds must persist past the
        // tick of the press.
        Game.run("key 340", "key 341", "tick 3");
        assertTrue(((ToggleSneakMod) mod("Toggle Sneak")).isSneaking());
        assertTrue(Game.frameLine().contains("sneaking true sprinting true"));
        mod("Toggle Sneak").setEnabled(false);
        // Disabling Toggle Sneak drops the held sneak by the next tick.
        Game.run("tick");
        assertTrue(Game.frameLine().contains("sneaking false"));
        // A second press of the sprint key turns sprint off again, which shows the key toggles the
        // hold rather than only setting it.
        Game.run("key 340", "key 341", "tick 3");
        assertTrue(Game.frameLine().contains("sprinting false"));
    }

    private static Mod hud(String name) {
        // Gives the mod the standard look from Game.enableHud, so that shows can match white
        // shadowed text at its HUD origin.
        return Game.enableHud(mod(name));
    }

    private static boolean shows(BufferedImage frame, Mod mod, String text) {
        return Game.showsText(frame, text, mod.getHudX(), mod.getHudY(), 0xFFFFFFFF, true);
    }

    @Test
    void attackSetsReachAndCountsAComboThatDamageResets() {
        Mod reach = hud("Reach Display");
        Mod combo = hud("Combo Counter");
        ((ComboCounterMod) combo).onTakeDamage();
        // The onTakeDamage call above clears any combo left by earlier tests. The click at the
        // window centre then hits the mob spawned at 0,64,2, which counts one hit and sets the
        // reach shown.
        Game.run("spawn mob 0 64 2", "click 427 240");
        BufferedImage frame = Game.frame();
        assertTrue(shows(frame, reach, "Reach: 2.13"));
        assertTrue(shows(frame, combo, "Combo: 1"));
        // A second hit, then damage of a fraction of a point (19.5 to 19.2).
        Game.run("damage 0.5", "tick", "click 427 240", "damage 0.3", "tick");
        // The 0.5 damage resets the combo, the second click makes it 1 again, and the 0.3 damage
        // resets it to 0, so even a fraction of a point counts as taken damage.
        assertTrue(shows(Game.frame(), combo, "Combo: 0"));
    }

    @Test
    void mouseButtonsCountClicksAndDisableHotbarScrollStopsTheWheel() throws InterruptedException {
        Mod cps = hud("CPS Display");
        // Clicks that earlier tests made while it was enabled leave its one-second window first.
        Thread.sleep(1100);
        // One left click and two right clicks; a trailing 1 selects the second mouse button.
        Game.run("click 427 240", "click 427 240 1", "click 427 240 1");
        assertTrue(shows(Game.frame(), cps, "L: 1  R: 2 CPS"));

        // One wheel step leaves slot 1 selected.
        Game.run("scroll 427 240 -1");
        assertTrue(Game.frameLine().contains("slot 1"));
        settings().disableHotbarScroll = true;
        // With disableHotbarScroll set, the same step does not change the slot, which is still 1.
        Game.run("scroll 427 240 -1");
        assertTrue(Game.frameLine().contains("slot 1"));
        // The wheel still reaches an open screen: the HUD editor scales the mod under it.
        Game.run("key 344", "tick", "scroll " + (cps.getHudX() + 2) + " " + (cps.getHudY() + 2) + " 1", "key 256");
        // The editor takes the wheel step over the CPS box as a 0.1 scale increase, from 1.0 to
        // 1.1, even while hotbar scroll is disabled.
        assertEquals(1.1f, cps.getHudScale(), 0.001f);
    }

    @Test
    void crosshairModReplacesTheVanillaCrosshair() {
        // The sky colour that shows wherever the crosshair draws nothing.
        int sky = 0xFF78A7FF;
        // Without the mod, the vanilla crosshair makes the centre pixel white.
        assertEquals(0xFFFFFFFF, Game.frame().getRGB(427, 240));
        Mod crosshair = mod("Crosshair");
        crosshair.setEnabled(true);
        List<ModSetting<?>> s = crosshair.getSettings();
        ((IntSetting) s.get(5)).setValue(0);
        ((IntSetting) s.get(6)).setValue(5);
        ((IntSetting) s.get(7)).setValue(2);
        ((IntSetting) s.get(8)).setValue(1);
        ((ColorSetting) s.get(9)).setValue(0xFFFF0000);
        ((BooleanSetting) s.get(10)).setValue(false);
        BufferedImage frame = Game.frame();
        // Arms start 2 px (the gap) from the centre and run 5 px; the centre stays clear.
        assertEquals(sky, frame.getRGB(427, 240));
        assertEquals(sky, frame.getRGB(428, 240));
        // With the values set, red runs from x 429 through 433 and stops at 434.
        assertEquals(0xFFFF0000, frame.getRGB(429, 240));
        assertEquals(0xFFFF0000, frame.getRGB(433, 240));
        assertEquals(sky, frame.getRGB(434, 240));

        ((BooleanSetting) s.get(10)).setValue(true);
        ((IntSetting) s.get(5)).setValue(2);
        // With setting 10 on and setting 5 at 2, the centre and the pixel at 422,237 turn red,
        // while 429,240 goes back to sky.
        frame = Game.frame();
        assertEquals(0xFFFF0000, frame.getRGB(427, 240));
        assertEquals(0xFFFF0000, frame.getRGB(422, 237));
        assertEquals(sky, frame.getRGB(429, 240));
    }

    @Test
    void fullbrightLightsEveryLevel() {
        // The frame line reports the brightness for light level 0: 0.00 normally and 1.00 once
        // Fullbright is on.
        assertTrue(Game.frameLine().contains("brightness(0) 0.00"));
        mod("Fullbright").setEnabled(true);
        assertTrue(Game.frameLine().contains("brightness(0) 1.00"));
    }

    @Test
    void blockOutlineDrawsTheTargetInItsOutlineColour() {
        Game.run("target 0 65 3");
        // Targeting the block at 0,65,3 draws its unit box in the default colour #66000000.
        assertTrue(Game.frameLine().contains("box 0.00,65.00,3.00..1.00,66.00,4.00 #66000000"));
        mod("Block Outline").setEnabled(true);
        ((ColorSetting) mod("Block Outline").getSettings().get(0)).setValue(0xFF00FF00);
        String line = Game.frameLine();
        assertTrue(line.contains("box 0.00,65.00,3.00..1.00,66.00,4.00 #FF00FF00"));
        // The outline colour replaces the default box rather than adding a second one.
        assertFalse(line.contains("#66000000"));
    }

    @Test
    void hitboxesInThirdPersonAndNametagsShowTheLocalPlayer() {
        // In first person the local player is culled; with Nametags on, nothing is culled.
        assertTrue(Game.frameLine().contains("culled [LocalPlayer]"));
        mod("Nametags").setEnabled(true);
        assertTrue(Game.frameLine().contains("culled []"));

        HitboxMod hitbox = (HitboxMod) mod("Hitbox");
        hitbox.setEnabled(true);
        hitbox.boxColor.setValue(0xFFFF5555);
        hitbox.playersOnly.setValue(true);
        Game.run("spawn player 0 64 2", "spawn mob 1 64 2");
        // Still in first person, no hitbox is drawn even with the mod enabled.
        assertFalse(Game.frameLine().contains("box"));
        Game.run("key 294");
        String line = Game.frameLine();
        // After the perspective switch, playersOnly draws only the player's box, 0.6 wide around x
        // 0 and 1.8 high, and not the mob's box at 0.7..1.3.
        assertTrue(line.contains("box -0.30,64.00,1.70..0.30,65.80,2.30 #FFFF5555"));
        assertFalse(line.contains("box 0.70"));
        hitbox.playersOnly.setValue(false);
        assertTrue(Game.frameLine().contains("box 0.70,64.00,1.70..1.30,65.80,2.30 #FFFF5555"));

        // Halfway through a tick, a mob moving from x -1 to x -0.5 has its box drawn at x -0.75.
        Game.run("spawn mob -1 64 2 0.5 0 0", "tick");
        // The trailing 0.5 is how far into the tick the frame is drawn: -1 + 0.5 × 0.5 puts the
        // centre at -0.75, so the 0.6-wide box spans -1.05..-0.45.
        assertTrue(Game.run("frame " + Game.DIR.resolve("frame.png") + " 0.5").contains("box -1.05,64.00,1.70..-0.45,65.80,2.30"));
    }

    @Test
    void borderlessFullscreenLeavesTheWindowUndecoratedAtTheMonitorsSize() {
        // The handle is kept so the finally block can restore decoration and the 854x480 size for
        // later tests.
        long window = Game.CLIENT.method_22683().getHandle();
        try {
            // Without borderless mode the key gives real fullscreen, and a second press returns to
            // the 854x480 window.
            Game.run("key 300");
            assertTrue(Game.frameLine().contains(" fullscreen"));
            Game.run("key 300");
            assertTrue(Game.frameLine().contains("window 854x480"));

            settings().borderlessFullscreen = true;
            Game.run("key 300");
            String line = Game.frameLine();
            // With borderlessFullscreen on, the same key instead gives an undecorated window at
            // the monitor's 1280x1024 size at 0,0.
            assertTrue(line.contains("window 1280x1024 at 0,0 undecorated"));
            assertFalse(line.contains(" fullscreen"));
            Game.run("key 300");
            assertTrue(Game.frameLine().contains("window 854x480 at 0,0 decorated"));
        } finally {
            settings().borderlessFullscreen = false;
            GLFW.glfwSetWindowAttrib(window, GLFW.GLFW_DECORATED, GLFW.GLFW_TRUE);
            GLFW.glfwSetWindowSize(window, 854, 480);
        }
    }

    @Test
    void showCapeGivesTheLocalPlayerTheNorvevexCapeInThirdPerson() {
        settings().showCape = true;
        Game.mod().getCapeManager().setCapeEnabled(true);
        // The local player's player-list entry, whose skin textures carry the cape identifier.
        class_640 entry = Game.CLIENT.method_1562().method_2871(Game.CLIENT.field_1724.method_5667());
        // In first person the entry has no cape.
        assertNull(entry.method_52810().comp_1627());
        Game.run("key 294");
        // After the switch to third person the entry holds the Norvevex cape.
        assertEquals(CapeManager.NORVEVEX_CAPE, entry.method_52810().comp_1627());
        assertTrue(Game.frameLine().contains("LocalPlayer@0.0,64.0,0.0 cape norvevex:textures/cape/norvevex_cape.png 64x32"));

        // Show Cape off on the Settings tab of Client Settings, opened from the HUD editor.
        int settingsTab = 231 + Game.CLIENT.field_1772.method_1727("Mods") + 30;
        // Opens the HUD editor, presses its settings button, selects the Settings tab and the Show
        // Cape toggle, then closes; the tab's x is 231 plus the Mods label width plus 30.
        Game.run("key 344", "tick", "click 530 20", "click " + settingsTab + " 107", "click 600 278", "key 256");
        assertFalse(settings().showCape);
        assertNull(entry.method_52810().comp_1627());
        assertTrue(Game.frameLine().contains("LocalPlayer@0.0,64.0,0.0 cape none"));
        // Puts the cape settings back, since the method run after each test does not reset them.
        Game.mod().getCapeManager().setCapeEnabled(true);
        settings().showCape = true;
    }

    @Test
    void everyMixinIsApplied() throws ClassNotFoundException {
        // Maps each mixin's simple name to the target class it is expected to merge into.
        Map<String, String> targets = Map.ofEntries(
                Map.entry("MixinCamera", "class_4184"), Map.entry("MixinClientPlayerEntity", "class_746"),
                Map.entry("MixinEntityRenderer", "class_897"), Map.entry("MixinGameOptions", "class_315"),
                Map.entry("MixinGameRenderer", "class_757"), Map.entry("MixinInGameHud", "class_329"),
                Map.entry("MixinKeyboardMixin", "class_309"), Map.entry("MixinLightmapTextureManager", "class_765"),
                Map.entry("MixinLivingEntity", "class_1309"), Map.entry("MixinMinecraftClient", "class_310"),
                Map.entry("MixinMouseMixin", "class_312"), Map.entry("MixinPlayerEntity", "class_1657"),
                Map.entry("MixinPlayerListEntry", "class_640"), Map.entry("MixinTitleScreen", "class_442"),
                Map.entry("MixinWindow", "class_1041"), Map.entry("MixinWorldRenderer", "class_761"));
        // These two mixins are expected to show no merged method; every other mixin must show at
        // least one.
        Set<String> empty = Set.of("MixinCamera", "MixinLivingEntity");
        for (Map.Entry<String, String> e : targets.entrySet()) {
            String target = "net.minecraft." + e.getValue();
            // Loading the target applies the mixin; a mixin that fails to apply fails the load.
            Class<?> type = Class.forName(target);
            // A declared method that carries MixinMerged naming this mixin shows that the mixin
            // was applied to the target.
            boolean merged = Arrays.stream(type.getDeclaredMethods())
                    .map(m -> m.getAnnotation(MixinMerged.class))
                    .anyMatch(a -> a != null && a.mixin().equals("me.norvevex.mixin." + e.getKey()));
            // The mixin's name is the failure message.
            assertEquals(!empty.contains(e.getKey()), merged, e.getKey());
        }
    }
}
