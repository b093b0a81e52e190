package unnamed;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.LoadingCache;

/** Builds the position caches that shape checks read the world through. */
public class CacheFactory {
    /** Each position is looked up once, through a ChunkCacheLoader on the world; the flag is the loader's. */
    @SuppressWarnings("unchecked")
    public static LoadingCache<BlockPos, LazyPredicateHolder> cacheFor(World4 world, boolean persistent) {
        return CacheBuilder.newBuilder().build(new ChunkCacheLoader(world, persistent));
    }
}
