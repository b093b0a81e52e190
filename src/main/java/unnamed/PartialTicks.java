/*
 * Carries one partial-tick float; @ConstructorProperties ties the constructor argument to the
 * partialTicks bean property.
 */
package unnamed;

import java.beans.ConstructorProperties;

public class PartialTicks extends ClientComponents {
   public float partialTicks;
   public RenderContext context;

   @ConstructorProperties("partialTicks")
   public PartialTicks(float partialTicks) {
      this.partialTicks = partialTicks;
   }

   public float getPartialTicks() {
      return this.partialTicks;
   }
}
