package unnamed;

/** A parsed coordinate argument: the resulting value, the number as typed and whether it was relative (~). */
public class ArgumentValue {
    public double value;
    public double rawValue;
    public boolean relative;

    public ArgumentValue(double value, double rawValue, boolean relative) {
        this.value = value;
        this.rawValue = rawValue;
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
