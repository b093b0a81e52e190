/*
 * Handles use of a held stack by ray tracing from the player. If the hit is a block in water
 * material that the player may modify and edit, it takes one item from the stack, records a stat
 * and hands out a potion.
 */
package unnamed;

public class DurabilityDispenseBehavior extends ActionBase {
   public ItemRenderer renderer;
   public ItemGroup group;
   public ItemModel model;
   public ItemProperties properties;
   
   public ItemTooltip tooltip;

   public DurabilityDispenseBehavior() {
      this.setCreativeTab(DropTypes.BREWING);
   }

   @Override
   public EffectInstance filter(EffectInstance stack, World world, Player player) {
      // A null hit or a non-block hit leaves the stack unchanged.
      HitResult hitResult = this.rayTrace(world, player, true);
      if(hitResult == null) {
         return stack;
      } else if(hitResult.type == HitType.BLOCK) {
         BlockPos blockpos = hitResult.getPos();
         if(!world.isBlockModifiable(player, blockpos)) {
            return stack;
         } else if(!player.canPlayerEdit(blockpos.offset(hitResult.anchor), hitResult.anchor, stack)) {
            return stack;
         } else {
            if(world.getBlockState(blockpos).getBlock().getMaterial() == Material.WATER) {
               stack.count -= 1;
               // The stat entry is chosen by this item's id.
               player.addStat(EntryRegistry.entriesD[ActionBase.getId(this)]);
               // When the last item is used, the potion replaces the held stack instead of going
               // into the inventory.
               if(stack.count <= 0) {
                  return new EffectInstance(Items.POTION);
               }

               // If the inventory cannot take the potion, it is dropped instead.
               if(!player.inventory.addItemStack(new EffectInstance(Items.POTION))) {
                  player.dropItem(new EffectInstance(Items.POTION, 1, 0), false);
               }
            }
         }
      }

      return stack;
   }
}
