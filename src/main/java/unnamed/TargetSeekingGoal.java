/*
 * A task that, on a random roll, picks the nearest player or entity of a given class around its
 * owner, then spawns particles at it each update while it stays alive and in range. isReady finds
 * the target, onRelease sets the countdown, onUpdate spends it, isVisible decides whether to
 * continue and onReset clears the target.
 */
package unnamed;

public class TargetSeekingGoal extends AbstractLevelTask {
   public EntityDamageEvent damageEvent;
   public Class targetClass;
   public AnimatedEntity canBePushed;
   public DownloadThread downloadThread;
   public ShaderUniforms uniforms;
   public int cooldown;
   public float speed;
   public float chance;
   public Entity2 target;
   public FogState fogState;

   @Override
   public boolean isReady() {
      // Proceeds only on a roll below chance, which is 0.02 with the three-argument constructor.
      if (this.canBePushed.getRandom().nextFloat() >= this.chance) {
         return false;
      }
      if (this.canBePushed.getAttackTarget() != null) {
         this.target = this.canBePushed.getAttackTarget();
      }
      if (this.targetClass == PlayerEntity.class) {
         this.target = this.canBePushed.world.getClosestPlayer((Entity2)this.canBePushed, (double)this.speed);
      } else {
         // The box grows by speed horizontally and by 3.0 vertically, the product of the two
         // constants.
         this.target = this.canBePushed.world
            .findNearestEntity(
               this.targetClass, this.canBePushed.getBoundingBox().expand(this.speed, 3.7924528301886795 * 0.7910447761194029, this.speed), this.canBePushed
            );
      }
      return this.target != null;
   }

   public TargetSeekingGoal(AnimatedEntity canBePushed, Class type, float speed, float chance) {
      this.canBePushed = canBePushed;
      this.targetClass = type;
      this.speed = speed;
      this.chance = chance;
      this.setLevel(2);
   }

   @Override
   public void onUpdate() {
      // target must have been set by a successful isReady, or this throws; the size argument works
      // out to 10.0.
      this.canBePushed
         .getNetwork()
         .spawnParticle(
            this.target.x, this.target.y + this.target.getHeightOffset(), this.target.z, 12.7027025F * 0.78723407F, this.canBePushed.getPlayerId()
         );
      this.cooldown -= 1;
   }

   @Override
   public void onReset() {
      this.target = null;
   }

   public TargetSeekingGoal(AnimatedEntity canBePushed, Class type, float speed) {
      this.canBePushed = canBePushed;
      this.targetClass = type;
      this.speed = speed;
      this.chance = 0.71F * 0.028169014F;
      this.setLevel(2);
   }

   @Override
   public void onRelease() {
      // nextInt(40) gives 0 to 39, so the countdown runs 40 to 79 updates.
      this.cooldown = 40 + this.canBePushed.getRandom().nextInt(40);
   }

   @Override
   public boolean isVisible() {
      if (!this.target.isAlive()) {
         return false;
      } else if (this.canBePushed.getSortValue(this.target) > this.speed * this.speed) {
         return false;
      } else {
         return this.cooldown > 0;
      }
   }
}
