/*
 * Guava Predicate that accepts an Entity2 whose floored x, normalized by
 * SpecParser.normalizeAngle, lies within minInclusive and maxInclusive. A min greater than max
 * means the range wraps around.
 */
package unnamed;

import com.google.common.base.Predicate;

public class RangePredicate implements Predicate {
    public Origin3 origin;
    public int minInclusive;
    public int maxInclusive;
    public ColorSet target;

    public RangePredicate(int minInclusive, int maxInclusive) {
        this.minInclusive = minInclusive;
        this.maxInclusive = maxInclusive;
    }

    public boolean isInRange(Entity2 entity) {
        int yaw = SpecParser.normalizeAngle((int)Math.floor(entity.x));
        // Example with min 350 and max 10: the range wraps, so 355 and 5 pass while 180 fails.
        // With min 10 and max 20, only 10 through 20 pass.
        return minInclusive > maxInclusive ? yaw >= minInclusive || yaw <= maxInclusive : yaw >= minInclusive && yaw <= maxInclusive;
    }

    @Override
    public boolean apply(Object object) {
        // Throws ClassCastException for objects that are not Entity2.
        return this.isInRange((Entity2)object);
    }
}
