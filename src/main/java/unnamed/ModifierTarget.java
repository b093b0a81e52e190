package unnamed;

/** Which attribute a tiered modifier applies to. */
public enum ModifierTarget {
    PRIMARY;
}
