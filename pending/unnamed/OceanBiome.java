package unnamed;

/** The ocean biomes: no land creatures spawn in them. */
public class OceanBiome extends Biome {

    public OceanBiome(int id) {
        super(id);
        this.spawnableCreatureList.clear();
    }
}
