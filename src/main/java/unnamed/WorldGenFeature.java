/*
 * A biome that reports the ocean temperature category, empties its creature spawn list when built
 * and leaves decoration to its superclass.
 */
package unnamed;

import java.util.Random;

public class WorldGenFeature extends Biome {
    
    public BlockPredicate predicate;
    
    public SurfaceGenerator generator;
    
    @Override
    public void decorate(World4 world, Random random, BlockStorage gen, int chunkX, int chunkZ, double x) {
        super.decorate(world, random, gen, chunkX, chunkZ, x);
    }
    
    
    public WorldGenFeature(int id) {
        super(id);
        // The list is cleared after super(id), so any creatures the superclass constructor added
        // are removed.
        spawnableCreatureList.clear();
    }
    
    @Override
    public TempCategory getTempCategory() {
        return TempCategory.OCEAN;
    }
    
}
