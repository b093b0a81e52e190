package unnamed;

/**
 * The three axes a block face points along. VERTICAL is the y axis under the name callers use when
 * they ask whether a face points up or down.
 */
public enum Axis {
    X,
    Y,
    Z;

    public static final Axis VERTICAL = Y;
}
