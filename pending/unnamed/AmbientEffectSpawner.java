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
            // Both heights fall in 8 to 23.
            int fromY = random.nextInt(16) + 8;
            int toY = random.nextInt(16) + 8;
            spawner.spawn(currentChunk, random, unnamed.FlagComponent(
                    colorState.clientState(fromY, 0, toY)
            ));
        }

        // The effect is added only in the chunk at X 0 and Y 0.
        if (colorState.getX() == 0 && colorState.getY() == 0) {
            BlockPos effect = new BlockPos(currentChunk);
            effect.tick(0.0, 104.85106382978724 * 1.2207792207792207,
                    0.0, random.nextFloat() * 360.0F, 0.0f);
            currentChunk.addChild(effect);
        }
    }
}
