/*
 * Drives a flying mob toward its current target and, at middle range, fires timed bursts of
 * projectiles at it. Each update picks one of three ranges by squared distance: close contact,
 * ranged volley or plain approach. The delay field counts down once per update and gates both the
 * close-range pursue call and each volley step. The tickCounter field tracks the step within a
 * volley, and the flying flag marks the wind-up and firing stretch.
 */
package unnamed;

public class FollowTargetTask extends AbstractLevelTask {
   public UuidPacket navigator;
   public BatEntity mob;
   public int tickCounter;
   public int delay;

   @Override
   public void onRelease() {
      this.tickCounter = 0;
   }

   @Override
   public boolean isReady() {
      AnimatedEntity target = this.mob.getTarget();
      return target != null && target.isValid();
   }

   public FollowTargetTask(BatEntity mob) {
      this.mob = mob;
      this.setLevel(3);
   }

   @Override
   public void onReset() {
      this.mob.setFlyingFlag(false);
   }

   @Override
   public void onUpdate() {
      this.delay -= 1;
      AnimatedEntity target = this.mob.getTarget();
      double distanceSq = this.mob.distanceSq(target);
      // 22.0 * 0.1818... is 4.0, so this branch means within 2 blocks; pursue runs at most once
      // per 20 updates, while moveTo runs every update.
      if (distanceSq < 22.0 * 0.18181818181818182) {
         if (this.delay <= 0) {
            this.delay = 20;
            this.mob.pursue(target);
         }

         this.mob.getMoveHelper().moveTo(target.x, target.y, target.z, 1.0);
      } else if (distanceSq < 192.9846153846154 * 1.3265306122448979) {
         double dx = target.x - this.mob.x;
         double dy = target.getBoundingBox().minY + target.height / 2.0F - (this.mob.y + this.mob.height / 2.0F);
         double dz = target.z - this.mob.z;
         if (this.delay <= 0) {
            this.tickCounter += 1;
            // first tick winds up, the next ones fire, then a long cooldown
            if (this.tickCounter == 1) {
               this.delay = 60;
               this.mob.setFlyingFlag(true);
            } else if (this.tickCounter <= 4) {
               this.delay = 6;
            } else {
               this.delay = 100;
               this.tickCounter = 0;
               this.mob.setFlyingFlag(false);
            }

            // Counter values 2 to 4 fire, giving three shots per cycle; once the counter passes 4
            // it is set back to 0 above, so that update fires nothing.
            if (this.tickCounter > 1) {
               // The factor is 0.5, so the spread grows with the fourth root of the squared
               // distance: distanceSq 16 gives sqrt 4, then 2, then 0.5 * 2 = 1.0.
               float spread = MathUtils.sqrtFloat(MathUtils.sqrtDouble(distanceSq)) * (0.5645161F * 0.8857143F);
               this.mob.world.playEvent((Player2) null, 1009, new BlockPos((int) this.mob.x, (int) this.mob.y, (int) this.mob.z), 0);

               for (int i = 0; i < 1; ++i) {
                  ProfileRef projectile = new ProfileRef(this.mob.world, this.mob, dx + this.mob.getRandom().nextGaussian() * spread, dy, dz + this.mob.getRandom().nextGaussian() * spread);
                  // Each projectile starts half a block above the mob's mid-height.
                  projectile.y = this.mob.y + this.mob.height / 2.0F + 0.11363636363636363 * 4.4;
                  this.mob.world.spawnEntity(projectile);
               }
            }
         }

         // Both turn limits work out to 10.0.
         this.mob.getLookHelper().lookAt(target, 0.12F * 83.333336F, 0.24675325F * 40.526318F);
      } else {
         this.mob.getJumpHelper().stop();
         this.mob.getMoveHelper().moveTo(target.x, target.y, target.z, 1.0);
      }

      super.onUpdate();
   }
}
