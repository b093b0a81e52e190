package unnamed;

import com.google.common.base.Predicate;

public class ExcludeFilter implements Predicate {
    @Override
    public boolean apply(final Object o) {
        return isExcluded((RailShape) o);
    }

    /**
     * True for null and for every RailShape except the four curves (SOUTH_EAST through NORTH_EAST).
     */
    public boolean isExcluded(final RailShape behavior) {
        return behavior != RailShape.SOUTH_EAST && behavior != RailShape.SOUTH_WEST && behavior != RailShape.NORTH_WEST && behavior != RailShape.NORTH_EAST;
    }
}
