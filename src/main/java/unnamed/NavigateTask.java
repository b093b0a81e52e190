package unnamed;

/**
 * The hopping mob's chase: while it has a living target (not a player who cannot be hurt), it turns
 * toward the target and hops that way, for at most 300 updates at a time.
 */
public class NavigateTask extends AbstractLevelTask {
   public ChickenEntity mob;
   public int chaseTicks;

   public NavigateTask(ChickenEntity mob) {
      this.mob = mob;
      this.setLevel(2);
   }

   @Override
   public boolean isReady() {
      AnimatedEntity target = this.mob.getAttackTarget();
      if (target == null || !target.isAlive()) {
         return false;
      }
      return !(target instanceof Player2 player) || !player.abilities.invulnerable;
   }

   @Override
   public void onRelease() {
      this.chaseTicks = 300;
   }

   @Override
   public boolean isVisible() {
      return this.isReady() && --this.chaseTicks > 0;
   }

   @Override
   public void onUpdate() {
      AnimatedEntity target = this.mob.getAttackTarget();
      double dx = target.posX - this.mob.posX;
      double dz = target.posZ - this.mob.posZ;
      float wanted = (float)(Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
      // Turns at most 10 degrees an update.
      float turn = Math.max(-10.0F, Math.min(10.0F, MathUtils.wrapDegrees(wanted - this.mob.rotationYaw)));
      this.mob.rotationYaw += turn;
      // A mob big enough to hurt players hops at them with the shorter delay.
      ((MoveToTargetGoal) this.mob.getAiTask()).setSpeed(this.mob.rotationYaw, this.mob.canSpawnChild());
   }
}
