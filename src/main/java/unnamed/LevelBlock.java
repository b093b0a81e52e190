/*
 * Registry entry in the standard category whose cost bounds ignore the level passed in.
 */
package unnamed;

public class LevelBlock extends RegistryEntry {
   public LevelOwner owner;
   public LevelConfig config;

   public LevelBlock(int id, ResourceLocation key, int weight) {
      super(id, key, weight, EntryCategory.STANDARD);
      this.setUnlocalizedName(SharedStringPool.values[0x13c9 & 12059]);
   }

   @Override
   public int getMinCost(int level) { return 0x21 & ~0x7ce4; }

   @Override
   public int getMaxLevel() { return 0x197 & 28681; }

   /**
    * The maximum is always the minimum plus a fixed constant, for every level.
    */
   @Override
   public int getMaxCost(int level) { return this.getMinCost(level) + (4152 & ~24407); }
}
