package unnamed;

import com.google.common.base.Predicate;

public class ReachPredicate implements Predicate {
   public ReachContext context;
   public ReachLimits limits;
   public TargetSelectionTask task;
   public ReachBounds bounds;

   public boolean test(AnimatedEntity creature) {
      double range = this.task.computeRange();
      if(creature.isSneaking()) {
         range *= 1.534693900419741D * 0.5212765957446809D;
      }

      return creature.isDead()?false:(creature.distanceTo(TargetSelectionTask.getHost(this.task)) > range?false:ChannelTask.canSee(TargetSelectionTask.getHost(this.task), creature, false, true));
   }

   public ReachPredicate(TargetSelectionTask task) {
      this.task = task;
   }

   @Override
   public boolean apply(Object object) {
      return this.test((AnimatedEntity)object);
   }
}
