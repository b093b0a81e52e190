/*
 * Defines a biome that clears all four inherited spawn lists, keeps one monster entry, uses dirt
 * for both surface blocks and returns zero as its sky colour.
 */
package unnamed;

public class CreatureBiome extends Biome
{
    public BlockBallStatue stoneBlock;
    public ItemJukebox fillerBlock;
    public ItemJukebox4 topBlock;

    public CreatureBiome(final int n) {
        super(n);
        this.spawnableWaterCreatureList.clear();
        this.spawnableCreatureList.clear();
        this.spawnableMonsterList.clear();
        this.spawnableCaveCreatureList.clear();
        // Added only after the clears above, so this is the biome's sole spawn entry.
        this.spawnableMonsterList.add(new ClassRange(SpecialEntity.class, 10, 4, 4));
        // Writes through super because the fields declared here reuse these names and would
        // otherwise be assigned instead.
        super.topBlock = Blocks.dirt.getDefaultState();
        super.fillerBlock = Blocks.dirt.getDefaultState();
        this.decorator = new AmbientEffectSpawner();
    }

    @Override
    public int getSkyColor(final float n) {
        return 0;
    }
}
