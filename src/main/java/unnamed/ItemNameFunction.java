/*
 * Guava function that turns an EffectInstance into the name of the Kind found by its metadata
 * value rather than its id, with the cast done in apply.
 */
package unnamed;

import com.google.common.base.Function;

public class ItemNameFunction implements Function {
   public StringValueParser typeSource;
   public PathFinder valueSource;
   public IdentitySettings labelSource;
   @Override
   public Object apply(Object input) {
      return this.nameOf((EffectInstance)input);
   }

   /**
    * A null effect throws NullPointerException at the getMetadata call.
    */
   public String nameOf(EffectInstance id) {
      return Kind.forId(id.getMetadata()).getName();
   }

   public FilteredPredicate idSource;
   public FlagHolder keySource;
   public LabelCallable2 nameSource;
}
