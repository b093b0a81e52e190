package unnamed;

/**
 * Smooths the climate zones of the layer below: in the FIRST mode a warm zone (1) touching a cold
 * (3) or icy (4) one turns temperate (2); in the SECOND mode an icy zone touching a warm or
 * temperate one turns cold; in the THIRD mode one land cell in 13 gets a random special value in
 * bits 8 to 11.
 */
public class ModeLayer extends ChainedSeedTask {
    public ModeEnum mode;

    public ModeLayer(long seed, ChainedSeedTask parent, ModeEnum mode) {
        super(seed);
        this.next = parent;
        this.mode = mode;
    }

    @Override
    public int[] selectIndices(int x, int z, int width, int height) {
        switch (this.mode) {
            case FIRST:
                return this.replaceBeside(x, z, width, height, 1, 3, 4, 2);
            case SECOND:
                return this.replaceBeside(x, z, width, height, 4, 1, 2, 3);
            default:
                return this.markSpecial(x, z, width, height);
        }
    }

    /** Cells of value target with an edge neighbour equal to a or b become replacement. */
    public int[] replaceBeside(int x, int z, int width, int height, int target, int a, int b, int replacement) {
        int paddedWidth = width + 2;
        int[] below = this.next.selectIndices(x - 1, z - 1, paddedWidth, height + 2);
        int[] result = IntArrayCache.allocate(width * height);
        for (int dz = 0; dz < height; dz++) {
            for (int dx = 0; dx < width; dx++) {
                this.mixPair(dx + x, dz + z);
                int centre = below[dx + 1 + (dz + 1) * paddedWidth];
                if (centre == target) {
                    int north = below[dx + 1 + dz * paddedWidth];
                    int east = below[dx + 2 + (dz + 1) * paddedWidth];
                    int west = below[dx + (dz + 1) * paddedWidth];
                    int south = below[dx + 1 + (dz + 2) * paddedWidth];
                    if (north == a || east == a || west == a || south == a
                            || north == b || east == b || west == b || south == b) {
                        centre = replacement;
                    }
                }
                result[dx + dz * width] = centre;
            }
        }
        return result;
    }

    public int[] markSpecial(int x, int z, int width, int height) {
        int[] below = this.next.selectIndices(x, z, width, height);
        int[] result = IntArrayCache.allocate(width * height);
        for (int dz = 0; dz < height; dz++) {
            for (int dx = 0; dx < width; dx++) {
                this.mixPair(dx + x, dz + z);
                int value = below[dx + dz * width];
                if (value != 0 && this.nextIndex(13) == 0) {
                    value |= (1 + this.nextIndex(15)) << 8 & 0xf00;
                }
                result[dx + dz * width] = value;
            }
        }
        return result;
    }
}
