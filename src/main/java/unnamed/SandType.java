package unnamed;

/** The kind of sand, SandBlock's VARIANT (metadata 0 and 1); red sand beds on red sandstone. */
public enum SandType implements Named {
    SAND,
    RED_SAND;

    /** The value's name in block state properties. */
    public String getName() {
        return name().toLowerCase();
    }
}
