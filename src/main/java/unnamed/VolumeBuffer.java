/*
 * Holds a depth × height × width grid of ints addressed by coordinates shifted by a movable
 * origin, with -1 marking an empty cell. getValue locates a cell and remembers its row and index,
 * and setValue writes to whatever cell the last getValue found, so a write must follow the read of
 * its cell. Moving the origin wipes the grid.
 */
package unnamed;

public class VolumeBuffer 
{

    public int depth = 0x432 & 0x2b1e;
    public int zOffset;
    public SourceReader sourceReader;
    public int height = ~0x3f5e & 0x1092;
    public ColorTable colorTable;
    public int[][][] data;
    public int xOffset;
    public Bounds bounds;
    public Sampler sampler;
    public int yOffset;
    public int[] currentRow;
    public int width = 0x816 & 0x12;
    public int currentIndex;
    
    // Remembers the looked-up row and index so that setValue writes to the same cell.
    public int getValue(int pX__, final int pY__, final int pZ__)
    {
        // An out-of-range coordinate prints the stack trace, returns -1 and nulls currentRow, so a
        // following setValue gets a NullPointerException that its catch prints instead of writing.
        try
        {
            this.currentRow = this.data[pX__ - this.xOffset][pY__ - this.yOffset];
            this.currentIndex = pZ__ - this.zOffset;
            return this.currentRow[this.currentIndex]; 
        }
        catch(ArrayIndexOutOfBoundsException boundViolation)
        {
            boundViolation.printStackTrace();
            this.currentRow = null;
            return ~0 & ~0;
        }
    }
    
    public void setOrigin(final int pX__, final int pY__, final int pZ__)
    {
        this.xOffset = pX__;
        this.yOffset = pY__;
        this.zOffset = pZ__;
        this.clear();
    }
    
    public VolumeBuffer(final int pDepth, final int pHeight, final int pWidth)
    {
        this.xOffset = 0x15 & 0x2c20;
        this.yOffset = ~0x6dfb & 0xb0;
        this.zOffset = 0x1269 & 0x2012;
        this.data = (int[][][])(Object)null;
        this.currentRow = null;
        this.currentIndex = 0xa00 & 0x40d8;
        this.depth = pDepth;
        this.height = pHeight;
        this.width = pWidth;
        // The first index takes x - xOffset and must stay below depth, the second y - yOffset
        // below height, the third z - zOffset below width.
        this.data = new int[pDepth][pHeight][pWidth];
        this.clear();
    }
    
    public void clear()
    {
        for(int z = ~0x31ff & 0x2020; z < this.depth; ++z)
        {
            final int[][] xlayer = this.data[z];
            for(int x = ~0x7f7b & 0x1402; x < this.height; ++x)
            {
                final int[] ylines = xlayer[x];
                for(int y = ~0x759a & 0x82; y < this.width; ++y)
                {
                    // ~0 & ~0 is -1, the same value getValue returns on a miss.
                    ylines[y] = ~0 & ~0;
                }
            }
        }
    }
    
    public void setValue(final int pNewVal)
    {
        try
        {
            this.currentRow[this.currentIndex] = pNewVal;
        }
        catch(Exception concurrentError)
        {
            concurrentError.printStackTrace();
        }
    }
}
