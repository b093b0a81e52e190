/*
 * Marks isolated empty cells: each output cell reads itself and its four direct neighbours from
 * the next task's grid, and becomes 1 when all five are 0 and nextIndex(2) returns 0; every other
 * cell copies its centre value.
 */
package unnamed;

public class KernelFilter extends ChainedSeedTask {
    public Sprite kernelSource;
    public BlockPredicate rowMapper;
    public Patch kernelMask;
    public CorridorPiece edgeBuffer;
    public ExpressionTokenizer padding;

    public KernelFilter(long seed, ChainedSeedTask next) {
        super(seed);
        this.next = next;
    }

    @Override
    public int[] selectIndices(int x, int y, int width, int height) {
        final int neighborX = x - 1;
        final int neighborY = y - 1;
        final int neighborWidth = width + 2;

        // The request is padded by one cell on each side, so output cell (b, a) sits at (b + 1, a
        // + 1) in a grid neighborWidth wide; x=10, y=5, width=3, height=2 requests (9, 4, 5, 4),
        // and cell (0, 0) reads left 5, right 7, above 1, below 11, centre 6.
        final int[] neighbors = next.selectIndices(neighborX, neighborY, neighborWidth, height + 2);
        final int[] indices = IntArrayCache.allocate(width * height);

        for (int a = 0; a < height; ++a) {
            for (int b = 0; b < width; ++b) {
                // values to the left and right of the current value (x, y)
                final int srcY = (a + 1) * neighborWidth;
                final int left = neighbors[b + 0 + srcY];
                final int right = neighbors[b + 2 + srcY];

                // values above and below the current value (x, y)
                final int srcX = b + 1;
                final int above = neighbors[srcX + a * neighborWidth];
                final int below = neighbors[srcX + (a + 2) * neighborWidth];

                // value at (x, y)
                final int center = neighbors[srcX + srcY];

                indices[b + a * width] = center; // init output value
                // mixPair receives each cell's world coordinates before any nextIndex call for
                // that cell.
                mixPair(b + x, a + y);

                // Short-circuiting means nextIndex runs only when all five values are 0.
                if (center == 0 && left == 0 && right == 0 && above == 0 && below == 0 && nextIndex(2) == 0) {
                    indices[b + a * width] = 1;
                }
            }
        }

        return indices;
    }
}
