/*
 * Keeps a rail-shaped block whose powered flag follows redstone. A neighbour change recomputes
 * power, which comes from direct power or from a chain of this same block that is powered, on the
 * same axis and reaches direct power within eight steps either way. canConnectRecursive moves one
 * block along the shape, and canConnect checks that block and carries the walk on. Metadata packs
 * the shape index into the low three bits and the powered flag into bit 8.
 */
package unnamed;

public class RedstoneWireBlock extends BasePressurePlate {

   public static BooleanProperty powered = BooleanProperty.create(ClientStrings.STRINGS[789]);
   @Override
   public StateProperty getPowerProperty() {
      return sideProperty;
   }

   @Override
   public int getMetaFromState(BlockState state) {
      // Shape index 3 with powered set gives 3 | 8 = 11; getStateForMeta splits it back with & 7
      // and & 8.
      int meta = ((RailShape)state.get(sideProperty)).getIndex();
      if ((Boolean)state.get(powered)) {
         meta |= 8;
      }

      return meta;
   }

   public boolean canConnectRecursive(World4 world, Vector3 pos, BlockState state, boolean forward, int depth) {
      // neighborChanged starts at depth 0 and canConnect adds 1 per hop, so at most eight rails
      // are followed in each direction.
      if (depth >= 8) {
         return false;
      } else {
         int x = pos.getX();
         int y = pos.getY();
         int z = pos.getZ();
         boolean checkBelow = true;
         RailShape shape = (RailShape)state.get(sideProperty);
         // A slope steps up a block only when moving towards its raised end, and then skips the
         // check below. Slopes are reduced to their flat axis for the check in canConnect. A shape
         // not listed here leaves x, y and z unchanged.
         switch(shape) {
            case NORTH_SOUTH:
               if (forward) {
                  ++z;
               } else {
                  --z;
               }
               break;
            case EAST_WEST:
               if (forward) {
                  --x;
               } else {
                  ++x;
               }
               break;
            case ASCENDING_EAST:
               if (forward) {
                  --x;
               } else {
                  ++x;
                  ++y;
                  checkBelow = false;
               }

               shape = RailShape.EAST_WEST;
               break;
            case ASCENDING_WEST:
               if (forward) {
                  --x;
                  ++y;
                  checkBelow = false;
               } else {
                  ++x;
               }

               shape = RailShape.EAST_WEST;
               break;
            case ASCENDING_NORTH:
               if (forward) {
                  ++z;
               } else {
                  --z;
                  ++y;
                  checkBelow = false;
               }

               shape = RailShape.NORTH_SOUTH;
               break;
            case ASCENDING_SOUTH:
               if (forward) {
                  ++z;
                  ++y;
                  checkBelow = false;
               } else {
                  --z;
               }

               shape = RailShape.NORTH_SOUTH;
         }

         // The same level is tried first, then one block lower, so a neighbour sloping down is
         // still found.
         return this.canConnect(world, new Vector3(x, y, z), forward, depth, shape) || checkBelow && this.canConnect(world, new Vector3(x, y - 1, z), forward, depth, shape);
      }
   }

   /** The rail base's step after a neighbour's change (and after placing): the powered kinds follow their power. */
   @Override
   public void onNeighborNotify(World4 world, BlockPos pos, BlockState state, Block neighbor) {
      this.neighborChanged(world, new Vector3(pos), state, neighbor);
   }

   @Override
public void neighborChanged(World4 world, Vector3 pos, BlockState state, Block neighbor) {
      boolean wasPowered = (Boolean)state.get(powered);
      boolean shouldPower = world.isPowered(pos) || this.canConnectRecursive(world, pos, state, true, 0) || this.canConnectRecursive(world, pos, state, false, 0);
      // The block is written and its neighbours notified only when the flag changes, so a steady
      // state starts no further updates.
      if (shouldPower != wasPowered) {
         world.setBlock(pos, state.with(powered, shouldPower), 3);
         world.notifyNeighbors(pos.offsetUp(), this);
         if (((RailShape)state.get(sideProperty)).isAscending()) {
            world.notifyNeighbors(pos.up(), this);
         }
      }

   }

   /**
    * Returns true only when the block at pos is this block, lies on the axis of direction and is
    * powered, and is either directly powered or continues a chain that reaches power.
    */
   public boolean canConnect(World4 world, Vector3 pos, boolean forward, int depth, RailShape direction) {
      BlockState state = world.getBlockState(pos);
      if (state.getBlock() != this) {
         return false;
      } else {
         RailShape shape = (RailShape)state.get(sideProperty);
         if (direction == RailShape.EAST_WEST && (shape == RailShape.NORTH_SOUTH || shape == RailShape.ASCENDING_NORTH || shape == RailShape.ASCENDING_SOUTH)) {
            return false;
         } else if (direction == RailShape.NORTH_SOUTH && (shape == RailShape.EAST_WEST || shape == RailShape.ASCENDING_EAST || shape == RailShape.ASCENDING_WEST)) {
            return false;
         } else if ((Boolean)state.get(powered)) {
            return world.isPowered(pos) ? true : this.canConnectRecursive(world, pos, state, forward, depth + 1);
         } else {
            return false;
         }
      }
   }

   public DirectionProperty east;
   public MainScreen west;
   public GameHost south;
   @Override
   public BlockState getStateForMeta(int meta) {
      // Meta 11 gives shape index 11 & 7 = 3 and powered (11 & 8) > 0, which is true.
      return this.defaultState().with(sideProperty, RailShape.byIndex(meta & 7)).with(powered, (meta & 8) > 0);
   }

   /** The state a saved or sent number stands for (Block.getStateById reads it under this name). */
   @Override
   public BlockState getStateFromMeta(int meta) {
      return this.getStateForMeta(meta);
   }

   public IntNbtTag north;
   @Override
   public StateDefinition createBlockState() {
      return new StateDefinition(this, new StateProperty[] {sideProperty, powered});
   }

   public RedstoneWireBlock() {
      super(true);
      // A new block starts as an unpowered north–south rail.
      this.setDefaultState(this.stateDefinition.getBaseState().with(sideProperty, RailShape.NORTH_SOUTH).with(powered, false));
   }
   /**
    * Static fields are set in textual order, so this is set after powered but before any
    * constructor reads it.
    */
   public static NamedEnumMap sideProperty = NamedEnumMap.create(MessageStrings.keys[392], RailShape.class, new ExcludeFilter());
}
