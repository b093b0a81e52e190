package unnamed;

/** What a leveled entry applies to; the entry only stores it. */
public enum EntryTarget {
    LEVEL_BLOCK;
}
