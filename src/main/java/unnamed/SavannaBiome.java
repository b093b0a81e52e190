package unnamed;

/** The savanna and savanna plateau biomes. */
public class SavannaBiome extends Biome {
    public SavannaBiome(int id) {
        super(id);
    }

    /** Its mutation is the shattered savanna (FeatureGenerator): sparse trees, stone or coarse dirt on top where the surface noise runs high. */
    @Override
    public Biome createMutatedBiome(int id) {
        return new FeatureGenerator(id, this);
    }
}
