package unnamed;

/** The handling HandlerRegistry files a class under: the default one or the alternate one. */
public enum HandlerEntry {
    DEFAULT, ALTERNATE;
}
