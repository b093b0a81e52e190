/*
 * Pairs an index with a RangeBounds owner and returns a new RangeBounds, built from that owner,
 * each time its value is requested.
 */
package unnamed;

public class IndexedCopy implements IndexedValue {
    public RangeBounds owner;
    public int index;

    public IndexedCopy(RangeBounds owner, int offset) {
        this.owner = owner;
        this.index = offset;
    }

    public RangeBounds copyOwner() {
        return new RangeBounds(this.owner);
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    @Override
    public Object getValue() {
        return this.copyOwner();
    }

}
