/*
 * Holds a minimum and maximum value, an enabled flag and a parent ResourceLocation. Either
 * constructor fills these four, and the setters change only the two limits.
 */
package unnamed;

import com.mojang.authlib.properties.PropertyMap;

public class RangeBounds {
    public ResourceLocation parent;
    public double minValue;
    public double maxValue;
    public boolean enabled;
    public PropertyMap bounds;

    /**
     * Copies parent, both limits and enabled from the given instance. The bounds field is not set
     * here.
     */
    public RangeBounds(RangeBounds rangeBounds) {
        this.parent = rangeBounds.parent;
        this.minValue = rangeBounds.minValue;
        this.maxValue = rangeBounds.maxValue;
        this.enabled = rangeBounds.enabled;
    }

    public RangeBounds(ResourceLocation parentUUID, double minimumValue, double maximumValue, boolean enabled) {
        this.parent = parentUUID;
        this.minValue = minimumValue;
        this.maxValue = maximumValue;
        this.enabled = enabled;
    }

    public double getMinValue() {
        return minValue;
    }

    public double getMaxValue() {
        return maxValue;
    }

    public ResourceLocation getParent() {
        return parent;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Stores the value as given, with no check against maxValue; setMaxValue likewise does not
     * compare with minValue.
     */
    public void setMinValue(double value) {
        this.minValue = value;
    }

    public void setMaxValue(double value) {
        this.maxValue = value;
    }
}
