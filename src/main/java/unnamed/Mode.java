package unnamed;

/**
 * An item's rarity, from the most common up. The items name the kinds they give under further
 * names: a plain stack is the first, an enchanted one (and a record, and the plain golden apple)
 * the third, the enchanted golden apple the fourth.
 */
public enum Mode {
    FIRST, SECOND, THIRD, FOURTH;

    public static final Mode PLAIN = FIRST;
    public static final Mode FLAGGED = THIRD;
    public static final Mode DEFAULT = THIRD;
    public static final Mode NONE = THIRD;
    public static final Mode STACKED = FOURTH;
    /** The kinds in order under the names of the switch map that numbers them (ModeCaseSwitchMap). */
    public static final Mode PRIMARY = FIRST;
    public static final Mode SECONDARY = SECOND;
    public static final Mode TERTIARY = THIRD;
}
