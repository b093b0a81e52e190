/*
 * Guava Function that turns an EffectInstance into a label by looking up a Location from the
 * effect's amount and returning its text; other input types fail the cast.
 */
package unnamed;

import com.google.common.base.Function;

public class LabelFunction implements Function {
   public TownPiece labelFormatter;
   public Difficulty labelSource;
   public DataCodec owner;
   public VertexBuffer labelTransform;

   @Override
   public Object apply(Object input) {
      return this.getLabel((EffectInstance)input);
   }

   public String getLabel(EffectInstance effect) {
      return Location.lookup(effect.getAmount()).getText();
   }
}
