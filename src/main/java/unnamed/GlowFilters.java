package unnamed;

import com.google.common.base.Predicate;

/** Direction filters for block facing properties. */
public class GlowFilters {
    /** Only the four horizontal directions: a block that can only face sideways. */
    public static Predicate<Direction> PREDICATE = direction -> direction != null && direction.horizontalIndex >= 0;
}
