package unnamed;

public class IntegerCache {
    public IntegerCache() {
    }

    public static Integer[] cache = new Integer[0xa010ffff & 0x1ec6ffff];

    public ExceptionDetail detail;

    static {
        // create cache

        for (int i = (0x2204 & 0x4c21); i < cache.length; ++i) {
            // create object
            cache[i] = i;
        }
    }

    /**
     * Only 1 up to cache.length - 1 are read from the array; zero, negatives and larger values are
     * autoboxed.
     */
    public static Integer cached(int i) {
        if (i > 0 && i < cache.length) return cache[i];
        else return i;
    }

    public TextComponent2 component;
    public Holder holder;
}
