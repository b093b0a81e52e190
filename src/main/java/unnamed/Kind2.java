package unnamed;

/**
 * What using an item looks like: nothing special (DEFAULT), drinking, the held-up use of the
 * third constant, or drawing a bow to aim (AIM).
 */
public enum Kind2 {
    DEFAULT,
    DRINK,
    TickLimiter,
    AIM
}
