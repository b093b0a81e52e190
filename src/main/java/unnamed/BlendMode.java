package unnamed;

/** How a particle is blended; DEFAULT is the mode the code names. */
public enum BlendMode {
    DEFAULT
}
