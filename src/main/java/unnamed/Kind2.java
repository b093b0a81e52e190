package unnamed;

/**
 * What using an item looks like: nothing special (DEFAULT), drinking, or the held-up use of the
 * third constant.
 */
public enum Kind2 {
    DEFAULT,
    DRINK,
    TickLimiter
}
