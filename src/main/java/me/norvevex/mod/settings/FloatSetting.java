/*
 * Stores a float setting bounded by a min and max fixed at construction. The default goes straight
 * to the base class unclamped, so the range is enforced only by setValue.
 */
package me.norvevex.mod.settings;

/**
 * A float kept within min..max; values outside the range are clamped on set.
 */
public class FloatSetting extends ModSetting<Float> {

    private final float min;
    private final float max;

    public FloatSetting(String name, String description, float defaultValue, float min, float max) {
        super(name, description, defaultValue);
        this.min = min;
        this.max = max;
    }

    @Override
    public SettingType getType() { return SettingType.FLOAT; }

    @Override
    public void setValue(Float value) {
        // Clamps by taking the smaller of max and the value, then the larger of that and min: 45
        // with a range of 10..40 gives 40, and 3 gives 10.
        super.setValue(Math.max(min, Math.min(max, value)));
    }

    public float getMin() { return min; }
    public float getMax() { return max; }
}
