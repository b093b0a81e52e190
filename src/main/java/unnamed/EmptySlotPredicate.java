/*
 * Accepts an entity only when it is alive and neither rides nor is ridden by anything.
 */
package unnamed;

import com.google.common.base.Predicate;

public class EmptySlotPredicate implements Predicate
{
    public EntryRowFactory context;
    public UniqueItemResolver stack;
    
    public boolean apply(final Entity2 entity2) {
        return entity2.isEntityAlive() && entity2.riddenByEntity == null && entity2.ridingEntity == null;
    }
    
    @Override
    public boolean apply(final Object p) {
        // A non-Entity2 argument fails this cast with ClassCastException.
        return this.apply((Entity2)p);
    }
}
