package unnamed;

import com.google.common.base.Predicate;

public class ValidEntryPredicate implements Predicate {

    public KeyFilter innerFilter;
    public EntryChecker entryChecker;
    public StateChecker stateChecker;
    public RangeChecker rangeChecker;

    @Override
    public boolean apply(Object vEntityLiving) {
        // A null argument yields false; any object that is not a AnimatedEntity throws
        // ClassCastException.
        return this.isValidEntry((AnimatedEntity) vEntityLiving);
    }

    // True only for a non-null, active entry whose key the filter accepts.
    public boolean isValidEntry(AnimatedEntity vEntityLiving) {
        // The ternary reduces to true or false, so this returns the condition itself.
        return vEntityLiving != null && vEntityLiving.isActive()
                && innerFilter.hasKey(vEntityLiving.getKey())
                ? (0x32d & ~0x5fbc) != 0 : (0x4a50 & ~0x5e56) != 0;
    }

    public ValidEntryPredicate(KeyFilter innerFilter) {
        this.innerFilter = innerFilter;
    }
}
