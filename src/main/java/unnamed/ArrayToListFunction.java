/*
 * Adapts an array to a List so it can serve as a Guava Function; the other public fields play no
 * part in the conversion.
 */
package unnamed;

import com.google.common.base.Function;

import java.util.Arrays;
import java.util.List;

public class ArrayToListFunction implements Function {
   public BowEntry bow;
   public SettingsPanel4 panel;
   public FlagHolder flags;
   public ConfigRecord config;
   public LayoutGenerator2 layout;
   public ForwardingTransformer transformer;

   public List toList(Object[] array) {
      return Arrays.asList(array);
   }

   @Override
   public Object apply(Object input) {
      // Input must be an Object array, or the cast throws ClassCastException; the list is
      // fixed-size and backed by that array.
      return this.toList((Object[])input);
   }

   public ArrayToListFunction() {
   }
}
