/*
 * Checks the replaced title screen. A drawn frame shows the fills of the five buttons where
 * vanilla's buttons were. Clicks at x 427 on rows 28 px apart from y 190 each open the screen of
 * their button, except the last, which stops the client.
 */
package me.norvevex.gui.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.awt.image.BufferedImage;

import me.norvevex.Game;

import net.minecraft.class_429;
import net.minecraft.class_442;
import net.minecraft.class_526;

import org.junit.jupiter.api.Test;

class TitleScreenTest {

    @Test
    void titleScreenShowsTheFiveNorvevexButtonsInPlaceOfVanillas() {
        Game.toTitle();
        assertInstanceOf(class_442.class, Game.CLIENT.field_1755);
        BufferedImage frame = Game.frame();
        // Singleplayer's blue fill below its gloss at y 196, Quit Game's red one at y 308; vanilla's grey button at
        // y 168 was cleared.
        assertEquals(0xFF0D0D1F, frame.getRGB(340, 196));
        assertEquals(0xFF2A0808, frame.getRGB(340, 308));
        // Where vanilla drew its grey button, the frame now shows the background colour.
        assertEquals(0xFF1E1E26, frame.getRGB(340, 172));
    }

    @Test
    void eachTitleButtonOpensItsScreen() {
        Game.toTitle();
        Game.run("click 427 190");
        assertInstanceOf(class_526.class, Game.CLIENT.field_1755);
        // Escape goes back to the title screen from the first button's screen; the later steps
        // return with Game.toTitle instead.
        Game.run("key 256");
        assertInstanceOf(class_442.class, Game.CLIENT.field_1755);
        Game.run("click 427 218");
        assertInstanceOf(NorvevexMultiplayerScreen.class, Game.CLIENT.field_1755);
        Game.toTitle();
        Game.run("click 427 246");
        assertInstanceOf(ClientScreen.class, Game.CLIENT.field_1755);
        Game.toTitle();
        Game.run("click 427 274");
        assertInstanceOf(class_429.class, Game.CLIENT.field_1755);
        Game.toTitle();
        Game.run("click 427 302");
        // The fifth button stops the client, which isRunning reports as false.
        assertFalse(Game.CLIENT.isRunning());
    }
}
