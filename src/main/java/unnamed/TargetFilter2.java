/*
 * A Guava predicate that accepts a Location whose Y is below 4.
 */
package unnamed;

import com.google.common.base.Predicate;

public class TargetFilter2 implements Predicate
{
    public PositionData area;
    public SwingState world;
    public WhitelistEntry source;
    public EntryListScreen owner;

    public boolean isBelowLimit(Location location)
    {
        // The masks evaluate to 4, true and false.
        return location.getY() < (4422 & 3093) ? (2201 & -26875) != 0 : (-8062 & 580) != 0;
    }

    @Override
    public boolean apply(Object object)
    {
        // A non-Location argument fails the cast.
        return this.isBelowLimit((Location)object);
    }
}
