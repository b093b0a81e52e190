package unnamed;

import com.google.common.base.Predicate;

/**
 * Guava predicate that accepts only mobs (the Filters marker; MatchedEntity stood for it).
 */
public class EntityInstancePredicate implements Predicate {
    public PredicateOwner owner;
    public BridgePiece bridgePiece;
    public ResourceState resourceState;

    public boolean matches(final Entity2 entity) {
        return entity instanceof Filters;
    }

    @Override
    public boolean apply(final Object object) {
        // A non-Entity2 argument throws ClassCastException; null yields false.
        return this.matches((Entity2) object);
    }
}
