package unnamed;

/**
 * One sixteen-block-high section of a chunk as the chunk data packet sends it: the block ids of
 * its 4096 positions (id << 4 | metadata), its block light and, where the dimension has a sky,
 * its sky light (four bits a position each).
 */
public class BlockStorage2 {
    public int yBase;
    public char[] blockIds = new char[4096];
    public BitReader blockLight = new BitReader(new byte[2048], 0);
    public BitReader skyLight;
    public int blockCount;

    public BlockStorage2(int yBase, boolean hasSky) {
        this.yBase = yBase;
        if (hasSky) {
            this.skyLight = new BitReader(new byte[2048], 0);
        }
    }

    public char[] getBlockIds() {
        return this.blockIds;
    }

    public BitReader getDataStore() {
        return this.blockLight;
    }

    public BitReader getStoreRef() {
        return this.skyLight;
    }

    /** True while the section holds no block but air, so it can be left out. */
    public boolean hasLightCount() {
        return this.blockCount == 0;
    }
}
