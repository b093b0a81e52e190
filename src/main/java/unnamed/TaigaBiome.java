package unnamed;

/** The taiga biomes (cold and mega ones included); variant tells the kinds apart (0 plain, 1 and 2 the mega taigas). */
public class TaigaBiome extends Biome {
    public int variant;

    public TaigaBiome(int id, int variant) {
        super(id);
        this.variant = variant;
    }

    /** One tree in three is the first-commit pine (TreeFeature2); the project holds no spruce, so the rest are the common trees. */
    @Override
    public AbstractLevelEntity getRandomTreeGenerator(java.util.Random random) {
        return random.nextInt(3) == 0 ? new TreeFeature2() : super.getRandomTreeGenerator(random);
    }
}
