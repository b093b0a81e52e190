package unnamed;

import com.google.common.base.Objects;
import com.google.common.cache.LoadingCache;

public class CachedLookup
{
    public int originX;
    public int size;
    public LoadingCache cache;
    public ProfileNameCallable loader;
    public TypeIndexTable originY;
    public int depth;
    public BiomeFilter first;
    public MetadataHolder metadata;
    public FormattedException3 keyHolder;
    public BiomeFilter second;
    public BlockPos key;
    
    public BiomeFilter getFirst() {
        return this.first;
    }
    
    public int getOriginX() {
        return this.originX;
    }
    
    public CachedLookup(final BlockPos key, final BiomeFilter first, final BiomeFilter second, final LoadingCache cache, final int originX, final int size, final int depth) {
        this.key = key;
        this.first = first;
        this.second = second;
        this.cache = cache;
        this.originX = originX;
        this.size = size;
        this.depth = depth;
    }
    
    public int getSize() {
        return this.size;
    }
    
    /**
     * The cache key combines key, first, second and the coordinates. On a miss the cache's own
     * loader runs. getUnchecked wraps checked loader failures in UncheckedExecutionException.
     */
    public LazyPredicateHolder getOrLoad(final int x, final int y, final int z) {
        return (LazyPredicateHolder)this.cache.getUnchecked(CacheKeys.createKey(this.key, this.getFirst(), this.getSecond(), x, y, z));
    }
    
    public BlockPos getKey() {
        return this.key;
    }
    
    public BiomeFilter getSecond() {
        return this.second;
    }
    
    @Override
    public String toString() {
        // Lists only second, first and key; the other fields are left out of the text.
        return Objects.toStringHelper(this).add(StringTable5.strings[0x1E1], this.second).add(StringTable5.strings[0x1E2], this.first).add(StringTable5.strings[0x1E3], this.key).toString();
    }

    /** getOrLoad under the name the golem and wither builders use. */
    public LazyPredicateHolder update(final int x, final int y, final int z) {
        return this.getOrLoad(x, y, z);
    }

    /** The match's forward facing (getFirst), whose axis turns the spawned entity. */
    public BiomeFilter getType() {
        return this.getFirst();
    }
}
