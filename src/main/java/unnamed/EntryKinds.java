package unnamed;

/**
 * Item kinds named by classes that nothing creates: two creative tabs' icons (defaultKind, WIDE), a
 * particle's item (DEFAULT_KIND), the items two effect tags give (FIRST, SECOND) and an entry kind that
 * a match excludes (SPECIAL: the configurable rule's, which the extra-loot kinds refuse). No file says
 * which items the others are, so each stays unset.
 */
public class EntryKinds {
    public static ActionBase defaultKind;
    public static ActionBase WIDE;
    public static ActionBase DEFAULT_KIND;
    public static ActionBase FIRST;
    public static ActionBase SECOND;
    public static Object SPECIAL = RuleType.DEFAULT;
}
