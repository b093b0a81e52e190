package unnamed;

/** The order the file list screen shows its entries in; its button cycles through the values. */
public enum SortMode {
    DEFAULT
}
