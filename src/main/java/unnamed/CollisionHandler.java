/*
 * Spawns an entity of the stored MinecartType when this action is used on a plate block. The
 * constructor registers the handler, and shouldApply spawns the entity on the server side, copies
 * any custom name onto it, and then lowers the node's count.
 */
package unnamed;

public class CollisionHandler extends ActionBase {
   public BoxBoundsPredicate predicate;
   public MinecartType activeTextureUnit;
   public ResourceFileEntry entry;
   public static Processor2 scratchVector = new ChainedHandler();

   public CollisionHandler(MinecartType handler) {
      this.maxCount = ~0x7bb4 & 0x3b15;
      this.activeTextureUnit = handler;
      this.setHandler(DropTypes.FIELD_PLACEHOLDER);
      Registry.handlers.register(this, scratchVector);
   }

   public static MinecartType getOwner(CollisionHandler instance) {
      return instance.activeTextureUnit;
   }

   @Override
   public boolean shouldApply(EffectInstance node, Player2 gen, World4 world, BlockPos operand, BiomeFilter handler, float random, float ambientOcclusionLightValue, float v) {
      BlockState block = world.getBlockState(operand);
      if (ParentCache.isPlateBlock(block)) {
         if (!world.clientSide) {
            // Blocks that pass isPlateBlock but are not ParentCache fall back to EAST_WEST, and
            // its isActive result then decides the height.
            RailShape power = block.getBlock() instanceof ParentCache ? (RailShape)block.getProperty(((ParentCache)block.getBlock()).getPowerProperty()) : RailShape.EAST_WEST;
            double offsetY = 0.0;
            if (power.isActive()) {
               // The factors multiply to 0.5, so an active shape lifts the entity by half a block.
               // The entity is placed at x+0.5, z+0.5 and y+0.0625 plus this lift.
               offsetY = 0.15942028985507248 * 3.1363636363636362;
            }

            // spawn the entity just above the block position
            AbstractEntity2 entity = AbstractEntity2.create(
               world, operand.getX() + 6.25 * 0.08, operand.getY() + 0.017543859649122806 * 3.5625 + offsetY, operand.getZ() + 0.7142857142857143 * 0.7, this.activeTextureUnit
            );
            if (node.hasCustomName()) {
               entity.setCustomName(node.getDisplayName());
            }

            world.spawnEntity(entity);
         }

         // This runs outside the clientSide check, so the count drops whether or not the world is
         // client side.
         node.count -= ~0x36de & 0x287;
         return (0x389 & ~0x7fde) != 0;
      } else {
         return (~0x79fe & 0x4082) != 0;
      }
   }
}
