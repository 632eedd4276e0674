package me.norvevex.mod.settings;

/**
 * A named, described value that a mod exposes on its settings view and in the config file.
 */
public abstract class ModSetting<T> {

    /**
     * Each subclass reports exactly one of these from getType().
     */
    public enum SettingType {
        BOOLEAN,
        FLOAT,
        INTEGER,
        COLOR
    }

    protected final String name;
    protected final String description;
    protected T value;

    public ModSetting(String name, String description, T defaultValue) {
        this.name = name;
        this.description = description;
        // Stored without going through setValue, so subclass clamping does not apply to the
        // default.
        this.value = defaultValue;
    }

    public abstract SettingType getType();

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public T getValue() {
        return value;
    }

    /**
     * Subclasses override this to clamp. Writes straight to value, such as BooleanSetting.toggle,
     * bypass it.
     */
    public void setValue(T value) {
        this.value = value;
    }
}
