package unnamed;

/** The nine variants of EnumChoiceAdapter's block; the key is the variant's item damage and metadata. */
public enum ElementKind implements Named {
    FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH, SEVENTH, EIGHTH, NINTH;

    public static final ElementKind DEFAULT = FIRST;

    public int getKey() {
        return ordinal();
    }

    public String getName() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }

    /** The variant with that key; an unknown key gives the default. */
    public static ElementKind fromId(int id) {
        return id < 0 || id >= values().length ? DEFAULT : values()[id];
    }

    public static ElementKind forId(int id) {
        return fromId(id);
    }
}
