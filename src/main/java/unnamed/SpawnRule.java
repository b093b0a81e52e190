/*
 * Filter that accepts a layer set only when none of the down, up, north, south and west sides is
 * blocked. On selection it marks the set visited and builds a chunk generator facing the chosen
 * direction.
 */
package unnamed;

import java.util.Random;

public class SpawnRule implements Filter {
    @Override
    public boolean isValidTarget(LayerSet collection) {
        if (!collection.blocked[BiomeFilter.DOWN.getIndex()]
                && !collection.blocked[BiomeFilter.UP.getIndex()]
                && !collection.blocked[BiomeFilter.NORTH.getIndex()]
                && !collection.blocked[BiomeFilter.SOUTH.getIndex()]
                && !collection.blocked[BiomeFilter.WEST.getIndex()]) {
            return true;
        }
        return false;
    }
    
    @Override
    public MazeGenerator2 selectTarget(final BiomeFilter biomeFilter, final LayerSet collection, final Random random) {
        // The set is marked before the generator is built, so it stays marked even if construction
        // throws.
        collection.visited = true;
        return new ChunkGenerator(biomeFilter.toDirection(), collection, random);
    }

    public SpawnRule() {}

    // Accessor constructor; the marker argument is not used.
    public SpawnRule(final ConstructorMarker marker) {
        this();
    }
}
