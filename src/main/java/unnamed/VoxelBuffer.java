/*
 * Fixed-size block of bytes indexed [x][z][y] and addressed in world coordinates shifted by an
 * offset. getVoxel reads a cell and remembers it, so a following setVoxel writes that same cell
 * without a second lookup. setOffset moves the window and clears it.
 */
package unnamed;

public class VoxelBuffer {
    public int sizeX = 18;
    public int sizeZ = 128;
    public int sizeY = 18;
    public int offsetX = 0;
    public int offsetZ = 0;
    public int offsetY = 0;
    public byte[][][] data = null;
    public byte[] currentRow = null;
    public int currentIndex = 0;
    public BlockStateData blockState;
    public ChunkCache chunkCache;
    public LightMap lightMap;
    public BiomeMap biomeMap;
    public EntryMode palette;
    public HeightMap heightMap;

    // Resets every voxel to -1.
    public void fill() {
        for (int x = 0; x < this.sizeX; ++x) {
            byte[][] plane = this.data[x];
            for (int z = 0; z < this.sizeZ; ++z) {
                byte[] column = plane[z];
                for (int y = 0; y < this.sizeY; ++y) {
                    column[y] = (byte) -1;
                }
            }
        }
    }

    // Remembers the looked-up row and index so setVoxel can write to the same cell.
    public byte getVoxel(int x, int z, int y) {
        try {
            // With offset (16, 0, 32), getVoxel(20, 5, 40) reads data[4][5][8].
            this.currentRow = this.data[x - this.offsetX][z - this.offsetZ];
            this.currentIndex = y - this.offsetY;
            return this.currentRow[this.currentIndex];
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
            // Clearing the row makes a setVoxel after a failed read throw inside setVoxel, where
            // the catch prints it, so that write is dropped.
            this.currentRow = null;
            return (byte) -1;
        }

    }

    public void setVoxel(byte voxel) {
        try {
            this.currentRow[this.currentIndex] = voxel;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setOffset(int offsetX, int offsetZ, int offsetY) {
        this.offsetX = offsetX;
        this.offsetZ = offsetZ;
        this.offsetY = offsetY;
        // The old contents are cleared because they belong to the previous window.
        this.fill();
    }

    public VoxelBuffer(int sizeX, int sizeZ, int sizeY) {
        this.sizeX = sizeX;
        this.sizeZ = sizeZ;
        this.sizeY = sizeY;
        this.data = new byte[sizeX][sizeZ][sizeY];
        // Filling makes a fresh buffer read -1 everywhere rather than Java's default 0.
        this.fill();
    }
}
