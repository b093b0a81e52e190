package unnamed;

public class EntityRegistry extends Biome
{
    public BiomeSettings biomeSettings;

    public EntityRegistry(int id)
    {
        super(id);
        // All four inherited lists are emptied, so only the three monster entries below remain. The
        // other three lists stay empty.
        this.spawnableWaterCreatureList.clear();
        this.spawnableCreatureList.clear();
        this.spawnableMonsterList.clear();
        this.spawnableCaveCreatureList.clear();
        this.spawnableMonsterList.add(new ClassRange(Creature2.class, 50, 4, 4));
        this.spawnableMonsterList.add(new ClassRange(ConvertedMob.class, 100, 4, 4));
        this.spawnableMonsterList.add(new ClassRange(WanderingEntity3.class, 1, 4, 4));
    }
}
