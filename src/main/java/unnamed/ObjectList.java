package unnamed;

public interface ObjectList {
	Object values();

	Object get(int index);

	Object copyList();

	void set(Object value);

	boolean isEmpty();
}
