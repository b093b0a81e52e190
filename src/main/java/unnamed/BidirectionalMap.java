package unnamed;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import java.util.Iterator;
import java.util.Map;

public class BidirectionalMap extends ObjectRegistry implements Bidirectional
{
	public IdentityIndexList forward = new IdentityIndexList();
	public Map inverseView;

	public BidirectionalMap()
    {
		// The cast holds because createMap returns a HashBiMap. Its inverse is a live view, so
		// later puts show up in lookupInverse.
		this.inverseView = ((BiMap)this.entries).inverse();
    }

    @Override
	public Map createMap()
    {
        return HashBiMap.create();
    }

    @Override
	public Iterator iterator()
    {
		return this.forward.iterator();
    }

	public int indexOf(Object key)
    {
		return this.forward.indexOf(key);
    }

	/** The value stored under a key. */
	public Object get(Object key)
    {
		return this.getObject(key);
    }

	/** The key a value is stored under. */
	public Object getKey(Object val)
    {
		return this.lookupInverse(val);
    }

	/** The value at an index, under the name the item registry calls it by. */
	public Object getAt(int idx)
    {
		return this.getObjectAt(idx);
    }

	public Object getObjectAt(int idx)
    {
		return this.forward.getObjectAt(idx);
    }

	/**
	 * The value is stored in forward at idx, so iterator, indexOf and getObjectAt work on values,
	 * not keys.
	 */
	public void putAt(int idx, Object key, Object val)
    {
		this.forward.putAt(val, idx);
        this.putEntry(key, val);
    }

    @Override
	public Object getObject(Object key)
    {
        return super.getObject(key);
    }

	public Object lookupInverse(Object val)
    {
		return this.inverseView.get(val);
    }

    @Override
	public boolean containsKey(Object key)
    {
        return super.containsKey(key);
    }

	/** Every registered key, as the commands complete item names from. */
	public java.util.Set getNames()
	{
		return this.entries.keySet();
	}
}
