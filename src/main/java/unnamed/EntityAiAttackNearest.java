/*
 * Picks the nearest player around a mob and makes it the mob's target. isReady searches a box
 * around the mob, sorts the hits with nearestSorter and keeps the first one in currentTarget,
 * which onRelease then hands to the mob. isVisible keeps approving the target while it stays
 * alive, unhidden, in range and vulnerable. onReset clears the target.
 */
package unnamed;

import com.google.common.base.Predicate;

import java.util.Collections;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class EntityAiAttackNearest extends AbstractLevelTask {
   public static Logger LOGGER = LogManager.getLogger();
   public Host targetManager;
   public AbstractItemFormatter targetSelector;
   public NodeComparator nearestSorter;
   public Predicate targetPredicate;
   public VersionTask pathEntity;
   public AnimatedEntity currentTarget;
   public Anchor pathNavigator;
   public EntityCache entityCache;

   public EntityAiAttackNearest(Host i) {
      super();
      this.targetManager = i;
      if (i instanceof AbstractEntityBase) {
         // This only logs; construction carries on for such hosts as well.
         LOGGER.warn(ClientStrings.STRINGS[0x11F7 & ~0x3A00]);
      }
      this.targetPredicate = new TargetPredicate(this);
      this.nearestSorter = new NodeComparator(i);
   }

   @Override
   public boolean isVisible() {
      AnimatedEntity i = this.targetManager.getTarget();
      if (i == null) {
         return (8 & 0x93) != 0;
      } else if (!i.isAlive()) {
         return (~0x79FB & 0x18C2) != 0;
      } else if (i instanceof Player2 && ((Player2) i).ordinals.hidden) {
         return (0x36 & ~0x57FF) != 0;
      } else {
         AbstractCommandSource ownSource = this.targetManager.getSource();
         AbstractCommandSource targetSource = i.getSource();
         // A target under the same non-null source as the mob fails here, and if the mob has no
         // source any target passes this check.
         if (ownSource == null || targetSource != ownSource) {
            double dx = this.getTargetDistance();
            // Squared distances are compared, so no square root is needed; with range 16, anything
            // farther than 256 squared units fails.
            if (this.targetManager.distanceSquaredTo(i) > dx * dx) {
               return (~0x5F27 & 2) != 0;
            } else if (i instanceof RotatableEntity && ((RotatableEntity)i).abilities.isInvulnerable()) {
               return (0x1101 & 0x4062) != 0;
            } else {
               // Only this branch yields true; every other exit of isVisible evaluates to false.
               return (~0x5F7A & 0x5C01) != 0;
            }
         } else {
            return (0x1A8 & 0x1852) != 0;
         }
      }
   }

   @Override
   public void onReset() {
      this.targetManager.setTarget((AnimatedEntity)null);
      super.onRelease();
   }

   @Override
   public void onRelease() {
      this.targetManager.setTarget(this.currentTarget);
      super.onRelease();
   }

   @Override
   public boolean isReady() {
      double dx = this.getTargetDistance();
      // The mob's bounds grow by the range sideways and by 5.75 * 0.6956... = 4.0 vertically, so
      // the fallback range reaches 16 units out and 4 up and down.
      List list = this.targetManager
         .world
         .findEntities(Player2.class, this.targetManager.getBounds().inflate(dx, (double)5.75F * 0.6956521739130435D, dx), this.targetPredicate);
      Collections.sort(list, this.nearestSorter);
      if (list.isEmpty()) {
         return (0x288 & 0x7044) != 0;
      } else {
         // The index evaluates to 0, which is the nearest player after the sort, and the method
         // then returns true.
         this.currentTarget = (AnimatedEntity)list.get(0x403 & ~0x3FEF);
         return (~0x7A3C & 0x2009) != 0;
      }
   }

   public double getTargetDistance() {
      ObjectStore ii = this.targetManager.getAttribute(EntityCodec.TALL_KIND);
      // Without the attribute the range is 34.1333... * 0.46875 = 16.0.
      return ii == null ? 34.13333333333333D * 0.46875D : ii.getValue();
   }

   public static Host getTargetManager(EntityAiAttackNearest entityAiAttackNearest) {
      return entityAiAttackNearest.targetManager;
   }

   /** The search range, under the name the target predicate reads it. */
   public double getRange() {
      return this.getTargetDistance();
   }

   /** The mob the task searches around, under the name the target predicate reads it. */
   public static Host originOf(EntityAiAttackNearest task) {
      return getTargetManager(task);
   }
}
