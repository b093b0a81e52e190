package unnamed;

/**
 * A fortress piece kind the generator may pick: its class, its weight in the random choice, how
 * often it may be placed (0 is without limit), whether it may follow itself, and how often it has
 * been placed so far.
 */
public class PieceType2 {
    public Class type;
    public int weight;
    public int maxCount;
    public int count;
    public boolean allowInRow;

    public PieceType2(Class type, int weight, int maxCount, boolean allowInRow) {
        this.type = type;
        this.weight = weight;
        this.maxCount = maxCount;
        this.allowInRow = allowInRow;
    }

    public PieceType2(Class type, int weight, int maxCount) {
        this(type, weight, maxCount, false);
    }
}
