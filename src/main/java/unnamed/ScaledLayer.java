/*
 * Doubles the resolution of the parent layer's grid. Each requested area is fetched from the
 * parent at half the coordinates, expanded into 2x2 blocks, and then cropped to the exact area.
 * scaleRepeatedly stacks several such wrappers, each doubling again.
 */
package unnamed;

public class ScaledLayer extends ChainedSeedTask
{
    public SkinCache2 lowerLayer;
    public CustomFeature sourceTable;

    public ScaledLayer(long seed, ChainedSeedTask parent)
    {
        super(seed);
        this.next = parent;
    }

    // Wraps the layer the given number of times, each wrapper seeded one higher than the last
    public static ChainedSeedTask scaleRepeatedly(long seed, ChainedSeedTask layer, int times)
    {
        ChainedSeedTask result = layer;

        // Starts at 0, so a times of zero or less returns the layer unchanged. With times 3 the
        // seeds are seed, seed+1 and seed+2, and the seed+2 wrapper is outermost.
        for (int index = 0x8a & ~0x13ab; index < times; ++index)
        {
            result = new ScaledLayer(seed + index, result);
        }

        return result;
    }

    /** scaleRepeatedly under the name the layer chain calls. */
    public static ChainedSeedTask wrapLayers(long seed, ChainedSeedTask layer, int times)
    {
        return scaleRepeatedly(seed, layer, times);
    }

    /** Seeds the cursor for one position (mixPair). */
    public void initPositionSeed(long x, long y)
    {
        mixPair(x, y);
    }

    /** The most common of the four corner values (majorityOf). */
    public int pickFromCorners(int topLeft, int topRight, int bottomLeft, int bottomRight)
    {
        return majorityOf(topLeft, topRight, bottomLeft, bottomRight);
    }

    @Override
    public int[] selectIndices(int areaX, int areaY, int areaWidth, int areaHeight)
    {
        // The parent area is the request halved plus two cells each way, so every parent cell used
        // has a right and a lower neighbour. For example, width 4 at x 5 becomes width 4 at x 2.
        int parentX = areaX >> (0xf31 & 0x1003);
        int parentY = areaY >> (~0x5cd4 & 0xd5);
        int parentWidth = (areaWidth >> (0x6531 & 0x10c1)) + (0x41a6 & ~0x5dfc);
        int parentHeight = (areaHeight >> (0xb1 & ~0x73bc)) + (0x2243 & 0x140a);
        int[] parentValues = this.next.selectIndices(parentX, parentY, parentWidth, parentHeight);
        // Each parent column except the last yields two output columns, and rows likewise, so a
        // parent width of 4 gives a scaled width of 6.
        int scaledWidth = parentWidth - (3 & 0x5ed) << (~0x7dfa & 0x29c1);
        int[] scaledValues = IntArrayCache.allocate(scaledWidth * (parentHeight - (~0x73b8 & 0x299) << (0x1505 & 1)));

        for (int row = 0x4208 & ~0x4fdf; row < parentHeight - (~0x3de6 & 0x1441); ++row)
        {
            int outIndex = (row << (~0x7ff6 & 0x6231)) * scaledWidth;
            int column = 0x14cc & ~0x7dff;
            // topLeft and bottomLeft start in column 0. Each pass reads the next column's pair and
            // shifts it left at the end.
            int topLeft = parentValues[column + (0x88 & ~0x79fe) + (row + (0xc20 & ~0x3fb7)) * parentWidth];
            int bottomLeft = parentValues[column + (0x4a4 & 0x200) + (row + (0x4529 & 0x2001)) * parentWidth];

            for (; column < parentWidth - (0xc5 & 0x2a11); ++column)
            {
                // Seeds with this cell's doubled position before the pickRandom and
                // pickFromCorners calls below.
                initPositionSeed((long)(column + parentX << (~0x3bec & 0x1145)), (long)(row + parentY << (0x2813 & 0x1041)));
                int topRight = parentValues[column + (~0x51fe & 0x4001) + (row + (~0x37d4 & 0x2000)) * parentWidth];
                int bottomRight = parentValues[column + (0x6a05 & 1) + (row + (0x1401 & ~0x7c3a)) * parentWidth];
                // Fills a 2x2 block. The top left copies topLeft, the cell below picks between
                // topLeft and bottomLeft, the cell to the right picks between topLeft and
                // topRight, and the diagonal takes pickFromCorners.
                scaledValues[outIndex] = topLeft;
                int belowIndex = outIndex++ + scaledWidth;
                int[] verticalPair = new int[~0x7f1d & 0x2203];
                verticalPair[0x3a29 & 4] = topLeft;
                verticalPair[0x3019 & 0xcc1] = bottomLeft;
                scaledValues[belowIndex] = pickRandom(verticalPair);
                int[] horizontalPair = new int[~0x767d & 0x412];
                horizontalPair[1 & ~0x2bd1] = topLeft;
                horizontalPair[0x1151 & 0x6083] = topRight;
                scaledValues[outIndex] = pickRandom(horizontalPair);
                scaledValues[outIndex++ + scaledWidth] = pickFromCorners(topLeft, topRight, bottomLeft, bottomRight);
                topLeft = topRight;
                bottomLeft = bottomRight;
            }
        }

        int[] result = IntArrayCache.allocate(areaWidth * areaHeight);

        for (int row = 0x431 & ~0x55f5; row < areaHeight; ++row)
        {
            // The scaled grid starts at an even coordinate, so the crop skips the request's odd x
            // and y offsets. For x 5, copying starts at scaled column 1.
            System.arraycopy(scaledValues, (row + (areaY & (0x2211 & ~0x3ab6))) * scaledWidth + (areaX & (~0x737e & 0x301f)), result, row * areaWidth, areaWidth);
        }

        return result;
    }
}
