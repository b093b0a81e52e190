/*
 * A list iterator that passes each navigation call to the wrapped iterator without change, so
 * position and indices are the wrapped iterator's own.
 */
package unnamed;

public class ListIteratorWrapper extends AbstractListIterator {
	public StateEvent event;
	public ExtendedListIterator iterator;
	public NamedCallable3 callable;

	@Override
	public int previousIndex() {
		return iterator.previousIndex();
	}

	/**
	 * The iterator is dereferenced on every call, so it must not be null.
	 */
	public ListIteratorWrapper(ExtendedListIterator iterator) {
		this.iterator = iterator;
	}

	@Override
	public boolean hasNext() {
		return iterator.hasNext();
	}

	@Override
	public int nextIndex() {
		return iterator.nextIndex();
	}

	@Override
	public boolean hasPrevious() {
		return iterator.hasPrevious();
	}

	@Override
	public Object previous() {
		return iterator.previous();
	}

	@Override
	public Object next() {
		return iterator.next();
	}
}
