/*
 * Holds a color as one packed ARGB int and reads each channel back as a value from 0 to 255.
 */
package me.norvevex.mod.settings;

public class ColorSetting extends ModSetting<Integer> {

    public ColorSetting(String name, String description, int defaultARGB) {
        super(name, description, defaultARGB);
    }

    @Override
    public SettingType getType() { return SettingType.COLOR; }

    /**
     * Masking after the shift drops the sign-extended bits, so 0x80FF0000 gives alpha 128, not
     * -128.
     */
    public int getAlpha() { return (value >> 24) & 0xFF; }
    public int getRed()   { return (value >> 16) & 0xFF; }
    public int getGreen() { return (value >> 8)  & 0xFF; }
    public int getBlue()  { return  value        & 0xFF; }
}
