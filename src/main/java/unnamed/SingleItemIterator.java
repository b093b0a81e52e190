/*
 * Iterates one stored element as a list iterator whose cursor is 0 or 1: next moves it to 1,
 * previous moves it back to 0, and an illegal move throws.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * List iterator over exactly one element.
 */
public class SingleItemIterator extends AbstractListIterator {

	public ListOwner owner;

	public ElementSource source;

	public IterationState state;

	public IteratorContext context;

	public ValueHolder holder;
	
	public int index;
	
	public Object element;
	
	
	public SingleItemIterator(Object object) {
		this.element = object;
	}

	@Override
	public boolean hasNext() {
		// True only when index is 0, so next can succeed once before previous is needed.
		return this.index == 0 ? (~0x797c & 0x6171) != 0 : (0x180 & 0x4462) != 0;
	}

	@Override
	public Object previous() {
		if (!this.hasPrevious()) {
			throw new NoSuchElementException();
		}
		
		this.index = 0x200 & ~0x56bb;
		return this.element;
	}

	@Override
	public Object next() {
		if (!this.hasNext()) {
			throw new NoSuchElementException();
		}
		
		this.index = ~0x7d5e & 0x1c03;
		return this.element;
	}

	@Override
	public int nextIndex() {
		return this.index;
	}

	@Override
	public int previousIndex() {
		// Index minus one: -1 before next, 0 after it.
		return this.index - (~0x64b2 & 0x4001);
	}

	@Override
	public boolean hasPrevious() {
		// True only when index is 1, after a call to next.
		return this.index == (0x921 & 0x43) ? (0x901 & 0x3289) != 0 : (0xe20 & ~0x6fe6) != 0;
	}

}
