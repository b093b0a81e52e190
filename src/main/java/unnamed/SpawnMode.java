package unnamed;

/**
 * Where a mob may be placed when spawned: ON_WATER is the placement on solid ground under free
 * space, ON_SURFACE the placement in liquid (see MobSpawner.canSpawnAt).
 */
public enum SpawnMode {
    ON_WATER,
    ON_SURFACE;
}
