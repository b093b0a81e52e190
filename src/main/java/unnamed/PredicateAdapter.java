/*
 * Adapts a wrapped predicate to LazyPredicateHolder entries: apply casts its argument to that
 * type, and matches tests the entry's resolved value, returning false for a null entry without
 * calling the predicate.
 */
package unnamed;

import com.google.common.base.Predicate;

public class PredicateAdapter implements Predicate {
   public ItemHolder holder;
   public Predicate isSkipped;

   public PredicateAdapter(Predicate predicate) {
      this.isSkipped = predicate;
   }

   public boolean matches(LazyPredicateHolder entry) {
      return entry != null && this.isSkipped.apply(entry.resolveValue());
   }

   @Override
   public boolean apply(Object value) {
      return this.matches((LazyPredicateHolder)value);
   }
}
