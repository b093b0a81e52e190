package unnamed;

/** A bucket holding the given block (air for the empty bucket). */
public class BucketItem extends ActionBase {
    public Block contents;

    public BucketItem(Block contents) {
        this.contents = contents;
        // A filled bucket does not stack.
        this.maxCount = 1;
    }
}
