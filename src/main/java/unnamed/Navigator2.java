/*
 * ActionBase whose shouldApply places one block type from the stack at the clicked or adjacent
 * position, and consumes one item only when the placement happens.
 */
package unnamed;

public class Navigator2 extends ActionBase {

   public Item2 goal;
   public EventLoopGroupFactory walker;
   public ModifierState frontier;
   public Cache2 costs;
   public ChainedHandler visited;
   public TabbedPanel heuristic;
   public SpriteRenderer openSet;
   public ParentMap parents;
   public Stepper stepper;

   @Override
   public boolean shouldApply(EffectInstance ist, Player2 player, World4 world, Vector3 pos, Direction side, float hitX, float hitY, float hitZ) {
      // If the clicked block can be replaced, the new block goes into its place; otherwise it goes
      // into the neighbouring block on the clicked side.
      pos = world.getBlockState(pos).getBlock().isReplaceable(world, pos)?pos:pos.offset(side);
      if (!player.canPlace(pos, side, ist)) {
         return false;
      }
      if (!world.isClear(world.getBlockState(pos).getBlock(), pos, false, side, (Entity2)null, ist)) {
         return false;
      }
      // This is the only path that returns true, and it is also the only place the stack count
      // drops by one.
      if (StringTable3.PacketCodec.isCollidable(world, pos)) {
         ist.count -= 1;
         world.setBlockState(pos, StringTable3.PacketCodec.getDefaultState());
         return true;
      }
      return false;
   }

   public Navigator2() {
      this.setHandler(DropTypes.DIRT_PLACEHOLDER);
   }
}
