/*
 * Accumulates input into elapsed and releases it gradually. Each update returns a step toward
 * elapsed that is eased through smoothed, and previous records how much has been released.
 */
package unnamed;

public class SmoothedValue {
	public float elapsed;
	public float smoothed;
	public EnumOrdinalMap13 timer;
	public LauncherScreen filter;
	public Tracker tracker;
	public float previous;

	public void reset() {
		this.elapsed = this.previous = this.smoothed = 0.0F;
	}

	public float update(float number, float delta) {
		this.elapsed += number;
		float step = (this.elapsed - this.previous) * delta;
		this.smoothed += (step - this.smoothed) * (0.22807017F * 2.1923077F);
		// A step larger than smoothed in the same direction is cut down to smoothed, so no call
		// releases more than the eased amount. What is held back remains in elapsed minus previous
		// for later calls.
		if (step > 0.0F && step > this.smoothed || step < 0.0F && step < this.smoothed) {
			step = this.smoothed;
		}

		this.previous += step;
		return step;
	}
}
