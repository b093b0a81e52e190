/*
 * A Guava predicate that matches Filters entities that are not hidden. apply casts its argument to
 * Entity2, so other types throw.
 */
package unnamed;

import com.google.common.base.Predicate;

public class EntityPredicate2 implements Predicate {
    public DisabledFeatureOption source;
    public EventDispatcher target;

    @Override
    public boolean apply(Object o)
    {
        return this.matches((Entity2) o);
    }

    public boolean matches(Entity2 entity)
    {
        return entity instanceof Filters && !entity.isHidden();
    }
}
