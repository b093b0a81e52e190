/*
 * Moves the mob toward farmland whose block at the target's position is a SpawnRule2 at LEVEL 7,
 * and on arrival swaps that block for the SecondaryBlocks default. Once runDelay has run out,
 * shouldExecute refreshes canAttack from the owner's hostility. canPathTo accepts a candidate only
 * while canAttack is set and no target is held, and then marks attacking. When hasPath is true,
 * updateNavigation does the swap, clears attacking and sets a delay of 10.
 */
package unnamed;

public class TargetAttackGoal extends Inventory3 {
   public Mob owner;
   public EnumSwitchMap5 target;
   public EventLoopProvider navigator;
   public ParticleFactory attackTimer;
   public boolean canAttack;
   public boolean attacking = false;

   @Override
   public boolean canContinue() {
      // The goal continues only while a target is held, so it stops as soon as updateNavigation
      // clears attacking.
      return this.attacking && super.canContinue() ? true : false;
   }

   @Override
   public void updateTask() {
      super.updateTask();
   }

   @Override
   public boolean shouldExecute() {
      if (this.runDelay <= 0) {
         if (!this.owner.world.getNavigator().canNavigate(ClientStrings.STRINGS[167])) {
            return false;
         }

         this.attacking = false;
         this.canAttack = Mob.isHostile(this.owner);
      }

      return super.shouldExecute();
   }

   @Override
   public void updateNavigation() {
      super.updateNavigation();
      // Looks at the centre of the block's top face, half a block in on X and Z and one block up.
      this.owner.getLookHelper().setTarget(this.position.getX() + 0.5D, this.position.getY() + 1, this.position.getZ() + 0.5D, 10.0F, this.owner.getWidth());
      if (this.hasPath()) {
         World4 world = this.owner.world;
         BlockPos pos = this.position.getPosition();
         BlockState state = world.getBlockState(pos);
         Block block = state.getBlock();
         // The block is read again here in case it changed while the mob walked. A block that is
         // no longer at level 7 is left alone.
         if (this.attacking && block instanceof SpawnRule2 && (Integer)state.getProperty(SpawnRule2.LEVEL) == 7) {
            world.setBlockState(pos, BlockSideType.SecondaryBlocks.getDefault(), 2);
            // The flag works out to 30748 != 0, which is true.
            world.markDirty(pos, ((64 | 32 | 0 | 23420) ^ 9056) != 0);
            this.owner.notifyAttack();
         }

         this.attacking = false;
         this.runDelay = 10;
      }

   }

   public TargetAttackGoal(Mob owner) {
      super(owner, 0.7D, 16);
      this.owner = owner;
   }

   @Override
   public boolean canPathTo(World4 world, Vector3 pos) {
      if (world.getBlockState(pos).getBlock() == Blocks.FARMLAND) {
         BlockState state = world.getBlockState(pos.getPosition());
         // Requiring !attacking keeps the goal to one target at a time.
         if (state.getBlock() instanceof SpawnRule2 && (Integer)state.getProperty(SpawnRule2.LEVEL) == 7 && this.canAttack && !this.attacking) {
            this.attacking = true;
            return true;
         }
      }

      return false;
   }

   @Override
   public void resetTask() {
      super.resetTask();
   }
}
