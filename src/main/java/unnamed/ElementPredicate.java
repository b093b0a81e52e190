/*
 * Guava predicate that accepts an object when, cast to Entity2, it reports itself accepted, and
 * keeps the owner it was built with.
 */
package unnamed;

import com.google.common.base.Predicate;

public class ElementPredicate implements Predicate {
    public ModelJsonParser source;
    public PathWalkTask target;
    public ElementFilter filter;
    public ItemOwner owner;
    public ItemJsonAdapter extra;

    @Override
    public boolean apply(Object entity) {
        // The cast comes first, so an argument that is not an Entity2 throws ClassCastException
        // instead of returning false.
        return matches((Entity2) entity);
    }

    public boolean matches(Entity2 entity) {
        return entity.isAccepted();
    }

    public ElementPredicate(ItemOwner owner) {
        this.owner = owner;
    }
}
