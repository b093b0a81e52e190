/*
 * Predicate that accepts only Player2 or Chicken entities whose sort value relative to the origin
 * entity is above 9.0; any other entity is rejected without computing that value.
 */
package unnamed;

import com.google.common.base.Predicate;

public class EntityFilter2 implements Predicate {

   public Player2OrChicken second;
   public EntityRef first;
   public Entity2 origin;
   public Third third;
   public ExpiringEntry fourth;

   public boolean isTargetable(AnimatedEntity entity) {
      return entity instanceof Player2 || entity instanceof Chicken ? entity.getSortValue(this.origin) > 9.0 : false;
   }

   public EntityFilter2(Entity2 origin) {
      this.origin = origin;
   }

   @Override 
   public boolean apply(Object o) {
      return this.isTargetable((AnimatedEntity)o);
   }
}
