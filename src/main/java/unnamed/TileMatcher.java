package unnamed;

/** The kind of piston head: that of a plain piston (MATCH_AIR) or of a sticky one (MATCH_SOLID). */
public enum TileMatcher implements Named {
    MATCH_AIR,
    MATCH_SOLID;

    /** The value's name in block state properties. */
    public String getName() {
        return name().toLowerCase();
    }
}
