package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The placement each mob class spawns with; a class with no entry spawns on the ground.
 */
public class SpawnPlacements {
    public static Map<Class, SpawnMode> placements = new HashMap<>();

    public static SpawnMode forEntity(Class entityClass) {
        SpawnMode mode = placements.get(entityClass);
        return mode != null ? mode : SpawnMode.ON_WATER;
    }
}
