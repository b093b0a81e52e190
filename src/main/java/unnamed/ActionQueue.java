package unnamed;

/**
 * The smoothing layer: a cell whose two horizontal neighbours agree takes their value, one whose
 * two vertical neighbours agree takes theirs, and where both pairs agree on different values one
 * of the two is picked at random. Any other cell keeps its own value.
 */
public class ActionQueue extends ChainedSeedTask {
    public ActionQueue(long seed, ChainedSeedTask parent) {
        super(seed);
        this.next = parent;
    }

    @Override
    public int[] selectIndices(int areaX, int areaY, int areaWidth, int areaHeight) {
        int parentX = areaX - 1;
        int parentY = areaY - 1;
        int parentWidth = areaWidth + 2;
        int parentHeight = areaHeight + 2;
        int[] parent = this.next.selectIndices(parentX, parentY, parentWidth, parentHeight);
        int[] result = IntArrayCache.allocate(areaWidth * areaHeight);

        for (int y = 0; y < areaHeight; ++y) {
            for (int x = 0; x < areaWidth; ++x) {
                int west = parent[x + (y + 1) * parentWidth];
                int east = parent[x + 2 + (y + 1) * parentWidth];
                int north = parent[x + 1 + y * parentWidth];
                int south = parent[x + 1 + (y + 2) * parentWidth];
                int value = parent[x + 1 + (y + 1) * parentWidth];

                if (west == east && north == south) {
                    this.mixPair((long) (x + areaX), (long) (y + areaY));
                    value = this.nextIndex(2) == 0 ? west : north;
                } else if (west == east) {
                    value = west;
                } else if (north == south) {
                    value = north;
                }

                result[x + y * areaWidth] = value;
            }
        }

        return result;
    }
}
