/*
 * Stores ints in an array whose size is fixed by the constructor, written either in sequence at a
 * cursor (put, putAll) or at an explicit index (set). Every write raises limit to one past the
 * furthest slot touched. limit never falls except in clear, which zeroes both counters without
 * erasing contents.
 */
package unnamed;

public class GrowableIntArray {

	public Listener listener;
	public ForwardingStateWrapper wrapper;
	public ProcessorChain chain;
	public PotionModelRegistry registry;
	public TimedTask data;
	
	public int[] buffer;
	public int limit;
	public int position;


	   public int getPosition() { return this.position; }
	   public int getLimit()
	   {
	      return this.limit;
	   }
	   public void setPosition(int newPosition) { this.position = newPosition; }

	public GrowableIntArray(int capacity) {
		this.buffer = null;
		this.position = 0;
		this.limit = 0;
		this.buffer = new int[capacity];
	}

	public void clear() {
		this.position = 0;
		this.limit = 0;
	}

	public void putAll(final int[] values) {
		final int count = values.length;
		for (int i = 0; i < count; ++i) {
			this.buffer[this.position] = values[i];
			this.position += 1;
		}
		// Checked once after the loop, so putAll of three values at position 5 with limit 4 ends
		// with position and limit both 8.
		if (this.limit < this.position) {
			this.limit = this.position;
		}
	}

	public void put(final int value) {
		this.buffer[this.position] = value;
		this.position += 1;
		if (this.limit < this.position) {
			this.limit = this.position;
		}
	}

	public int[] getArray() {
		return this.buffer;
	}

	public int get(final int index) {
		return this.buffer[index];
	}

	public void set(final int index, final int value) {
		this.buffer[index] = value;
		if (this.limit < index + 1) {
			this.limit = index + 1;
		}
	}
}
