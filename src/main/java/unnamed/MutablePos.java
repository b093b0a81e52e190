package unnamed;

/** The movable block position (IntVector3) under the name the range scans use. */
public class MutablePos extends IntVector3 {

    public MutablePos() {
        super();
    }

    /** The last value is the count of axes the range walks; the position keeps only x, y and z. */
    public MutablePos(int x, int y, int z, int axes) {
        super(x, y, z);
    }
}
