package me.norvevex.mod.settings;

/**
 * An int kept within min..max; values outside the range are clamped on set.
 */
public class IntSetting extends ModSetting<Integer> {

    private final int min;
    private final int max;

    /**
     * The default is stored as given and is not clamped into min..max.
     */
    public IntSetting(String name, String description, int defaultValue, int min, int max) {
        super(name, description, defaultValue);
        this.min = min;
        this.max = max;
    }

    @Override
    public SettingType getType() { return SettingType.INTEGER; }

    @Override
    public void setValue(Integer value) {
        // Clamps into min..max. For example, with 0..10, 12 becomes 10 and -3 becomes 0. If min
        // exceeds max, every value becomes min. Null throws on unboxing.
        super.setValue(Math.max(min, Math.min(max, value)));
    }

    public int getMin() { return min; }
    public int getMax() { return max; }
}
