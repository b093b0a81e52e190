/*
 * Runs one populate step for world generation, using the random, currentWorld and positions
 * members it inherits from WorldGenerator. After populateDefaults, about one call in five asks
 * spawner to generate at a random surface point. Only at the origin position is one TrainEntity
 * added.
 */
package unnamed;

public class AmbientEffectSpawner extends WorldGenerator {

    public FlagMapPacket effects;

    public AbstractAction spawner = new ChunkDataSource(StringTable3.IdValueData);

    public RopeRenderer player;

    public SearchField sounds;

    public PathingContext world;

    public TileGrid particles;

    @Override
    public void populate(Biome biome) {
        populateDefaults();

        // 五分之一的概率触发
        if (random.nextInt(5) == 0) {
            // Both offsets fall in 8..23; fromY goes in add3's first slot and toY in its third,
            // with 0 between them.
            int fromY = random.nextInt(16) + 8;
            int toY = random.nextInt(16) + 8;
            spawner.generate(currentWorld, random, currentWorld.getSurface(
                    positions.add3(fromY, 0, toY)
            ));
        }

        if (positions.getX() == 0 && positions.getZ() == 0) {
            TrainEntity effect = new TrainEntity(currentWorld);
            // The yaw is random in 0..360 degrees and the pitch is 0.
            effect.setLocationAndAngles(0.0, 104.85106382978724 * 1.2207792207792207,
                    0.0, random.nextFloat() * 360.0F, 0.0f);
            currentWorld.addEntity(effect);
        }
    }
}
