/*
 * Runs a movement task around the first nearby entity of a given class that passes three filters.
 * isReady finds that entity and asks RenderContext2.findPathFrom for a destination from the
 * creature's position toward the entity. It rejects destinations closer to the entity than a
 * threshold, then requests a navigator path to the destination. isReady stores targetEntity and
 * target, start and stop read them later, and reset clears only targetEntity.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import java.util.List;

public class PathingGoal2 extends AbstractLevelTask {

   public TameableEntity creature;
   /** The same creature, under the name the target filter asks what it sees. */
   public TameableEntity entityCheck;
   public double maxDistance;
   public double movementSpeed;
   public Predicate targetPredicate;
   /**
    * Built during field initialisation, before the constructor body assigns creature and
    * entityCheck.
    */
   public Predicate targetEntitySelector = new InteractionFilter(this);
   public PathNavigator2 navigator;
   public NodePath target;
   public PathHelper pathHelper;
   public Class entityClass;
   public float maxTargetDistance;
   public Entity2 targetEntity;
   public TargetTracker targetTracker;


   /**
    * Supplies Predicates.alwaysTrue as the custom filter, so only the class, the quaternary filter
    * and the interaction filter limit candidates.
    */
   public PathingGoal2(TameableEntity entityIn, Class entityClassIn, float maxDistance, double movementSpeed, double targetDistance) {
      this(entityIn, entityClassIn, Predicates.alwaysTrue(), maxDistance, movementSpeed, targetDistance);
   }

   public PathingGoal2(TameableEntity entityIn, Class entityClassIn, Predicate customPredicate, float distance, double movementSpeedIn, double targetDistanceIn) {
      this.creature = entityIn;
      this.entityCheck = entityIn;
      this.entityClass = entityClassIn;
      this.targetPredicate = customPredicate;
      // The parameter mapping is crossed: distance becomes the search radius maxTargetDistance,
      // while targetDistanceIn is stored as maxDistance, one of the two speeds start can choose.
      this.maxTargetDistance = distance;
      this.movementSpeed = movementSpeedIn;
      this.maxDistance = targetDistanceIn;
      this.navigator = entityIn.getNavigator();
      this.setLevel(0x4801 & 0x3231);
   }

   @Override
   public boolean isReady() {
      World4 world = this.creature.world;
      Class targetClass = this.entityClass;
      // The box grows by maxTargetDistance on x and z, and vertically by the constant product
      // 0.7142857 × 4.2, about 3.0.
      AxisAlignedBB searchArea = this.creature.getEntityBoundingBox().expand(this.maxTargetDistance, 0.7142857142857143D * 4.2D, this.maxTargetDistance);
      Predicate[] predicates = new Predicate[0x19b & 0x7443];
      predicates[~0x6fef & 0x2381] = SelectorPredicates.quaternaryFilter;
      predicates[~0x5f9e & 0x4283] = this.targetEntitySelector;
      predicates[0x27c2 & 0xa] = this.targetPredicate;
      // A candidate must pass all three filters, since Predicates.and combines them; the array
      // size and indexes are constant expressions that must stay within each other's range.
      List list = world.findCandidates(targetClass, searchArea, Predicates.and(predicates));
      if(list.isEmpty()) {
         return (0x205a & 0x4421) != 0;
      } else {
         this.targetEntity = (Entity2)list.get(0xb78 & 0x80);
         Vec3 destination = RenderContext2.findPathFrom(this.creature, 0x1692 & 0x915, ~0x14a8 & 0x4af, new Vec3(this.targetEntity.x, this.targetEntity.y, this.targetEntity.z));
         // A null destination means no usable position, so the task returns a constant result
         // instead of building a path.
         if(destination == null) {
            return (0x200c & 0x5041) != 0;
         } else if(this.targetEntity.distanceSquaredTo(destination.x, destination.y, destination.z) < this.targetEntity.getHealth(this.creature)) {
            return (0x1840 & ~0x1edd) != 0;
         } else {
            // The stored path is what stop later hands to the navigator.
            this.target = this.navigator.getTarget(destination.x, destination.y, destination.z);
            // With no path the result is a constant; otherwise the path's own isReady(destination)
            // decides.
            return this.target == null?(0x1480 & 1) != 0:this.target.isReady(destination);
         }
      }
   }

   @Override
   public boolean isDone() {
      // The result depends only on navigator.isFinished and chooses between two constants.
      return !this.navigator.isFinished()?(~0x75f8 & 0x451) != 0:(0x490 & 0x1906) != 0;
   }

   @Override
   public void start() {
      // The threshold is the constant product, about 49. Below it the navigator receives
      // maxDistance (the constructor's targetDistanceIn); otherwise it receives movementSpeed.
      if(this.creature.getHealth(this.targetEntity) < 14.323076923076924D * 3.4210526315789473D) {
         this.creature.getNavigator().setTo(this.maxDistance);
      } else {
         this.creature.getNavigator().setTo(this.movementSpeed);
      }

   }

   @Override
   public void stop() {
      // Uses the path kept from the last isReady that reached the navigator call.
      this.navigator.setPosition(this.target, this.movementSpeed);
   }

   @Override
   public void reset() {
      // Only targetEntity is cleared; target keeps the last path.
      this.targetEntity = null;
   }
}
