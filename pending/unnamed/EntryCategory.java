package unnamed;

/** The category a RegistryEntry is filed under; the entry only stores it. */
public enum EntryCategory {
    GENERAL, COMBAT, MOB, HOST, LIST, FALLBACK;
}
