package unnamed;

/** Four kinds that EntryTypeMapping numbers for a switch; other code only declares fields of it. */
public enum EntryType {
    PRIMARY, SECONDARY, TERTIARY, QUATERNARY;
}
