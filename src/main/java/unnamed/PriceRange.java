package unnamed;

import java.util.Random;

/** The range an offer's price is drawn from, both ends included. */
public class PriceRange {
    public int min;
    public int max;

    public PriceRange(int min, int max) {
        this.min = min;
        this.max = max;
    }

    /** min when the range is empty or a single value, else uniform over min to max. */
    public int getPrice(Random random) {
        return min >= max ? min : min + random.nextInt(max - min + 1);
    }
}
