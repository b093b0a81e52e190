package unnamed;

/** The savanna and savanna plateau biomes. */
public class SavannaBiome extends Biome {
    public SavannaBiome(int id) {
        super(id);
    }
}
