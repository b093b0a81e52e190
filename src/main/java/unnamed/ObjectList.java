package unnamed;

/**
 * A list over an array: elements holds the items, of which the first size are in use; its
 * iterator (ListItr) reads and edits them in place.
 */
public abstract class ObjectList {
	public Object[] elements = new Object[0];
	public int size;

	public abstract Object values();

	public abstract Object get(int index);

	public abstract Object copyList();

	public abstract void set(Object value);

	public abstract boolean isEmpty();

	/** Inserts the value at index, moving the later items up by one. */
	public void add(int index, Object value) {
		if (this.size == this.elements.length) {
			this.elements = java.util.Arrays.copyOf(this.elements, Math.max(4, this.size * 2));
		}
		System.arraycopy(this.elements, index, this.elements, index + 1, this.size - index);
		this.elements[index] = value;
		++this.size;
	}

	/** Removes and returns the item at index, moving the later items down by one. */
	public Object remove(int index) {
		Object old = this.elements[index];
		System.arraycopy(this.elements, index + 1, this.elements, index, this.size - index - 1);
		this.elements[--this.size] = null;
		return old;
	}

	public Object set(int index, Object value) {
		Object old = this.elements[index];
		this.elements[index] = value;
		return old;
	}
}
