/*
 * Looks up the block state and type at one position lazily and caches the results. The static
 * helpers wrap a Guava Predicate in a PredicateAdapter.
 */
package unnamed;

import com.google.common.base.Predicate;

public class LazyPredicateHolder {
   public World4 loader;
   public RegisteredType cachedFilter;
   public boolean forced;
   public BlockState cachedValue;
   public boolean resolved;
   public Vector3 key;

   public RegisteredType resolveFilter() {
       // The resolved flag makes this a one-time lookup. If findType returns null, that null is
       // cached and never retried.
       if (this.cachedFilter == null && !this.resolved) {
           this.cachedFilter = this.loader.findType(this.key);
           this.resolved = true;
       }
       return this.cachedFilter;
   }

   public Vector3 getKey() {
       return this.key;
   }

   public BlockState resolveValue() {
       // Unlike the filter, this retries on every call while the value is null. A position that is
       // not loadable yields null until it becomes loadable, unless forced skips the check.
       if (this.cachedValue == null && (this.forced || this.loader.isLoadable(this.key))) {
           this.cachedValue = this.loader.getBlockState(this.key);
       }
       return this.cachedValue;
   }

   /** resolveValue under the name the end portal frame check calls. */
   public BlockState getState() {
       return this.resolveValue();
   }

   public static Predicate wrapPredicate(Predicate predicate) {
       return new PredicateAdapter(predicate);
   }

   /** wrapPredicate under the name the portal shapes match their blocks by. */
   public static Predicate matching(Predicate predicate) {
       return wrapPredicate(predicate);
   }

   public LazyPredicateHolder(World4 loader, Vector3 key, boolean forced) {
       this.loader = loader;
       this.key = key;
       this.forced = forced;
   }
}
