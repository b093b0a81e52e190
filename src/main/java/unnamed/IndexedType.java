package unnamed;

/** The four kinds TypeIndexTable numbers 1 to 4 for its switches. */
public enum IndexedType {
    PRIMARY, SECONDARY, TERTIARY, QUATERNARY;
}
