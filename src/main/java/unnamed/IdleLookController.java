package unnamed;

public class IdleLookController extends AbstractLevelTask {
   public int lookTimer;
   public HandlerGroup handlers;
   public CommandExecutor2 commandExecutor;
   public float lookYaw;
   public ChickenEntity mob;
   public LookTarget lookTarget;

   @Override
   public void onUpdate() {
      // When the countdown runs out, it picks a new delay of 40 to 99 updates and a new yaw from 0
      // to 359.
      if (--this.lookTimer <= 0) {
         this.lookTimer = 40 + this.mob.getRandom().nextInt(60);
         this.lookYaw = (float)this.mob.getRandom().nextInt(360);
      }

      ((MoveToTargetGoal)this.mob.getMoveHelper()).setSpeed(this.lookYaw, false);
   }

   @Override
   public boolean isReady() {
      // Ready only while there is no attack target and the mob is on the ground, in water or sneaking.
      if (this.mob.getAttackTarget() == null && (this.mob.onGround || this.mob.isInWater() || this.mob.isSneaking())) {
         return true;
      } else {
         return false;
      }
   }

   public IdleLookController(ChickenEntity mob) {
      this.mob = mob;
      this.setLevel(2);
   }
}
