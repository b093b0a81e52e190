package unnamed;

/** The mesa biomes; the flags say whether the variant has spires and whether it has trees. */
public class MesaBiome extends Biome {
    public boolean spires;
    public boolean forest;

    public MesaBiome(int id, boolean spires, boolean forest) {
        super(id);
        this.spires = spires;
        this.forest = forest;
        this.spawnableCreatureList.clear();
    }
}
