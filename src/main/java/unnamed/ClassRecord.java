package unnamed;

public class ClassRecord {
    public ScrollBar2 parent;
    public int count;
    public RenderContext owner;
    public Class type;
    public int limit;
    public SpriteRenderer2 holder;
    public int index;

    // A limit of 0 means unlimited
    public boolean hasCapacity() {
        // A count equal to the limit already counts as full.
        if (this.limit != 0 && this.count >= this.limit) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * amount is not used, so this answers exactly as hasCapacity does.
     */
    public boolean canAccept(int amount) {
        if (this.limit != 0 && this.count >= this.limit) {
            return false;
        } else {
            return true;
        }
    }

    public ClassRecord(Class type, int index, int limit) {
        this.type = type;
        this.index = index;
        this.limit = limit;
    }

    /** hasCapacity under the name the piece picker uses. */
    public boolean isEmpty() {
        return this.hasCapacity();
    }

    /** canAccept under the name the piece picker uses. */
    public boolean isFull(int depth) {
        return this.canAccept(depth);
    }
}
