/*
 * A biome built with the given size value. It empties the creature spawn list, uses sand for the
 * top and filler blocks, sets the tree count to -999, and zeroes the dead bush, reed and cactus
 * counts.
 */
package unnamed;

public class SizedRegistry extends Biome {
   public RegistryIndex index;
   public EntryFilter filter;
   public ChangeListener listener;

   public SizedRegistry(int size) {
      super(size);
      spawnableCreatureList.clear();
      topBlock = Blocks.SAND.getDefaultState();
      fillerBlock = Blocks.SAND.getDefaultState();
      decorator.treeCount = -999;
      decorator.deadBushCount = 0;
      decorator.reedCount = 0;
      decorator.cactusCount = 0;
   }
}
