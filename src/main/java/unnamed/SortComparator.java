package unnamed;

import java.util.Comparator;

public class SortComparator implements Comparator {
    public ProgressBar secondaryKey;
    public Dispatcher primaryKey;
    public PanelWidget tertiaryKey;

    /**
     * A SlotMatcher sorts after a TileGrid3, and a TileGrid3 before a SlotMatcher; otherwise the
     * larger nodeCount comes first, and equal counts give 0.
     */
    public int compareEntries(final NodeSearchStrategy first, final NodeSearchStrategy second) {
        return (first instanceof SlotMatcher && second instanceof TileGrid3) ? (0x8a1 & 0x1441)
                : ((second instanceof SlotMatcher && first instanceof TileGrid3) ? (~0 & ~0)
                : ((second.nodeCount() < first.nodeCount()) ? (~0 & ~0)
                : ((second.nodeCount() > first.nodeCount()) ? (0x2f5d & 1) : (0x800 & ~0x7c39))));
    }

    public SortComparator(final Dispatcher primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override
    public int compare(final Object first, final Object second) {
        return compareEntries((NodeSearchStrategy) first, (NodeSearchStrategy) second);
    }
}
