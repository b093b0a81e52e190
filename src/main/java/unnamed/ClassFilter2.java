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
}
