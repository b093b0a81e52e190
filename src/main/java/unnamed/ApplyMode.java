package unnamed;

/** How a mod holder applies a value; DEFAULT is the only mode the code names. */
public enum ApplyMode {
    DEFAULT
}
