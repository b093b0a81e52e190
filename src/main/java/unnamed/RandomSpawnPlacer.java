/*
 * Makes 64 placement attempts around an origin, setting a block from the generator wherever the
 * spot allows spawning and the generator accepts it.
 */
package unnamed;

import java.util.Random;

public class RandomSpawnPlacer extends AbstractAction {
   public ConnectionRetryHandler world;
   public StyleHolder settings;
   public GrassBlock generator;

   public RandomSpawnPlacer(GrassBlock generator) {
      this.generator = generator;
   }

   @Override
   public boolean generate(World4 world, Random random, BlockPos origin) {
      for (int i = 0; i < 64; ++i) {
         // Each difference of two nextInt calls gives -7..7 on the horizontal axes and -3..3
         // vertically, weighted toward 0.
         BlockPos pos = origin.add3(random.nextInt(8) - random.nextInt(8), random.nextInt(4) - random.nextInt(4), random.nextInt(8) - random.nextInt(8));
         // Under creative rules only positions below y 255 qualify.
         if (world.canSpawnAt(pos) && (!world.rules.isCreative() || pos.getY() < 255)) {
            if (this.generator.canGrowHere(world, pos, this.generator.getGrowthRadius())) {
               world.setBlock(pos, this.generator.getGrowthRadius(), 2);
            }
         }
      }

      // Reports success even when nothing was placed.
      return true;
   }
}
