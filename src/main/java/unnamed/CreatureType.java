package unnamed;

/**
 * The kind of creature a mob is, for effects that treat kinds apart; mobs of no special kind are DEFAULT.
 * MONSTER, CREATURE, WATER_CREATURE and AMBIENT are the spawn groups a biome keeps a spawn list for.
 */
public enum CreatureType {
    DEFAULT, MONSTER, CREATURE, WATER_CREATURE, AMBIENT;
}
