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
    /** The translucent pass, under the names ice (DEFAULT) and stained glass panes (DEFAULT_GROUP) read it by. */
    public static final FeatureType DEFAULT = TRANSLUCENT, DEFAULT_GROUP = TRANSLUCENT;
    /** The cut-out pass, as the cactus reads it. */
    public static final FeatureType CREATURE = CUTOUT;
}
