package unnamed;

/**
 * How a sound fades with distance: not at all (DEFAULT, for sounds of the interface) or with the
 * listener's distance from where it plays (setLocation).
 */
public enum Style {
    DEFAULT,
    setLocation
}
