package unnamed;

import com.google.common.base.Predicate;

/**
 * The target test of a TargetSelector: a living entity that the selector's filter (if any)
 * accepts and that the selector may target on behalf of its source.
 */
public class EntityTargetPredicate implements Predicate {
    public TargetSelector selector;
    public Predicate filter;
    public Player2 source;

    public EntityTargetPredicate(TargetSelector selector, Predicate filter, Player2 source) {
        this.selector = selector;
        this.filter = filter;
        this.source = source;
    }

    @Override
    public boolean apply(Object entity) {
        if (!(entity instanceof AnimatedEntity)) {
            return false;
        }
        if (this.filter != null && !this.filter.apply(entity)) {
            return false;
        }
        return this.selector.isValidTarget(entity, false);
    }
}
