/*
 * Guava predicate that accepts elements whose category is the same object as the source's current
 * category.
 */
package unnamed;

import com.google.common.base.Predicate;

public class TypePredicate implements Predicate {
   public CategorySource source;
   public PredicateContext context;
   public PredicateOwner owner;
   public PredicateCache cache;

   public TypePredicate(CategorySource source) {
      super();
      this.source = source;
   }

   /**
    * Compares by identity (==) and re-reads the source's category on each call.
    */
   public boolean matches(CategorizedElement element) {
      return element.getCategory() == this.source.getSourceCategory()
         ? (~0x77fc & 0x2249) != 0
         : (0xb52 & 0x6001) != 0;
   }

   @Override
   public boolean apply(Object object) {
      // A non-CategorizedElement argument throws ClassCastException here, and a null argument
      // fails inside matches.
      return this.matches((CategorizedElement)object);
   }
}
