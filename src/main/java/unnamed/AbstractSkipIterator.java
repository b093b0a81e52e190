/*
 * Base iterator that skips by calling next repeatedly and refuses removal.
 */
package unnamed;

public abstract class AbstractSkipIterator implements IndexedIterator {
	public Source source;
	public Pathing pathing;
	public WaterAvoidance avoidWater;
	public Sensor sensor;
	public Sensing sensing;

	// Returns how many elements were actually skipped
	@Override
	public int skip(int n) {
		int i = n;
		while (i-- != 0 && this.hasNext()) {
			this.next();
		}
		// The loop test decrements i even when it fails, and the subtracted 1 makes up for that:
		// n=3 with three elements left ends at i=-1, giving 3.
		return n - i - (0xa93 & 0x4009);
	}

	@Override
	public void remove() {
		throw new UnsupportedOperationException();
	}
}
