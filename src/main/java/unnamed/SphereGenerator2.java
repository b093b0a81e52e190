/*
 * A world-generation action that places a flat, three-layer disc of blockFilter blocks. It sinks
 * the origin through air, requires the block it lands on to be KIND_B, then replaces KIND_A,
 * KIND_B and KIND_C blocks inside a disc of random radius.
 */
package unnamed;

import java.util.Random;

public class SphereGenerator2 extends AbstractAction {
   public int radius;
   public Block blockFilter = BlockSideType.ANY_BLOCK;

   public SphereGenerator2(int radius) {
      this.radius = radius;
   }

   @Override
   public boolean generate(World4 boardIn, Random random, BlockPos origin) {
      // The descent stops at y 2 even if the block there is still air.
      while(boardIn.isAir(origin) && origin.getY() > 2) {
         origin = origin.down();
      }

      // If the landing block is not KIND_B, the action returns false and changes nothing.
      if(boardIn.getBlockState(origin).getSideType() != BlockSideType.KIND_B) {
         return false;
      } else {
         // The disc radius falls in [2, radius - 1]; for example, radius 4 gives 2 or 3. nextInt
         // needs a positive bound, so radius must exceed 2.
         int i = random.nextInt(this.radius - 2) + 2;
         int j = 1;

         // Replace matching blocks inside a disc of radius i, one layer above and below the origin
         for(int k = origin.getX() - i; k <= origin.getX() + i; ++k) {
            for(int l = origin.getZ() - i; l <= origin.getZ() + i; ++l) {
               int i1 = k - origin.getX();
               int j1 = l - origin.getZ();
               // A column is inside the disc when the squared distance is at most i²; with i = 3,
               // offset (2,2) gives 8 and is included, while (3,1) gives 10 and is skipped.
               if(i1 * i1 + j1 * j1 <= i * i) {
                  for(int k1 = origin.getY() - j; k1 <= origin.getY() + j; ++k1) {
                     BlockPos blockpos = new BlockPos(k, k1, l);
                     Block iblockstate = boardIn.getBlockState(blockpos).getSideType();
                     if(iblockstate == BlockSideType.KIND_A || iblockstate == BlockSideType.KIND_B || iblockstate == BlockSideType.KIND_C) {
                        boardIn.setBlock(blockpos, this.blockFilter.getDefaultState(), 2);
                     }
                  }
               }
            }
         }

         return true;
      }
   }
}
