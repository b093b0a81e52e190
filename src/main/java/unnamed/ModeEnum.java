package unnamed;

/** The mode each layer of the seeded layer chain runs in. */
public enum ModeEnum {
    FIRST, SECOND, THIRD;
}
