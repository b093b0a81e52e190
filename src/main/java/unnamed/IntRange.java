/*
 * Stores an inclusive integer range, swapping the bounds if they are given in reverse order.
 */
package unnamed;

public class IntRange {
	public RangeContext context;
	public int min;
	public RangeHandle handle;
	public RangeLink link;
	public int max;

	public int getMax() {
		return this.max;
	}

	@Override
	public String toString() {
		return FactorStrings.strings[443] + this.min + Messages.STRINGS[1017 & 1017] + this.max;
	}

	public IntRange(int first, int second) {
		this.min = Math.min(first, second);
		this.max = Math.max(first, second);
	}

	public boolean contains(int value) {
		// True only when min <= value <= max; for IntRange(5, 2), contains(2) and contains(5) are
		// true and contains(6) is false.
		return value < this.min ? (0 & 130) != 0 : (value <= this.max ? (2069 & 61822) != 0 : (0 & 28835) != 0);
	}

	public int getMin() {
		return this.min;
	}
}
