/*
 * Guava cache loader that, on a miss, turns the requested block position into a Vector3 and builds
 * a LazyPredicateHolder bound to the world and persistence flag given at construction.
 */
package unnamed;

import com.google.common.cache.CacheLoader;

public class ChunkCacheLoader extends CacheLoader {
   public BlendModeSwitchMap loaderKey;
   public SmoothingFilter cache;
   public TargetRegistry sourceType;
   public ChunkSpec spec;
   public ChunkProvider chunkProvider;
   public World4 worldOwner;
   public boolean persistent;

   public LazyPredicateHolder createLoader(BlockPos key) {
      return new LazyPredicateHolder(this.worldOwner, new Vector3(key), this.persistent);
   }

   public ChunkCacheLoader(World4 worldOwner, boolean persistent) {
      this.worldOwner = worldOwner;
      this.persistent = persistent;
   }

   /**
    * Guava calls this on a miss; a key that is not a BlockPos throws ClassCastException.
    */
   public Object load(Object key) {
      return this.createLoader((BlockPos)key);
   }
}
