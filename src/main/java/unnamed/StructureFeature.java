/*
 * World generator that grows a glowstone cluster downward from a seed block. It makes 1500 random
 * picks, each within ±7 on both horizontal axes and 0-11 below the seed. A picked air block
 * becomes glowstone only when exactly one of its neighbours, across the BiomeFilter directions, is
 * already glowstone, which gives sparse, branching growth rather than a filled blob.
 */
package unnamed;

import java.util.Random;

public class StructureFeature extends AbstractAction {

   public VisitorAdapter placementRule;


   @Override
   public boolean generate(World4 worldIn, Random random, BlockPos pos) {
      // Placement fails unless netherrack hangs above. Otherwise a solid seed block is set
      // first.
      if(!worldIn.isValidPos(pos)) {
         return false;
      } else if(worldIn.getBlockState(pos.up()).getSide() != Blocks.NETHERRACK) {
         return false;
      } else {
         worldIn.setBlock(pos, Blocks.GLOWSTONE.getState(), 2);

         for(int attempt = 0; attempt < 1500; ++attempt) {
            BlockPos target = pos.add3(random.nextInt(8) - random.nextInt(8), -random.nextInt(12), random.nextInt(8) - random.nextInt(8));
            if(worldIn.getBlockState(target).getSide().getType() == Material.AIR) {
               int solidNeighbours = 0;
               BiomeFilter[] directions = BiomeFilter.values();
               int count = directions.length;

               for(int i = 0; i < count; ++i) {
                  if(worldIn.getBlockState(target.step(directions[i])).getSide() == Blocks.GLOWSTONE) {
                     ++solidNeighbours;
                  }

                  // Counting stops once two glowstone neighbours are found, because the cell is
                  // already ruled out.
                  if(solidNeighbours > 1) {
                     break;
                  }
               }

               // only grow where exactly one neighbour is solid
               if(solidNeighbours == 1) {
                  worldIn.setBlock(target, Blocks.GLOWSTONE.getState(), 2);
               }
            }
         }

         // Returns true once the seed is placed, even if no growth attempt succeeded.
         return true;
      }
   }
}
