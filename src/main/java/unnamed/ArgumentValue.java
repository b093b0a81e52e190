package unnamed;

/**
 * A parsed coordinate argument: the number as typed (value: an offset when relative, which the
 * player's teleport adds to where it stands), the resulting position (rawValue) and whether it was
 * relative (~). It is made from the result and the number as typed.
 */
public class ArgumentValue {
    public double value;
    public double rawValue;
    public boolean relative;

    public ArgumentValue(double result, double typed, boolean relative) {
        this.value = typed;
        this.rawValue = result;
        this.relative = relative;
    }

    public double getValue() {
        return value;
    }

    public double getRawValue() {
        return rawValue;
    }

    public boolean isRelative() {
        return relative;
    }
}
