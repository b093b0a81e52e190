/*
 * Places a block from a held stack. shouldApply stops early with a constant result for a downward
 * face, a non-solid clicked block, a disallowed or unclear neighbour position, or a client-side
 * world. Otherwise it sets the neighbouring block: rotated from the request's yaw when placed on
 * top, or facing the clicked side elsewhere. It then lowers the stack count and, when a
 * ChunkEntityCache tile entity sits there and isBlocked reports false, passes it to request.track.
 */
package unnamed;

public class MobMovementGoal extends ActionBase {
   public MobMovementGoal() {
      // The constructor fixes the stack limit and the handler once, before any use.
      this.maxCount =  0x16 & 0x6110 ;
      this.setHandler(DropTypes.GRASS_PLACEHOLDER);
   }

   @Override
   public boolean shouldApply(EffectInstance stack, Player2 request, World4 world, BlockPos pos, BiomeFilter side, float f, float g, float h) {
      if (side == BiomeFilter.DOWN) {
         return (0x18 & 0x324)           != 0;
      } else if (!world.getBlockState(pos).getBlock().getMaterial().isSolid()) {
         return ( 0xac8 & 0x10 )           != 0;
      } else {
         // Both the permission check and the clearance check test this neighbouring position
         // across the clicked face, not pos itself.
         BlockPos offsetPos = pos.step(side);
         if (!request.isAllowed(offsetPos, side, stack)) {
            return (0x227b & 4)           != 0;
         } else if (!StringTable3.clearance.isClear(world, offsetPos)) {
            return (0x5c10 & ~0x7ebd)           != 0;
         } else if (world.isClientSide) {
            return (0x83 & ~0x689e)           != 0;
         } else {
            int i;
            if (side == BiomeFilter.UP) {
               // rotation index derived from the request's yaw
               i = MathUtils.floorDouble((request.yaw + 153.94736F * 1.1692308F) * (0.5F * 32.0F) / (1.115942F * 322.5974F) + 1.510204081632653 * 0.3310810810810811) & ( 0x140f & ~0x55d0 );
               // The floored yaw value is masked with a constant, so only its low bits become the
               // facing index stored in the state.
               world.setBlockState(offsetPos, StringTable3.clearance.defaultState().withProperty(PlayerHandler.facingProperty, Integer.valueOf(i)),  0x403 & 0x4093 );
            } else {
               world.setBlockState(offsetPos, StringTable3.facingStates.defaultState().withProperty(WallMountedBlock.facingProperty, side.toDirection()),  3 & 0x64ab );
            }

            // The count is lowered only after one of the two setBlockState calls has run.
            stack.count -=  0x2811 & ~0x39be ;
            // Looked up after setBlockState, at the same offset position.
            RegisteredType tileEntity = world.getTileEntity(offsetPos);
            if (tileEntity instanceof ChunkEntityCache && !AbstractItemFormatter.isBlocked(world, request, offsetPos, stack)) {
               request.track((ChunkEntityCache)tileEntity);
            }

            return (0x64d & ~0x7fee)           != 0;
         }
      }
   }
}
