/*
 * Sorts Entity2 objects in ascending order of the double that the constructor's valueSource gives
 * for each, returning -1, 1 or 0.
 */
package unnamed;

import java.util.Comparator;

public class NodeComparator implements Comparator
{
    public FishingHookRenderer tracker;
    public Entity2 valueSource;
    public NodeBounds bounds;
    public ItemTypeMap sorter;
    public DataWatcherEntry cache;
    
    @Override
    public int compare(final Object o, final Object o2) {
        // Because the comparator is raw, both arguments are cast, and any element that is not an
        // Entity2 throws ClassCastException.
        return this.compareValues((Entity2)o, (Entity2)o2);
    }
    
    public int compareValues(final Entity2 first, final Entity2 second) {
        final double sortValue = this.valueSource.getSortValue(first);
        final double sortValue2 = this.valueSource.getSortValue(second);
        // If either value is NaN, both tests fail and the pair counts as equal.
        return (sortValue < sortValue2) ? (~0 & ~0) : ((sortValue > sortValue2) ? (0x181 & 0x643f) : (0x3246 & 0x1b9));
    }
    
    public NodeComparator(final Entity2 valueSource) {
        this.valueSource = valueSource;
    }
}
