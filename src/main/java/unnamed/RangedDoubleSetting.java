/*
 * Holds a double setting bounded by a minimum and a maximum, checked once in the constructor, with
 * an optional description set in chaining style.
 */
package unnamed;

public class RangedDoubleSetting extends AbstractNamedValue {
    public String description;
    public double maxValue;
    public SettingCategory category;
    public ValueFormatter formatter;
    public EntityModel handler;
    public double minValue;

    public RangedDoubleSetting(final Measurable owner, final String name, final double value, final double min, final double max) {
        super(owner, name, value);
        this.minValue = min;
        this.maxValue = max;
        // Equal bounds pass, and so does a value equal to either bound. Each failing check throws
        // with its own message, at indices 89, 90 and 91.
        if (min > max) {
            throw new IllegalArgumentException(LogPrefixStrings.messages[0x4c5b & 0x59]);
        }
        if (value < min) {
            throw new IllegalArgumentException(LogPrefixStrings.messages[0x5bda & 0x205f]);
        }
        if (value > max) {
            throw new IllegalArgumentException(LogPrefixStrings.messages[0x515b & 0x20db]);
        }
    }

    public String getDescription() {
        return this.description;
    }

    @Override
    public double getScaledValue(final double value) {
        // Hands the value, with the stored bounds, to MathUtils.clampDouble. Nothing here checks
        // the bounds again after construction.
        return MathUtils.clampDouble(value, this.minValue, this.maxValue);
    }

    /**
     * Returns this so calls can be chained. The description stays null until this is called.
     */
    public RangedDoubleSetting setDescription(final String description) {
        this.description = description;
        return this;
    }
}
