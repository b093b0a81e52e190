package unnamed;

import com.google.common.base.Predicate;

public class ExcludeFilter implements Predicate {
    @Override
    public boolean apply(final Object o) {
        return isExcluded((Behavior) o);
    }

    /**
     * True for null and for every Behavior except FIRST through FOURTH.
     */
    public boolean isExcluded(final Behavior behavior) {
        return behavior != Behavior.FIRST && behavior != Behavior.SECOND && behavior != Behavior.THIRD && behavior != Behavior.FOURTH;
    }
}
