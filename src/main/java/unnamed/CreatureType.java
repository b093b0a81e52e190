package unnamed;

/**
 * The kind of creature a mob is, for effects that treat kinds apart; mobs of no special kind are DEFAULT.
 * MONSTER, CREATURE, WATER_CREATURE and AMBIENT are the spawn groups a biome keeps a spawn list for:
 * each names the class its mobs share, how many of them a world holds per loaded chunk area, and
 * whether they are peaceful and whether they are animals (spawned under the animal option).
 */
public enum CreatureType {
    DEFAULT(null, 0, true, false),
    MONSTER(Navigable.class, 70, false, false),
    CREATURE(AbstractAerialMob.class, 10, true, true),
    WATER_CREATURE(Chicken.class, 5, true, false),
    AMBIENT(CaveBat.class, 15, true, false);

    public final Class creatureClass;
    public final int maxCount;
    public final boolean peaceful;
    public final boolean animal;

    CreatureType(Class creatureClass, int maxCount, boolean peaceful, boolean animal) {
        this.creatureClass = creatureClass;
        this.maxCount = maxCount;
        this.peaceful = peaceful;
        this.animal = animal;
    }

    public Class getCreatureClass() {
        return this.creatureClass;
    }

    public int getMaxCount() {
        return this.maxCount;
    }

    public boolean isPeaceful() {
        return this.peaceful;
    }

    public boolean isAnimal() {
        return this.animal;
    }
}
