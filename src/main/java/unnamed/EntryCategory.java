package unnamed;

/** The category a RegistryEntry is filed under; the entry only stores it. */
public enum EntryCategory {
    DEFAULT, GENERAL, COMBAT, MOB, HOST, LIST, FALLBACK;
}
