/*
 * Declares a count, an offset and a reset for implementing types.
 */
package unnamed;

public interface Cursor2 {
	int getCount();

	int getOffset();

	void reset();
}
