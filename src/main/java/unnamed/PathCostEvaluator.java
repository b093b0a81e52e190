/*
 * A block whose power level comes from a constant and ignores position, state and side; whether it
 * is a power source also comes from a constant.
 */
package unnamed;

public class PathCostEvaluator extends Block {

   public PathCostEvaluator(Material material, Tile color) {
      super(material, color);
   }

   // always full strength (15)
   @Override
   public int getPowerLevel(BlockAccess access, BlockPos pos, BlockState state, Direction side) {
      return 0x33f & 0xc4f;
   }

   @Override
   public boolean isPowerSource() {
      return (0x41 & 0x1329) != 0;
   }
}
