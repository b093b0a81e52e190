package unnamed;

/** What an item's getTab gives for a stack; DEFAULT is the one value the code names, and no line reads more. */
public enum Tab {
    DEFAULT;
}
