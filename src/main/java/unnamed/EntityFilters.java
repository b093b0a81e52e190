package unnamed;

import com.google.common.base.Predicate;

/** Entity tests for world entity searches. */
public class EntityFilters {
    /** Accepts an entity that is still alive. */
    public static final Predicate ALIVE = entity -> entity instanceof Entity2 && ((Entity2) entity).isEntityAlive();
}
