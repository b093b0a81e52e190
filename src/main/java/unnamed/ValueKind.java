package unnamed;

/** The four kinds of ValueListProvider's block; each kind's value is its metadata and item value. */
public enum ValueKind implements Named {
    FIRST,
    SECOND,
    THIRD,
    FOURTH;

    public int getValue() {
        return this.ordinal();
    }

    /** The kind of the value; an unknown value gives FIRST. */
    public static ValueKind fromValue(int value) {
        ValueKind[] kinds = values();
        return value >= 0 && value < kinds.length ? kinds[value] : FIRST;
    }

    /** The value's name in block state properties. */
    public String getName() {
        return name().toLowerCase();
    }
}
