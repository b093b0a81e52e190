/*
 * Chooses a mob from the vehicle's village as a target and hands it to the vehicle when the task
 * resets.
 */
package unnamed;

public class WanderTask2 extends ChannelTask {
   public TargetPredicate helper;
   public Vehicle vehicle;
   public GoalState goalState;
   public AnimatedEntity mob;
   public Context6 world;
   public Context5 controller;
   public SpawnHelper spawnHelper;

   public WanderTask2(Vehicle vehicle) {
      super(vehicle, false, true);
      this.vehicle = vehicle;
      this.setMutex(1);
   }

   @Override
   public boolean shouldExecute() {
      TargetProvider provider = this.vehicle.getVillage();
      if (provider == null) {
         return false;
      } else {
         this.mob = provider.findMob(this.vehicle);
         // A LookupCache mob is rejected outright, with no fallback pick.
         if (this.mob instanceof LookupCache) {
            return false;
         } else if (!this.isValidTarget(this.mob, false)) {
            // If the first mob is invalid, a 1-in-20 roll allows one fallback pick from pickMob;
            // otherwise the task declines.
            if (this.owner.getRandom().nextInt(20) == 0) {
               this.mob = provider.pickMob(this.vehicle);
               return this.isValidTarget(this.mob, false);
            } else {
               return false;
            }
         } else {
            return true;
         }
      }
   }

   @Override
   public void resetTask() {
      // Sets the vehicle's target before the superclass reset runs.
      this.vehicle.setTarget(this.mob);
      super.resetTask();
   }
}
