package unnamed;

/** The taiga biomes (cold and mega ones included); variant tells the kinds apart (0 plain, 1 and 2 the mega taigas). */
public class TaigaBiome extends Biome {
    public int variant;

    public TaigaBiome(int id, int variant) {
        super(id);
        this.variant = variant;
    }

    /** The mega taigas first drop up to two mossy boulders (ScatterAction) to the ground. */
    @Override
    public void decorate(World4 world, java.util.Random random, Vector3 pos) {
        if (this.variant == 1 || this.variant == 2) {
            for (int count = random.nextInt(3); count > 0; --count) {
                new ScatterAction(Blocks.MOSSY_COBBLESTONE, 0).generate(world, random, world.getHeight(pos.add3(random.nextInt(16) + 8, 0, random.nextInt(16) + 8)));
            }
        }
        super.decorate(world, random, pos);
    }

    /** One tree in three is the pine (TreeFeature2); the project holds no spruce, so the rest are the common trees. */
    @Override
    public AbstractLevelEntity getRandomTreeGenerator(java.util.Random random) {
        return random.nextInt(3) == 0 ? new TreeFeature2() : super.getRandomTreeGenerator(random);
    }
}
