/*
 * Holds ListHolder entries whose summed weight is computed once in the constructor and bounds the
 * seed mapping in getEntry. The first holder's list is cached as the delegate, so entries must be
 * non-empty.
 */
package unnamed;

import java.util.List;

/**
 * ListModel over several weighted entries; one entry can be picked from a seed,
 * while all ListModel calls go to the model of the first entry.
 */
public class WrappedEntryList implements ListModel {

    public ListModel delegate;
    public List entries;
    public int bucketCount;

    public ListModel getEntry(long z) {
        // The cast binds before the shift, so the low 32 bits of z are shifted right by 16, giving
        // -32768..32767, which Math.abs cannot overflow; for example, z = 0x30000 with bucketCount
        // 10 gives 3.
        return ((ListHolder) WeightedRandom.pickAt(this.entries,
                Math.abs((int) z >> 16) % this.bucketCount)).list;
    }

    @Override
    public EntryRef getRenderer() {
        return this.delegate.getRenderer();
    }

    @Override
    public boolean isVisible() {
        return this.delegate.isVisible();
    }

    @Override
    public boolean isEnabled() {
        return this.delegate.isEnabled();
    }

    @Override
    public List getItems() {
        return this.delegate.getItems();
    }

    @Override
    public List findItems(Direction type) {
        return this.delegate.findItems(type);
    }

    @Override
    public Cuboid getHeader() {
        return this.delegate.getHeader();
    }

    @Override
    public boolean hasFocus() {
        return this.delegate.hasFocus();
    }

    public WrappedEntryList(List entries) {
        this.entries = entries;
        this.bucketCount = WeightedRandom.totalWeight(entries);
        this.delegate = ((ListHolder) entries.get(0)).list;
    }

}
