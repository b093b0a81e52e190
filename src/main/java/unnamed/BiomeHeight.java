package unnamed;

/** A biome's terrain height: the root height and how far the ground varies around it. */
public class BiomeHeight {
    public float rootHeight;
    public float variation;

    public BiomeHeight(float rootHeight, float variation) {
        this.rootHeight = rootHeight;
        this.variation = variation;
    }

    /** A flatter copy: lower root and a smaller variation, for the edge variants of a biome. */
    public BiomeHeight attenuate() {
        return new BiomeHeight(rootHeight * 0.8F, variation * 0.6F);
    }
}
