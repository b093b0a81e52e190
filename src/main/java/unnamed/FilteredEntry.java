/*
 * An entry that carries a Guava predicate alongside the key, data and case flag passed to its
 * superclass.
 */
package unnamed;

import com.google.common.base.Objects;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

public class FilteredEntry extends NamedEntry4 {
   public Predicate filter;
   public EntryOwner owner;
   public EntryGroup group;

   public Predicate getFilter() {
      return this.filter;
   }

   public FilteredEntry(int key, String decodedData, boolean matchCase, Predicate filterPredicate) {
      super(key, decodedData, matchCase);
      // A null predicate becomes Predicates.alwaysTrue(), so getFilter returns non-null unless the
      // public field is reassigned.
      this.filter = Objects.firstNonNull(filterPredicate, Predicates.alwaysTrue());
   }
}
