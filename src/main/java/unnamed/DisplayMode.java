package unnamed;

/** Two modes that a switch map tells apart. */
public enum DisplayMode {
    PRIMARY, SECONDARY;
}
