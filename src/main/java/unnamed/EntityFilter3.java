/*
 * Guava predicate that accepts an object only if it is a non-null Entity2 whose getDirection() is
 * the Direction passed to the constructor; matching ignores filterTarget and context.
 */
package unnamed;

import com.google.common.base.Predicate;

public class EntityFilter3
implements Predicate {
    public FilterOwner filterTarget;
    public Direction expectedType;
    public AuthAccount context;

    @Override
    public boolean apply(Object obj) {
        return this.matches((Entity2)obj);
    }

    public boolean matches(Entity2 entity) {
        return entity != null && entity.getDirection() == this.expectedType;
    }

    public EntityFilter3(FilterOwner owner, Direction enumDirection) {
        this.filterTarget = owner;
        this.expectedType = enumDirection;
    }
}
