package unnamed;

/** The taiga biomes (cold and mega ones included); variant tells the kinds apart (0 plain, 1 and 2 the mega taigas). */
public class TaigaBiome extends Biome {
    public int variant;

    public TaigaBiome(int id, int variant) {
        super(id);
        this.variant = variant;
    }
}
