/*
 * Holds a true-or-false mod setting of type BOOLEAN, whose toggle flips the stored value in place.
 */
package me.norvevex.mod.settings;

public class BooleanSetting extends ModSetting<Boolean> {

    public BooleanSetting(String name, String description, boolean defaultValue) {
        super(name, description, defaultValue);
    }

    @Override
    public SettingType getType() { return SettingType.BOOLEAN; }

    public void toggle() {
        value = !value;
    }
}
