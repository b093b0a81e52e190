/*
 * Callable that returns one of two fixed label strings, chosen by whether the resolved container
 * has text.
 */
package unnamed;

import java.util.concurrent.Callable;

public class LabelCallable2 implements Callable {
   public Container container;
   public TypeRegistry typeRegistry;
   public TileGrid tileGrid;

   public LabelCallable2(Container container) {
      this.container = container;
   }

   public String getLabel() {
      // Null text picks entry 362 and any non-null text picks entry 363, even an empty one.
      return Container.resolve(this.container).getText() == null ? LabelStrings.STRINGS[362] : LabelStrings.STRINGS[363];
   }

   @Override
   public Object call() {
      return this.getLabel();
   }
}
