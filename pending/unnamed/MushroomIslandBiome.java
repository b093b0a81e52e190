package unnamed;

/** The mushroom island biomes: no monsters and no other creatures spawn in them. */
public class MushroomIslandBiome extends Biome {

    public MushroomIslandBiome(int id) {
        super(id);
        this.spawnableMonsterList.clear();
        this.spawnableCreatureList.clear();
        this.spawnableWaterCreatureList.clear();
    }
}
