package unnamed;

/** The stone beach: bare stone at the top and beneath it, where other shores have sand. */
public class StoneBeachBiome extends Biome {
    public StoneBeachBiome(int id) {
        super(id);
        this.spawnableCreatureList.clear();
        this.topBlock = Blocks.stone.getDefaultState();
        this.fillerBlock = Blocks.stone.getDefaultState();
    }
}
