/*
 * An event that carries an entity, a damage source and an amount. Its cancelled state is the
 * toggle state it inherits.
 */
package unnamed;

import java.beans.ConstructorProperties;

public class EntityDamageEvent extends ToggleState2 {
   public ItemConfig source;
   public DamageExtraData extraData;
   public float amount;
   public AnimatedEntity entity;

   public ItemConfig getSource() {
       return this.source;
   }

   public AnimatedEntity getEntity() {
       return this.entity;
   }

   public float getAmount() {
       return this.amount;
   }

   @ConstructorProperties({"entity", "source", "amount"})
   public EntityDamageEvent(AnimatedEntity entity, ItemConfig source, float amount) {
       this.entity = entity;
       this.source = source;
       this.amount = amount;
   }

   /** Whether a listener cancelled the damage (the toggle's state). */
   public boolean isCancelled() {
       return this.isActive();
   }
}
