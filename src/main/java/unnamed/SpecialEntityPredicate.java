/*
 * Guava predicate that is true only for a SpecialEntity whose isSpecial() returns true.
 */
package unnamed;

import com.google.common.base.Predicate;

public class SpecialEntityPredicate implements Predicate
{
    public SpecialEntityHolder target;

    public boolean matchesSpecialEntity(Entity2 entityIn)
    {
        return entityIn instanceof SpecialEntity && ((SpecialEntity)entityIn).isSpecial() ? (~0x7cfc & 0x5465) != 0 : (~0x7dce & 0x444a) != 0;
    }

    @Override
    public boolean apply(Object oIn)
    {
        // A non-Entity2 argument throws ClassCastException; null passes the cast and yields false.
        return this.matchesSpecialEntity((Entity2)oIn);
    }
}
