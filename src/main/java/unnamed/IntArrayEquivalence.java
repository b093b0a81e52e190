/*
 * Compares and hashes int arrays by their contents, delegating to Arrays.equals and
 * Arrays.hashCode.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public class IntArrayEquivalence implements ObjectEquator, Serializable {
	public static long serialVersionUID = -7046029254386353129L;
	public ActionTypeMap valueWrapper;
	public EffectGroup hashStrategy;
	public Accessor ownerKey2;

	public boolean isEqual(int[] first, int[] second) {
		// Two null arrays compare equal, and a null compared with a non-null array gives false.
		return Arrays.equals(first, second);
	}

	@Override
	public int hashOf(Object value) {
		// A non-int[] argument throws ClassCastException. A null array hashes to 0.
		return this.hashArray((int[]) value);
	}

	public IntArrayEquivalence() {
	}

	@Override
	public boolean isEqual(Object first, Object second) {
		return this.isEqual((int[]) first, (int[]) second);
	}

	public int hashArray(int[] vals) {
		return Arrays.hashCode(vals);
	}

	/**
	 * The Hash2 argument is discarded, and the no-argument constructor runs instead.
	 */
	public IntArrayEquivalence(Hash2 ignored) {
		this();
	}
}
