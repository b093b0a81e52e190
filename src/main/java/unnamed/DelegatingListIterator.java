/*
 * Wraps a ListIterator and forwards every ListIterator call to it unchanged, so the wrapped
 * iterator's position, bounds checks and exceptions apply as they are.
 */
package unnamed;

import java.util.ListIterator;

import net.minecraft.realms.RealmsAnvilLevelStorageSource;

public class DelegatingListIterator extends ListIteratorBase
{
	
	public PendingTask task;
	public LibraryLoader loader;
	public ListIterator iterator;
	public RealmsAnvilLevelStorageSource storage;
	public PoolItem item;
	public ObjectPool pool;
	public CacheEntry cacheEntry;
	
	@Override
	public void set(Object object)
	{
		iterator.set(object);
	}

	@Override
	public void add(Object object)
	{
		iterator.add(object);
	}

	@Override
	public Object next()
	{
		return iterator.next();
	}

	@Override
	public boolean hasNext()
	{
		return iterator.hasNext();
	}

	@Override
	public Object previous()
	{
		return iterator.previous();
	}

	@Override
	public boolean hasPrevious()
	{
		return iterator.hasPrevious();
	}

	@Override
	public int nextIndex()
	{
		return iterator.nextIndex();
	}

	@Override
	public int previousIndex()
	{
		return iterator.previousIndex();
	}

	@Override
	public void remove()
	{
		// remove and set keep the ListIterator rule of acting on the element last returned by next
		// or previous, and fail otherwise.
		iterator.remove();
	}

	/**
	 * The iterator is stored as given; if it is null, every later call throws
	 * NullPointerException.
	 */
	public DelegatingListIterator(ListIterator iterator)
	{
		this.iterator = iterator;
	}

}
