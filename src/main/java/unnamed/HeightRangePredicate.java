/*
 * Tests whether an entity's yaw, floored and normalized, falls inside an angle window given by
 * minY and maxY. An inverted window, with minY greater than maxY, covers the angles outside the
 * gap between them. It serves as a Guava Predicate by casting each value to Entity2.
 */
package unnamed;

import com.google.common.base.Predicate;

public class HeightRangePredicate implements Predicate
{
    public int             maxY;
    public int             minY;
    public AabbOverlapTest world;
    public EnumItemProvider          provider;
    public ModelEntityRenderer renderer;
    public EntityFilter filter;

    public HeightRangePredicate(int minY, int maxY)
    {
        this.minY = minY;
        this.maxY = maxY;
    }

    @Override
    public boolean apply(Object value)
    {
        // A value that is not an Entity2 throws ClassCastException.
        return isInRange((Entity2)value);
    }

    public boolean isInRange(Entity2 entity)
    {
        int angle = SpecParser.normalizeAngle((int)Math.floor(entity.rotationYaw));
        // when minY > maxY the range wraps around
        return minY > maxY ? angle < minY && angle > maxY ? (0x4054 & ~0x7adf) != 0 : (0x4891 & 0x3009) != 0 : angle >= minY && angle <= maxY ? (0x18d3 & 0x629) != 0 : (0x1809 & ~0x3aef) != 0;
    }
}
