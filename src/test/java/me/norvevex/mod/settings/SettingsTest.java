/*
 * Tests the setting types: a boolean flips on toggle, each class reports its own SettingType,
 * float and int settings clamp a set value into their range, and a colour setting splits its
 * packed int into channels.
 */
package me.norvevex.mod.settings;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class SettingsTest {

    @Test
    void booleanToggleFlipsTheValue() {
        // The setting starts false, so the first toggle must give true and the second must bring
        // it back to false.
        BooleanSetting s = new BooleanSetting("Dot", "Draw center dot", false);
        s.toggle();
        assertTrue(s.getValue());
        s.toggle();
        assertFalse(s.getValue());
    }

    @Test
    void eachSettingReportsItsKind() {
        assertEquals(ModSetting.SettingType.BOOLEAN, new BooleanSetting("a", "", true).getType());
        assertEquals(ModSetting.SettingType.FLOAT, new FloatSetting("b", "", 1f, 0f, 2f).getType());
        assertEquals(ModSetting.SettingType.INTEGER, new IntSetting("c", "", 1, 0, 2).getType());
        assertEquals(ModSetting.SettingType.COLOR, new ColorSetting("d", "", 0xFF000000).getType());
    }

    @Test
    void numericSettingsStayWithinTheirRange() {
        // The last two arguments are the bounds: 5 is raised to 10, 75 is lowered to 60, and 42.5,
        // lying inside them, is kept exactly.
        FloatSetting zoom = new FloatSetting("Zoom FOV", "", 30f, 10f, 60f);
        zoom.setValue(5f);
        assertEquals(10f, zoom.getValue());
        zoom.setValue(75f);
        assertEquals(60f, zoom.getValue());
        zoom.setValue(42.5f);
        assertEquals(42.5f, zoom.getValue());

        IntSetting style = new IntSetting("Style", "", 0, 0, 2);
        style.setValue(-1);
        assertEquals(0, style.getValue());
        style.setValue(3);
        assertEquals(2, style.getValue());
    }

    @Test
    void colorChannelsComeFromThePackedValue() {
        // The packed int holds alpha, red, green and blue as its four bytes from the top, so
        // 0xFF8040C0 gives 255, 0x80, 0x40 and 0xC0.
        ColorSetting c = new ColorSetting("Color", "", 0xFF8040C0);
        assertEquals(255, c.getAlpha());
        assertEquals(0x80, c.getRed());
        assertEquals(0x40, c.getGreen());
        assertEquals(0xC0, c.getBlue());
    }
}
