package unnamed;

public class ClassFilter2 {
    public int index;
    public Class type;
    public int threshold;
    public int count;

    public ClassFilter2(Class type, int index, int threshold) {
        this.type = type;
        this.index = index;
        this.threshold = threshold;
    }

    // a threshold of 0 means there is no limit
    public boolean isBelowThreshold() {
        return this.threshold == 0 || this.count < this.threshold;
    }

    /**
     * The argument is ignored; this gives the same result as isBelowThreshold.
     */
    public boolean accepts(int i) {
        return this.threshold == 0 || this.count < this.threshold;
    }

    /** accepts under the name the village layout uses, so a subclass's own test applies. */
    public boolean canGenerate(int depth) {
        return this.accepts(depth);
    }

    /** isBelowThreshold under the name the village layout uses. */
    public boolean isAvailable() {
        return this.isBelowThreshold();
    }
}
