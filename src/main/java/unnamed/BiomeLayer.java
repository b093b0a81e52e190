/*
 * Builds a width-by-height grid of small integer codes from the grid that the next task returns.
 * Cells that read zero in the input get a fixed value. Every other cell gets one of three values,
 * chosen by a random draw made for that cell.
 */
package unnamed;

public class BiomeLayer extends ChainedSeedTask
{
    public WanderingEntity2 parent;
    public CloudRenderer sampler;
    public LayerState state;
    
    @Override
    public int[] selectIndices(final int areaX, final int areaZ, final int width, final int height) {
        // The window passed to the next task is shifted and sized by constant offsets. Each output
        // cell is then read from the wider input grid at a fixed offset, using row stride k.
        final int i = areaX - (0x309 & ~0x6fe8);
        final int j = areaZ - (0x4a83 & 0x3435);
        final int k = width + (~0x47bc & 0x4582);
        final int[] aint = this.next.selectIndices(i, j, k, height + (~0x3e55 & 0x456));
        final int[] aint2 = IntArrayCache.allocate(width * height);
        for (int l = ~0x2f8f & 0x801; l < height; ++l) {
            for (int i2 = 0x194 & 0x2409; i2 < width; ++i2) {
                // The input is laid out row-major with stride k, not width, so index i2 + l *
                // width would read the wrong cell.
                final int j2 = aint[i2 + (0x401 & ~0x57ae) + (l + (~0x75ec & 0x41a5)) * k];
                // Runs for every cell, zero cells included, before any draw, and is given the
                // absolute coordinates rather than loop indices.
                this.mixPair((long)(i2 + areaX), (long)(l + areaZ));
                if (j2 == 0) {
                    aint2[i2 + l * width] = (0x4840 & ~0x4f51);
                }
                else {
                    // The draw picks one of three bands: exactly zero, up to a threshold, or above
                    // it. Each band maps to its own output value.
                    final int k2 = this.nextIndex(0x4017 & 0x6a6);
                    int l2;
                    if (k2 == 0) {
                        l2 = (0x87 & 0x324c);
                    }
                    else if (k2 <= (~0x5fee & 0x10ad)) {
                        l2 = (0x1103 & 0x2a7);
                    }
                    else {
                        l2 = (0x11 & 0x4b);
                    }
                    aint2[i2 + l * width] = l2;
                }
            }
        }
        return aint2;
    }
    
    /**
     * The parent task becomes next, which selectIndices queries first for its input grid.
     */
    public BiomeLayer(final long seed, final ChainedSeedTask parentSelectScheme) {
        super(seed);
        this.next = parentSelectScheme;
    }
}
