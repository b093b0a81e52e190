package unnamed;

/**
 * The eight edge and corner positions an element can be anchored to, in the case order of their
 * switch map (EnumOrdinalMap7).
 */
public enum AnchorPosition {
    TOP_LEFT,
    TOP,
    TOP_RIGHT,
    LEFT,
    RIGHT,
    BOTTOM_LEFT,
    BOTTOM,
    BOTTOM_RIGHT;
}
