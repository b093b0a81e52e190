/*
 * Only when the world has targets and a random roll of 1 in 8000 hits does this look for the
 * nearest ResolvedEntry, in a box grown by 6, 2 and 6 around the mob. onRelease sets a 400 count
 * and turns flashing on. Each onUpdate turns the mob's look to that target and lowers the count by
 * one, and isVisible stays true until the count reaches 0.
 */
package unnamed;

public class ChaseTargetGoal extends AbstractLevelTask {
    public Vehicle mob;
    public MobSpawner navigator;
    public ResolvedEntry target;
    public int cooldown;
    public LazyNameCallable targetFinder;

    public ChaseTargetGoal(Vehicle vehicle) {
      this.mob = vehicle;
      this.setLevel(3);
    }

    @Override
    public boolean isReady() {
      if (!this.mob.world.hasTargets()) {
         return (0 & 1) != 0;
      } else if (this.mob.getRandom().nextInt(8000) != 0) {
         return (0 & 1) != 0;
      } else {
         this.target = this.mob.world.findNearestEntity(ResolvedEntry.class, this.mob.getEntityBoundingBox().expand(6.0D, 2.0D, 6.0D), this.mob);
         return this.target != null ? (1 & 1) != 0 : (0 & 1) != 0;
      }
   }

    @Override
    public boolean isVisible() {
      return this.cooldown > 0 ? (1 & 1) != 0 : (0 & 1) != 0;
   }

    @Override
    public void onRelease() {
      this.cooldown = 400;
      this.mob.setFlashing((1 & 1) != 0);
   }

    @Override
    public void onReset() {
      this.mob.setFlashing((0 & 1) != 0);
      this.target = null;
   }

    @Override
    public void onUpdate() {
      this.mob.getLookHelper().setLookPositionWithEntity(this.target, 30.0F, 30.0F);
      --this.cooldown;
   }
}
