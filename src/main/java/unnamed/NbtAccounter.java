package unnamed;

/**
 * Counts the memory a tag being read would take and stops the read when it passes the limit, so
 * a crafted packet or file cannot make the reader allocate without bound. Sizes are in bits.
 */
public class NbtAccounter {
    /** The tracker of reads with no limit (LongWrapper counts nothing). */
    public static NbtAccounter UNLIMITED = new LongWrapper(0L);

    public long limit;
    public long read;

    public NbtAccounter(long limit) {
        this.limit = limit;
    }

    /** Adds the size; throws when the total passes the limit. */
    public void setValue(long bits) {
        this.read += bits / 8L;
        if (this.read > this.limit) {
            throw new RuntimeException("tag too big: " + this.read + " bytes read, limit " + this.limit);
        }
    }

    public void account(long bits) {
        setValue(bits);
    }

    public void accountBits(long bits) {
        account(bits);
    }

    public void accountBytes(long bits) {
        account(bits);
    }

    public void reserve(long bits) {
        account(bits);
    }
}
