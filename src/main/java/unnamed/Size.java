package unnamed;

/**
 * The size a model or block state names: a property value stored under its lower-case name.
 */
public enum Size implements Named {
    DEFAULT,
    SMALL,
    MEDIUM,
    LARGE,
    HUGE;

    /** The name the value is stored and read under. */
    public String get() {
        return this.name().toLowerCase();
    }

    @Override
    public String getName() {
        return this.get();
    }

    @Override
    public String toString() {
        return this.get();
    }

    /** The size stored under the name, or null for a name no size has. */
    public static Size parse(String name) {
        for (Size size : values()) {
            if (size.get().equals(name)) {
                return size;
            }
        }
        return null;
    }
}
