package unnamed;

/** How a text entry is shown; read from the entry's JSON by name. */
public enum Badge {
    DEFAULT;

    /** Null for an unknown name. */
    public static Badge parse(String name) {
        for (Badge badge : values()) {
            if (badge.name().equalsIgnoreCase(name)) {
                return badge;
            }
        }
        return null;
    }
}
