/*
 * Wraps a list of entries together with an owning source, a key type and a position, and hands out
 * entries by index as Renderable values, with Inventory.EMPTY standing in wherever no usable entry
 * exists.
 */
package unnamed;

import com.google.common.base.Objects;

import java.util.List;

public class IndexedListLookup
{
    public ResultSource owner;
    public int          index;
    public KeyType      keyType;
    public List         entries;

    public int getIndex()
    {
        return this.index;
    }

    public IndexedListLookup(ResultSource owner, List entries, int index)
    {
        this.owner = owner;
        this.entries = entries;
        this.index = index;
    }

    public Renderable getRenderable(int index)
    {
        // The parameter shadows the index field. A negative index, an index at or past size() and
        // a null slot all yield Inventory.EMPTY; for example, index 3 in a two-element list
        // returns EMPTY without touching the list.
        return index >= 0 && index < this.entries.size() ? (Renderable)Objects.firstNonNull(this.entries.get(index), Inventory.EMPTY) : Inventory.EMPTY;
    }
}
