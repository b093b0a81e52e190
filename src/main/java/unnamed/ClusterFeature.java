/*
 * Places one Blocks.CHEST near a given position and sets torches around it. generate first climbs
 * from pos up through air or water, then makes up to four random tries around the block east of
 * that point. The first spot that is replaceable and passes World4.isInRange for the block above
 * gets the chest. Its registered entry is filled from positions using count, and torches go on its
 * free sides.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class ClusterFeature extends AbstractAction {
   public EnumOrdinalMaps2 level;
   public List positions;
   public ScaledDuration context;
   public int count;
   public RangeType rangeType;
   public ScreenBase blockType;

   @Override
   public boolean generate(World4 world, Random random, BlockPos pos) {
      // Walk through open material until a surface is reached
      for(Block blockAtPos = world.getBlockState(pos).getBlock();
            (blockAtPos.getMaterial() == BaseRegion.AIR
                  || blockAtPos.getMaterial() == BaseRegion.WATER)
                  && pos.getY() > 1;
            blockAtPos = world.getBlockState(pos).getBlock()) {
         pos = pos.offsetUp();
      }

      // Only a position below y 1 is rejected; a scan that stops at exactly y 1 still goes on to
      // place.
      if (pos.getY() < 1) {
         return false;
      } else {
         BlockPos cloudBase = pos.offsetEast();

         for(int i = 0; i < 4; ++i) {
            // Each axis offset is the difference of two draws, so x and z range from -3 to 3 and y
            // from -2 to 2; for example, x draws of 3 and 1 give +2.
            BlockPos cloudPos = cloudBase.add3(random.nextInt(4) - random.nextInt(4),
                  random.nextInt(3) - random.nextInt(3),
                  random.nextInt(4) - random.nextInt(4));
            if (world.isReplaceable(cloudPos) && World4.isInRange(world,
                  cloudPos.offsetUp()
            )) {
               world.setBlockState(cloudPos, Blocks.CHEST.getDefaultState(), 2);
               RegisteredType registered = world.getRegistered(cloudPos);
               // The entry is filled only when the block's registered object is a
               // RegisteredSubtype; otherwise the chest stays as placed.
               if (registered instanceof RegisteredSubtype) {
                  WeightedEntry.fillRandomlyInto(random, this.positions,
                        (RegisteredSubtype) registered, this.count
                  );
               }

               // Torches go north, south, west and below, each behind the same replaceable and
               // range check as the chest; the east side gets none.
               BlockPos northPos = cloudPos.offsetNorth();
               BlockPos southPos = cloudPos.offsetSouth();
               BlockPos westPos = cloudPos.offsetWest();
               BlockPos belowPos = cloudPos.offsetDown();
               if (world.isReplaceable(southPos)
                     && World4.isInRange(world, southPos.offsetUp())) {
                  world.setBlockState(southPos, Blocks.TORCH.getDefaultState(), 2);
               }

               if (world.isReplaceable(northPos)
                     && World4.isInRange(world, northPos.offsetUp())) {
                  world.setBlockState(northPos, Blocks.TORCH.getDefaultState(), 2);
               }

               if (world.isReplaceable(westPos)
                     && World4.isInRange(world, westPos.offsetUp())) {
                  world.setBlockState(westPos, Blocks.TORCH.getDefaultState(), 2);
               }

               if (world.isReplaceable(belowPos)
                     && World4.isInRange(world, belowPos.offsetUp())) {
                  world.setBlockState(belowPos, Blocks.TORCH.getDefaultState(), 2);
               }

               // Returning on the first placed chest means one call places at most one chest;
               // false means all four tries failed.
               return true;
            }
         }

         return false;
      }
   }

   /**
    * Only positions and count are set; the other fields keep their Java defaults of null or zero.
    */
   public ClusterFeature(List positions, int count) {
      this.positions = positions;
      this.count = count;
   }
}
