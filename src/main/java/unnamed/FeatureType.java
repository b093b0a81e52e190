package unnamed;

/**
 * The render pass a block's faces are drawn in: solid first, then cut-out (with and without
 * mipmaps), then translucent, which must come last.
 */
public enum FeatureType {
    SOLID,
    CUTOUT_MIPPED,
    CUTOUT,
    TRANSLUCENT
    ;

    /** The cut-out pass, under the name glass reads it by. */
    public static final FeatureType GameClient = CUTOUT;
}
