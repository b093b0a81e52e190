package unnamed;

/** Which of its two kinds a typed node is. */
public enum PropertyType {
    PRIMARY, SECONDARY;
}
