/*
 * Dispenser behaviour that places a pumpkin in the space the dispenser faces, if that space is
 * empty and the block may be placed there, and uses up one item. dispenseStack records in enabled
 * whether it placed the block, and playDispenseSound reads that flag to choose between two
 * effects. The flag is shared instance state, so the sound must be played after the dispense it
 * belongs to.
 */
package unnamed;

import net.minecraft.realms.RealmsButton;

public class RealmsButtonController extends BaseHandler {

   public ButtonHost buttonHost;
   public ButtonPosition position;
   // whether the last dispense succeeded; selects the effect played
   public boolean enabled = (0x189 & 0xa11) != 0;
   public RealmsButton realmsButton;
   public ButtonLabel buttonLabel;
   public LabelGenerator generator;
   public PendingEntry pending;
   public Difficulty slotState;
   public DataFetcher fetcher;

   @Override
   public void playDispenseSound(DataPoint source) {
      if(this.enabled) {
         source.getWorld().playAuxEffect(0x4fe8 & 0x3e9, source.getBlockPos(), ~0x6bff & 0x408c);
      } else {
         source.getWorld().playAuxEffect(~0x4816 & 0x3ed, source.getBlockPos(), 0x6912 & 0x680);
      }

   }

   @Override
   public EffectInstance dispenseStack(DataPoint source, EffectInstance stack) {
      // Each attempt first sets the flag, so a result from an earlier dispense is never carried
      // over.
      this.enabled = true;
      World4 world = source.getWorld();
      BlockPos target = source.getBlockPos().offset(DispenserBlock.getFacing(source.getBlockData()));
      Block block = Blocks.PUMPKIN;
      if(world.isEmptyAt(target) && block.canPlaceBlockAt(world, target)) {
         // The block is set only on the server, but the count is reduced on both sides so the
         // stack stays in step.
         if(!world.isClientSide) {
            world.setBlockState(target, block.getDefaultState(), 0x2307 & 0x504b);
         }

         --stack.count;
      } else {
         this.enabled = (0 & 0x3006) != 0;
      }

      return stack;
   }
}
