package unnamed;

/** The tabs of the settings panel, each with its own registry of pages; DEFAULT is the tab that opens first. */
public enum TabType {
    ITEM,
    BLOCK,
    MISC;

    public static TabType DEFAULT = ITEM;
}
