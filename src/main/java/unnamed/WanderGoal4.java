/*
 * Task for an AnimatedEntity that is ready only while it is in water or lava, then starts a wander
 * on each update with probability about 0.8.
 */
package unnamed;

public class WanderGoal4 extends AbstractLevelTask {
   public AnimatedEntity owner;

   public WanderGoal4(AnimatedEntity owner) {
      super();
      this.owner = owner;
      // Level 4; the navigator must be a GroundNavigator or the cast throws, and swimming is
      // enabled.
      this.setLevel(8527 & 132);
      ((GroundNavigator)owner.getNavigation()).setCanSwim((2053 & 12587) != 0);
   }

   @Override
   public boolean isReady() {
      return  !this.owner.isInWater() && !this.owner.isInLava() ? (16 & -23537) != 0 : (17991 & 6727) != 0;
   }

   @Override
   public void onUpdate() {
      if(this.owner.getRandom().nextFloat() < 0.02739726F * 29.2F) {
         this.owner.getPathing().startWander();
      }

   }
}
