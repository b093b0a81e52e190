/*
 * Sets up a biome whose decorator places a few trees, flowers and grass, and picks surface blocks
 * per column from noise before handing off to the base chunk decoration.
 */
package unnamed;

import java.util.Random;

public class FeatureGenerator extends DecoratedBiome {

   public Vector2 biomeType;
   public PlaylistItem decorator2;
   public ValueResolver oreState;
   public CreatureType seedProvider;
   public ArrayToListFunction replacementState;


   public FeatureGenerator(int id, Biome biome) {
      super(id, biome);
      decorator.treeCount = 2;
      decorator.flowerCount = 2;
      decorator.grassCount = 5;
   }

   @Override
   public void decorate(World4 world, Random random, BlockPos pos) {
      // Converts the block position to a Vector3 for the decorator.
      decorator.initialize(world, random, this, new Vector3(pos.getX(), pos.getY(), pos.getZ()));
   }

   @Override
   public void decorateChunk(World4 world, Random random, BlockStorage storage, int x, int z, double noise) {
      this.topBlock = StringTable3.plainsSpec.create();
      this.fillerBlock = StringTable3.forestSpec.create();
      // The first threshold is checked first, so it wins when both hold; below both thresholds,
      // the plains top and forest filler are kept.
      if(noise > 0.4651898734177215D * 3.761904761904762D) {
         this.topBlock = StringTable3.taigaSpec.create();
         this.fillerBlock = StringTable3.taigaSpec.create();
      } else if(noise > -0.08888888888888889D * 5.625D) {
         this.topBlock = StringTable3.forestSpec.create().withProperty(PathTypeDefinition.pathTypeProperty, DirtType.PODZOL);
      }

      // Runs after the block choice so that the base pass uses the chosen top and filler.
      this.decorateChunkBase(world, random, storage, x, z, noise);
   }
}
