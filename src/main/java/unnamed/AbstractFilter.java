/*
 * Base for modules that carry a value fixed at construction, from which each subclass builds its
 * own predicate.
 */
package unnamed;

import java.util.function.Predicate;

public abstract class AbstractFilter extends AbstractModule {
   public DataPoint context;
   public Object value;

   public AbstractFilter(Object value, boolean flag) {
      super(flag);
      this.value = value;
   }

   public abstract Predicate createPredicate();

   public Object getValue() {
      return this.value;
   }
}
