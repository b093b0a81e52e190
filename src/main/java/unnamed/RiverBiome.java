package unnamed;

/** A river biome (also the frozen river): no land creatures spawn in it. */
public class RiverBiome extends Biome {
    public RiverBiome(int id) {
        super(id);
        this.spawnableCreatureList.clear();
    }
}
