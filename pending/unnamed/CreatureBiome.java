package unnamed;

public class CreatureBiome extends Biome
{
    public BlockBallStatue stoneBlock;
    public ItemJukebox fillerBlock;
    public ItemJukebox4 topBlock;

    /**
     * All four inherited spawn lists are emptied, so the single water entry added next is the only
     * spawn entry.
     */
    public CreatureBiome(final int n) {
        super(n);
        this.spawnableWaterCreatureList.clear();
        this.spawnableCreatureList.clear();
        this.spawnableMonsterList.clear();
        this.spawnableAmbientList.clear();
        this.spawnableWaterCreatureList.add(new ClassRange(SpecialEntity.class, 10, 4, 4));
        this.rayHit = BlockTable.factory.createRayTraceHit();
        this.spawnHit = BlockTable.factory.createRayTraceHit();
        this.ambientSpawner = new AmbientEffectSpawner();
    }

    @Override
    public int getSkyColor(final float n) {
        // Always 0, whatever the argument.
        return 0;
    }
}
