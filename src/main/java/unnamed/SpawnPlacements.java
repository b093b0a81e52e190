package unnamed;

/**
 * The placement each mob class spawns with, as the placement table (HandlerRegistry)
 * files it: the alternate handling is in water (ON_SURFACE), any other on the ground (ON_WATER).
 */
public class SpawnPlacements {
    public static SpawnMode forEntity(Class entityClass) {
        return HandlerRegistry.getHandler(entityClass) == HandlerEntry.ALTERNATE ? SpawnMode.ON_SURFACE : SpawnMode.ON_WATER;
    }
}
