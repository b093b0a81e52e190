package unnamed;

/** The sign of a direction along an axis: LIQUID is the positive one. */
public enum FacingSign {
    LIQUID, NEGATIVE;
}
