package unnamed;

/** Two modes that a switch map tells apart. */
public enum EntryMode {
    PRIMARY, SECONDARY;
}
