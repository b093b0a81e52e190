/*
 * Walks a NodeRange one position at a time, starting at rangeMax and stepping each coordinate up
 * toward rangeMin, and ends once rangeMin itself has been returned. One MutablePos is created and
 * then changed in place, so every call hands back the same object and callers must copy any
 * position they keep.
 */
package unnamed;

import com.google.common.collect.AbstractIterator;

/**
 * An iterator over every position of a range, x first, then y, then z
 *
 */
public class RangeIterator extends AbstractIterator<MutablePos> {

    public NodeRange left;
    public MutablePos current = null;

    public RangeIterator(NodeRange range) {
        left = range;
    }

    public MutablePos advance() {
        if (current==null) {
            current = new MutablePos(left.rangeMax.getX(),left.rangeMax.getY(),left.rangeMax.getZ(),3);
            return current;
        }
        if (current.equals(left.rangeMin)) {
            return endOfData();
        }
        int x = current.getX();
        int y = current.getY();
        int z = current.getZ();
        // Example: rangeMax (0,0,0) and rangeMin (1,1,0) yield (0,0,0), (1,0,0), (0,1,0) and
        // (1,1,0), then end.
        if (x < left.rangeMin.getX()) {
            x++;
        } else if (y < left.rangeMin.getY()) {
            x = left.rangeMax.getX();
            y++;
        } else if (z < left.rangeMin.getZ()) {
            x = left.rangeMax.getX();
            y = left.rangeMax.getY();
            z++;
        }
        current.set(x, y, z);
        return current;
    }

    @Override
    public MutablePos computeNext() {
        return advance();
    }
}
