package unnamed;

/** The category of item a configurable rule applies to, under the name the rule uses. */
public class RuleType {
    public static EntryCategory DEFAULT = EntryCategory.SPECIAL;
}
