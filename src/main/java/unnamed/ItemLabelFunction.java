/*
 * Guava function that maps an EffectInstance to the name of the ElementKind found by the effect's
 * id; the four source fields play no part.
 */
package unnamed;

import com.google.common.base.Function;

public class ItemLabelFunction implements Function {
   public ContainerScreen sortSource;
   public NamedJsonEntry lookupSource;
   public SerialPacket mapSource;
   public EventFilter fallbackSource;
   public String nameOf(EffectInstance effect) {
      return ElementKind.forId(effect.getId()).getName();
   }

   @Override
   public Object apply(Object input) {
      // The unchecked cast means any input that is not an EffectInstance throws
      // ClassCastException.
      return this.nameOf((EffectInstance)input);
   }
}
