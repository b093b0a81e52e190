package unnamed;

/**
 * Layer that marks about one cell in ten (chosen by the seed) with 1 and the rest with 0;
 * the origin cell is always 1.
 */
public class MaskGenerator extends ChainedSeedTask {

    public AnimationModeMap permutationTable;
    public Vector gradientTable;
    public Orientation octaveScale;
    public ByteArrayTag frequency;

    public MaskGenerator(long initialSeed) {
        super(initialSeed);
    }

    @Override
    public int[] selectIndices(int horizontal, int depth, int xOffset,
            int zOffset) {
        int[] indices = IntArrayCache.allocate(xOffset * zOffset);
        for (int z = 0; z < zOffset; ++z) {
            for (int x = 0; x < xOffset; ++x) {
                // Mixes in the cell's absolute coordinates before each draw.
                this.mixPair((long) (horizontal + x), (long) (depth + z));
                // Uses row-major indexing, x + z × xOffset. A draw of zero out of 10 marks the
                // cell.
                indices[x + z
                        * xOffset] = this.nextIndex(10) == 0 ? 1 : 0;
            }
        }
        // Forces the world origin to 1 when it lies inside the area. For example, horizontal -2,
        // depth -1 and width 4 give index 6.
        if (horizontal > -xOffset
                && horizontal <= 0
                && depth > -zOffset
                && depth <= 0) {
            indices[-horizontal + -depth
                    * xOffset] = 1;
        }
        return indices;
    }

}
