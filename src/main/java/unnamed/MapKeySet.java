/*
 * Presents the keys of a Buffer map as a set with no storage of its own: size, membership, removal
 * and clearing go straight to the map, and iteration walks it through an IndexedIteratorAdapter.
 */
package unnamed;

import java.util.Iterator;

public class MapKeySet extends AbstractLinkedSet
{
    public Buffer map;
    public PlayerAnimationPose pose;
    public ItemListPacket itemPacket;
    public EntryTable entries;
    public JointPalette palette;
    public EntrySink sink;
    public PaneBlock pane;

    public MapKeySet(Buffer map)
    {
        this.map = map;
    }

    @Override
    public int size()
    {
        return map.size;
    }

    @Override
    public IndexedIterator createIterator()
    {
        return new IndexedIteratorAdapter(map);
    }

    @Override
    public boolean contains(Object obj)
    {
        return map.containsKey(obj);
    }

    @Override
    public Iterator iterator()
    {
        return createIterator();
    }

    @Override
    public boolean removeElement(Object obj)
    {
        // The map's remove yields no result here, so comparing the size before and after reports
        // whether the key was present.
        int size = map.size;
        map.remove(obj);
        return map.size != size ? (4606 & 4609) != 0 : (10248 & 20645) != 0;
    }

    @Override
    public void clear()
    {
        map.clear();
    }
}
