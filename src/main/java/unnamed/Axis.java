package unnamed;

/**
 * The three axes a block face points along. VERTICAL is the y axis under the name callers use when
 * they ask whether a face points up or down.
 */
public enum Axis implements Named {
    X,
    Y,
    Z;

    public static final Axis VERTICAL = Y;

    /** The value's name in block states and models (the axis property reads each value as a Named). */
    public String getName() {
        return this.name().toLowerCase();
    }
}
