/*
 * Scatters a block state around an origin. It tries 64 random positions, and each one that is
 * valid and currently netherrack gets BlockSideType.PLACEMENT's default state.
 */
package unnamed;

import java.util.Random;

public class RandomSpawnFeature extends AbstractAction {

   public LocalizedException2 config;
   public ItemRegistry placer;

   @Override
   public boolean generate(World4 world, Random random, Vector3 origin) {
      for (int i = 0; i < 64; i++) {
         // Each offset is the difference of two draws, so x and z fall in -7..7 and y in -3..3,
         // clustered near zero.
         Vector3 pos = origin.add3(random.nextInt(8)
               - random.nextInt(8), random.nextInt(4)
               - random.nextInt(4), random.nextInt(8)
               - random.nextInt(8));

         if (world.isValidPosition(pos)
               && world.getBlockState(pos.pack()).getKind()
               == Blocks.NETHERRACK) {
            world.setBlock(pos,
                  BlockSideType.PLACEMENT.getDefaultState(), 2);
         }
      }
      // Returns true even when no block was placed.
      return true;
   }

}
