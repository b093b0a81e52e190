package unnamed;

/** Helpers for ints. */
public class Integers {

    /** size rounded up to a whole multiple of 2^level (the texture stitcher's cell for that mipmap level). */
    public static int encode(int size, int level) {
        int step = 1 << level;
        return (size + step - 1) / step * step;
    }
}
