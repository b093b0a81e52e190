/*
 * Guava predicate that accepts every BiomeFilter except NONE; apply casts its argument to
 * BiomeFilter.
 */
package unnamed;

import com.google.common.base.Predicate;

public class TypeFilter implements Predicate {
   public TogglePowerBlock source;

   public boolean isVisibleType(BiomeFilter filter) {
      return filter != BiomeFilter.NONE;
   }

   @Override
   public boolean apply(Object arg) {
      return this.isVisibleType((BiomeFilter)arg);
   }
}
