package unnamed;

public class GrowableIntArray {

	public Listener listener;
	public ForwardingStateWrapper wrapper;
	public ProcessorChain chain;
	public PotionModelRegistry registry;
	public TimedTask data;
	
	/**
	 * Capacity is fixed at construction and never grows; writing past it throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public int[] buffer;
	/**
	 * High-water mark of position. setPosition can move position back, but only clear lowers this
	 * value.
	 */
	public int limit;
	public int position;


	   public int getPosition() { return this.position; }
	   public int getLimit()
	   {
	      return this.limit;
	   }
	   public void setPosition(int newPosition) { this.position = newPosition; }

	public GrowableIntArray(int par2) {
		this.buffer = null;
		this.position = 0;
		this.limit = 0;
		this.buffer = new int[par2];
	}

	/**
	 * Resets the counters only; old values stay in the returned array.
	 */
	public void clear() {
		this.position = 0;
		this.limit = 0;
	}

	public void putAll(final int[] par1ArrayOfInteger) {
		final int count = par1ArrayOfInteger.length;
		for (int i = 0; i < count; ++i) {
			this.buffer[this.position] = par1ArrayOfInteger[i];
			this.position += 1;
		}
		if (this.limit < this.position) {
			this.limit = this.position;
		}
	}

	public void put(final int par1) {
		this.buffer[this.position] = par1;
		this.position += 1;
		if (this.limit < this.position) {
			this.limit = this.position;
		}
	}

	public int[] getArray() {
		return this.buffer;
	}

	public int get(final int par1) {
		return this.buffer[par1];
	}

	/**
	 * Leaves position unchanged.
	 */
	public void set(final int par1, final int par2) {
		this.buffer[par1] = par2;
		if (this.limit < par1 + 1) {
			this.limit = par1 + 1;
		}
	}
}
