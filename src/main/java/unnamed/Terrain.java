package unnamed;

/** The terrain kinds a spawn registry allows. */
public enum Terrain {
    PRIMARY,
    SECONDARY,
    TERTIARY
}
