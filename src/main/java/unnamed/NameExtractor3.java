/*
 * A Guava Function that names an EffectInstance by resolving its item key to a Block and returning
 * getName. A non-EffectInstance input throws ClassCastException.
 */
package unnamed;

import com.google.common.base.Function;

public class NameExtractor3 implements Function {
   public RandomizeCommand sourceRegistry;
   public TreeNodeWidget nameResolver;

   @Override
   public Object apply(Object object) {
      return this.extractName((EffectInstance)object);
   }

   public String extractName(EffectInstance stack) {
      return Block.forItem(stack.getItemKey()).getName();
   }
}
