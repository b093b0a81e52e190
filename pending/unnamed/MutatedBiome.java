package unnamed;

/** The mutated variant of a biome, under its own id, built on the biome it varies. */
public class MutatedBiome extends Biome {
    public Biome baseBiome;

    public MutatedBiome(int id, Biome baseBiome) {
        super(id);
        this.baseBiome = baseBiome;
    }
}
