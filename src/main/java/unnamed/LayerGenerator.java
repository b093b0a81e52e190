/*
 * Single-tile source in which every biome lookup yields the fallback and every light query yields
 * the one stored float, whatever the coordinates. The bulk loaders reuse the caller's array when
 * it holds at least width times height entries, otherwise they allocate a new one, and then fill
 * it. Spawn picking and region checks succeed only when the allowed list contains the fallback.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class LayerGenerator extends TileGrid4
{
    public Biome fallback;
    public float alphaFuncState;
    public TileCache tileCache;
    public TileIndex tileIndex;
    public LayerSeed layerSeed;
    public LayerParent parent;
    public SpawnTable spawnTable;
    public HeightMap heightMap;
    
    public LayerGenerator(final Biome fallback, final float alphaFuncState) {
        this.fallback = fallback;
        this.alphaFuncState = alphaFuncState;
    }
    
    @Override
    public BlockPos pickSpawnPoint(final int n, final int n2, final int n3, final List list, final Random random) {
        // Returns null when the fallback is not allowed; otherwise x and z start at n - n3 and n2
        // - n3, each plus a random offset whose bound grows with n3, while y is a fixed constant.
        return list.contains(this.fallback) ? new BlockPos(n - n3 + random.nextInt(n3 * (~0x5da9 & 0x1c0b) + (~0x7ffe & 0x1a61)), 0x52d2 & 0xc0c, n2 - n3 + random.nextInt(n3 * (0x3c7 & 0x3c02) + (0x1821 & 0x24b))) : null;
    }
    
    @Override
    public boolean isRegionAllowed(final int n, final int n2, final int n3, final List list) {
        return list.contains(this.fallback);
    }
    
    @Override
    public Biome findTile(final BlockPos blockPos) {
        return this.fallback;
    }
    
    @Override
    public float[] computeLightLevels(float[] array, final int n, final int n2, final int n3, final int n4) {
        // n3 and n4 act as width and height; a null or too short array is replaced, and a longer
        // one is reused with entries from index n3*n4 onward left as they were.
        if (array == null || array.length < n3 * n4) {
            array = new float[n3 * n4];
        }
        Arrays.fill(array, 0x6a30 & 0x1482, n3 * n4, this.alphaFuncState);
        return array;
    }
    
    @Override
    public Biome[] loadTiles(Biome[] array, final int n, final int n2, final int n3, final int n4) {
        if (array == null || array.length < n3 * n4) {
            array = new Biome[n3 * n4];
        }
        // The position arguments n and n2 are ignored because every cell holds the same biome.
        Arrays.fill(array, 0x10 & 0x1405, n3 * n4, this.fallback);
        return array;
    }
    
    @Override
    public Biome[] loadTilesChecked(Biome[] array, final int n, final int n2, final int n3, final int n4) {
        if (array == null || array.length < n3 * n4) {
            array = new Biome[n3 * n4];
        }
        Arrays.fill(array, 0x8c & 0x3a00, n3 * n4, this.fallback);
        return array;
    }
    
    @Override
    public Biome[] loadTilesInto(Biome[] array, final int n, final int n2, final int n3, final int n4, final boolean b) {
        // The boolean flag has no effect; this only delegates to loadTiles.
        array = this.loadTiles(array, n, n2, n3, n4);
        return array;
    }
}
