package unnamed;

/**
 * A fortress piece kind, as the fortress's tables (FeatureDispatch) build it: the
 * ValueLimit (class, weight, how often it may be placed, whether it may follow itself, count).
 */
public class PieceType2 extends ValueLimit {

    public PieceType2(Class type, int weight, int maxCount, boolean allowInRow) {
        super(type, weight, maxCount, allowInRow);
    }

    public PieceType2(Class type, int weight, int maxCount) {
        super(type, weight, maxCount);
    }
}
