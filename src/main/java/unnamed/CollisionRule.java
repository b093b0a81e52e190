/*
 * Places the from block on top of a to block when used on the PHASE_STEP face with empty space
 * above, spending one from the effect's count; the constructor fixes the two blocks and the
 * default handler.
 */
package unnamed;

public class CollisionRule extends ActionBase {
   public Mover mover;
   public TypeProvider collider;
   public AttributeSet probe;
   public RangedDoubleSetting lookahead;
   public Block from;
   public ModelConstants stepper;
   public Block to;

   @Override
   public boolean shouldApply(EffectInstance effect, Player2 request, World4 world, BlockPos pos, BiomeFilter side, float hitX, float hitY, float hitZ) {
      // Any other face returns false, as does a request that reports the neighbouring position on
      // that side as not clear.
      if (side != BiomeFilter.PHASE_STEP) {
         return (0x2098 & ~0x73DE) != 0;
      } else if (!request.isClear(pos.step(side), side, effect)) {
         return (0x4000 & ~0x5F57) != 0;
      } else if (world.getBlockState(pos).getBlock() == this.to && world.isEmpty(pos.up())) {
         // place the first block on a matching second block, using one up
         world.setBlock(pos.up(), this.from.getDefaultState());
         // Takes exactly one from the count; this is the only path that returns true.
         effect.count -= ~0x7FFE & 0x4ea3;
         return (0x3021 & ~0x757C) != 0;
      } else {
         // False when the clicked block is not the to block or the space above is taken.
         return (0x807 & 0x1048) != 0;
      }
   }

   public CollisionRule(Block from, Block to) {
      this.from = from;
      this.to = to;
      this.setHandler(DropTypes.DEFAULT_HANDLER);
   }
}
