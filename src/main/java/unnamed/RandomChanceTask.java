/*
 * Gives a ChickenEntity a task that runs only while the entity is in water or lava. On each update
 * it may start a wander jump and it sets a move target.
 */
package unnamed;

public class RandomChanceTask extends AbstractLevelTask {
   public StringTag spawner;
   public ChickenEntity world;

   @Override
   public boolean isReady() {
      // Ready only while the slime is in water or lava.
      return !this.world.isInWater() && !this.world.isInLava() ? (0x1c7 & 0x4c20) != 0 : (0x6883 & 0x21) != 0;
   }

   public RandomChanceTask(ChickenEntity entity) {
      this.world = entity;
      // Sets the task level to 5, then enables swimming on the navigator, which must be a
      // GroundNavigator for the cast to succeed.
      this.setLevel(~0x779a & 0x408f);
      ((GroundNavigator)entity.getNavigator()).setCanSwim((0xc01 & ~0xd72) != 0);
   }

   /**
    * Each update has a 0.8 chance of calling startWander, then always sets the move target's X to
    * 1.2, which requires moveHelper to be a MoveToTargetGoal.
    */
   @Override
   public void onUpdate() {
      if (this.world.getRandom().nextFloat() < 0.6723404F * 1.1898735F) {
         this.world.jumpControl.startWander();
      }

      ((MoveToTargetGoal)this.world.moveHelper).setTargetX(0.5714285714285714D * 2.1D);
   }
}
