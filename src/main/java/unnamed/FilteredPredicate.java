package unnamed;

import com.google.common.base.Predicate;

/** Accepts an entity that the task's own filter (if any) accepts and that the task may target. */
public class FilteredPredicate implements Predicate {
    public NearestEntityTask task;
    public Predicate filter;

    public FilteredPredicate(NearestEntityTask task, Predicate filter) {
        this.task = task;
        this.filter = filter;
    }

    @Override
    public boolean apply(Object entity) {
        if (this.filter != null && !this.filter.apply(entity)) {
            return false;
        }
        return this.task.isValidTarget(entity, false);
    }
}
