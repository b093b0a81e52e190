/*
 * Wraps a single Entity2 that is set at construction and read through getEntity, while the other
 * fields are never set here.
 */
package unnamed;

import java.beans.ConstructorProperties;

public class EntityHolder extends ToggleState2 {
   public Entity2 entity;
   public AbstractGenerator owner;
   public TextWidget registry;

   public Entity2 getEntity() {
      return this.entity;
   }

   @ConstructorProperties({"entityIn"})
   public EntityHolder(Entity2 entity) {
      this.entity = entity;
   }
}
