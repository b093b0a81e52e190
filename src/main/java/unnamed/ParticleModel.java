package unnamed;

import com.google.common.base.Predicate;
import com.google.common.cache.LoadingCache;

/**
 * A block pattern (built by ValueView): predicates by layer, row and column, a null one matching any
 * block. update looks for the pattern in any facing with a corner near a position.
 */
public class ParticleModel {
    public Predicate[][][] pattern;
    public int layers;
    public int rows;
    public int columns;

    public ParticleModel(Predicate[][][] pattern) {
        this.pattern = pattern;
        this.layers = pattern.length;
        this.rows = this.layers > 0 ? pattern[0].length : 0;
        this.columns = this.rows > 0 ? pattern[0][0].length : 0;
    }

    /** The row length: the x offsets of a match. */
    public int getWidth() {
        return this.columns;
    }

    /** The rows of a layer: the y offsets of a match. */
    public int getDepth() {
        return this.rows;
    }

    /**
     * The match whose corner lies in the box reaching from pos as far as the pattern's longest side,
     * trying every pair of facing and up direction; null if the pattern stands nowhere there.
     */
    public CachedLookup update(World4 world, BlockPos pos) {
        LoadingCache<BlockPos, LazyPredicateHolder> cache = CacheFactory.cacheFor(world, false);
        int reach = Math.max(Math.max(this.columns, this.rows), this.layers);
        for (int dx = 0; dx < reach; ++dx) {
            for (int dy = 0; dy < reach; ++dy) {
                for (int dz = 0; dz < reach; ++dz) {
                    BlockPos corner = pos.add(dx, dy, dz);
                    for (BiomeFilter finger : BiomeFilter.values()) {
                        for (BiomeFilter thumb : BiomeFilter.values()) {
                            if (thumb != finger && thumb != finger.getOpposite()) {
                                CachedLookup match = this.matchAt(corner, finger, thumb, cache);
                                if (match != null) {
                                    return match;
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    public CachedLookup matchAt(BlockPos corner, BiomeFilter finger, BiomeFilter thumb, LoadingCache<BlockPos, LazyPredicateHolder> cache) {
        for (int x = 0; x < this.columns; ++x) {
            for (int y = 0; y < this.rows; ++y) {
                for (int z = 0; z < this.layers; ++z) {
                    Predicate predicate = this.pattern[z][y][x];
                    if (predicate != null && !predicate.apply(cache.getUnchecked(CacheKeys.createKey(corner, finger, thumb, x, y, z)))) {
                        return null;
                    }
                }
            }
        }
        return new CachedLookup(corner, finger, thumb, cache, this.columns, this.rows, this.layers);
    }
}
