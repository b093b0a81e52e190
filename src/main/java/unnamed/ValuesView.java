/*
 * Exposes a Buffer's values as a collection view: size, contains and clear go straight to the
 * buffer, and iteration walks it with an ArrayIterator.
 */
package unnamed;

import java.util.Iterator;

public class ValuesView extends AbstractIterableCollection
{
	public ValuesView(Buffer buffer)
	{
		this.backingMap = buffer;
	}

	@Override
	public ParticleIterator createIterator()
	{
		return new ArrayIterator(this.backingMap);
	}

	@Override
	public int size()
	{
		// Reads the buffer's count field directly.
		return this.backingMap.count;
	}

	@Override
	public boolean contains(Object object)
	{
		return this.backingMap.containsValue(object);
	}

	public AddressLease lease;
	public ViewToken token;
	public ViewFilter filter;
	public ValueCache cache;
	public ViewListener listener;
	public ViewOptions options;

	@Override
	public void clear()
	{
		this.backingMap.clear();
	}

	public Buffer backingMap;
	@Override
	public Iterator iterator()
	{
		return this.createIterator();
	}
}
