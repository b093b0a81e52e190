/*
 * Smooths a grid of int values that comes from the next task in the chain. An output cell takes
 * the value of an opposite pair of neighbours that match; when both pairs match, nextIndex(2)
 * picks one after mixPair is given the cell's absolute coordinates. Otherwise the centre value is
 * kept.
 */
package unnamed;

public class ImageSmoothingFilter extends ChainedSeedTask {
    public LayerContext layerContext;
    public LayerCache layerCache;
    public LayerSettings layerSettings;
    public LayerInput layerInput;
    public LayerOutput layerOutput;
    public LayerState layerState;
    public LayerStats layerStats;

    // Process each pixel
    @Override
    public int[] selectIndices(int i0, int i1, int i2, int i3) {
        // The input is fetched one cell larger on every side. For example, a 4x4 request at (i0,
        // i1) reads 6x6 starting at (i0-1, i1-1), so every output cell has four neighbours.
        int leftX = i0 - 1;
        int leftY = i1 - 1;
        int pixW = i2 + 2;
        int pixH = i3 + 2;
        int[] oldImage = this.next.selectIndices(leftX, leftY, pixW, pixH);
        int[] newImage = IntArrayCache.allocate(i2 * i3);

        for(int pixH2 = 0; pixH2 < i3; ++pixH2) {
            for(int pixW2 = 0; pixW2 < i2; ++pixW2) {
                // Input cell (pixW2+1, pixH2+1) is the centre for output (pixW2, pixH2). Offsets 0
                // and 2 reach its neighbours, and rows use the padded width pixW.
                int top = oldImage[pixW2 + 1 + (pixH2 + 0) * pixW];
                int right = oldImage[pixW2 + 2 + (pixH2 + 1) * pixW];
                int left = oldImage[pixW2 + 0 + (pixH2 + 1) * pixW];
                int bot = oldImage[pixW2 + 1 + (pixH2 + 2) * pixW];
                int chosenColor = oldImage[pixW2 + 1 + (pixH2 + 1) * pixW];
                if(left == right && top == bot) {
                    this.mixPair((long)(pixW2 + i0), (long)(pixH2 + i1));
                    // A result of 0 takes the left/right value; any other result takes top/bottom.
                    if(this.nextIndex(2) == 0) {
                        chosenColor = left;
                    } else {
                        chosenColor = top;
                    }
                } else {
                    // Here at most one pair matches, and that pair's value replaces the centre.
                    if(left == right) {
                        chosenColor = left;
                    }

                    if(top == bot) {
                        chosenColor = top;
                    }
                }

                newImage[pixW2 + pixH2 * i2] = chosenColor;
            }
        }

        return newImage;
    }

    public ImageSmoothingFilter(long seed, ChainedSeedTask chainedTask) {
        super(seed);
        this.next = chainedTask;
    }
}
