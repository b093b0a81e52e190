package unnamed;

/** The two kinds of light the world keeps per block: from the sky and from blocks that glow. */
public enum LightType {
    SKY(15), BLOCK(0);

    /** The light a position has when nothing is known about it. */
    public final int defaultValue;

    LightType(int defaultValue) {
        this.defaultValue = defaultValue;
    }
}
