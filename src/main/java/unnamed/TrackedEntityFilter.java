/*
 * Guava predicate that accepts only ChunkData entities whose isTracked check passes; apply casts
 * and delegates to accepts.
 */
package unnamed;

import com.google.common.base.Predicate;

public class TrackedEntityFilter implements Predicate
{
    public RandomizeCommand source;
    public CrashReport owner;

    public boolean accepts(Entity2 entity)
    {
        return entity instanceof ChunkData && entity.isTracked();
    }

    @Override
    public boolean apply(Object obj)
    {
        // Null gives false because instanceof fails first; any other non-Entity2 object throws
        // ClassCastException.
        return this.accepts((Entity2)obj);
    }
}
