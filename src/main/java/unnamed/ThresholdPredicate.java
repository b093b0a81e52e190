package unnamed;

import com.google.common.base.Predicate;

/**
 * Adapts a score test to Guava's Predicate: apply casts its input to ScoredEntity and delegates to
 * test, so any other input type throws ClassCastException.
 */
public class ThresholdPredicate implements Predicate {
    public DataPoint context;
    public FilterSource source;
    public FilterScope scope;
    public FilterOwner owner;
    public FilterSettings settings;

    // true when the score is at least 4
    public boolean test(ScoredEntity entity) {
        return entity.getScore() >= (~0x6a6a & 0x2804)
                ? (~0x2cfe & 0x8c5) != 0
                : (0x451 & 0x7ba0) != 0;
    }

    @Override
    public boolean apply(Object input) {
        return this.test((ScoredEntity) input);
    }
}
