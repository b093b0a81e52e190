/*
 * An iterable range between two positions whose iteration is done by a RangeIterator built over
 * this object.
 */
package unnamed;

import java.util.Iterator;

public class NodeRange implements Iterable {
    public Vector3 rangeMin;
    public Vector3 rangeMax;
    public EntityRenderer2 rangeStart;
    public RenderState4 rangeEnd;

    /**
     * Takes the maximum first, then the minimum.
     */
    public NodeRange(Vector3 rangeMax, Vector3 rangeMin) {
        this.rangeMax = rangeMax;
        this.rangeMin = rangeMin;
    }

    @Override
    public Iterator iterator() {
        return new RangeIterator(this);
    }
}
