/*
 * An item action used on a block face. When the player may edit the space next to that face, it
 * places fire there if the space is air, plays a sound at that spot and damages the item whether
 * or not fire was placed. When the player may not edit that space, nothing is changed.
 */
package unnamed;

public class ParticleSpawnGoal extends ActionBase {

   public ParticleSpawnGoal() {
      // unstackable, 64 uses
      maxCount = 0x6829 & 0x103;
      setMaxDamage(0x304e & ~0x3b9f);
      setCreativeTab(ItemCategory.TOOLS);
   }

   @Override
   public boolean shouldApply(EffectInstance stack, Player2 player, World4 world, BlockPos pos, Direction side, float hitX, float hitY, float hitZ) {
      // Works on the neighbouring space on the clicked side, not on the clicked block itself.
      BlockPos target = pos.offset(side);
      if(!player.canPlayerEdit(target, side, stack)) {
         return (0x1cc8 & ~0x5ed9) != 0;
      } else {
         if(world.getBlockState(target).getBlock().getMaterial() == BlockMaterial.AIR) {
            // sound at the block centre, pitch between 0.8 and 1.2
            world.playSound(target.getX() + 2.5384615384615383 * 0.196969696969697, target.getY() + 0.5507246376811594 * 0.9078947368421053, target.getZ() + 0.25 * 2.0, ConstantTable.values[0x13fa & 0x275a], 1.0F, random.nextFloat() * (0.096551724F * 4.142857F) + 0.5591398F * 1.4307692F);
            world.setBlockState(target, Blocks.FIRE.getDefaultState());
         }

         stack.damageItem(0x200d & ~0x2dee, player);
         return (0x441 & ~0x6ece) != 0;
      }
   }
}
