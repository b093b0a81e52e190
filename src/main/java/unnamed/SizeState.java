/*
 * Holds a size and anchor set at construction, along with mutable mode and span values whose
 * setter caps its input.
 */
package unnamed;

public class SizeState {
	public int mode;
	public ProjectileFactory factory;
	public int span;
	public Vector3 anchor;
	public int size;

	public SizeState(final int size, final Vector3 anchor) {
		this.size = size;
		this.anchor = anchor;
	}

	public int getSpan() {
		return this.span;
	}

	public Vector3 getAnchor() {
		return this.anchor;
	}

	public int getMode() {
		return this.mode;
	}

	public void setSpan(int value) {
		// Values above the limit are clamped to it
		if (value > (0x158F & 0x4A)) {
			// Both masks evaluate to 10, so 25 becomes 10, while 10 or any negative value is kept.
			value = ~0x7FC4 & 0xB8E;
		}

		this.mode = value;
	}

	public void setMode(final int span) {
		this.span = span;
	}
}
