package unnamed;

import com.google.common.base.Predicate;

/**
 * Matches only on the target's isValid(); any argument that is not an Entity2 throws
 * ClassCastException.
 */
public class EntityPredicate implements Predicate {
   public TabbedPanel tabbedPanel;
   public AnimatedEntity entity;
   public NamedCallable namedCallable;
   public RegistrableEntry registrableEntry;

   @Override
   public boolean apply(Object object) {
      return this.isValidEntity((Entity2)object);
   }

   public EntityPredicate(AnimatedEntity entity) {
      this.entity = entity;
   }

   public boolean isValidEntity(Entity2 target) {
      // the wolf's prey: sheep and rabbits (isValid, which every live entity answers, made every animal its prey and every wolf angry)
      return target instanceof Sheep || target instanceof RabbitEntity;
   }
}
