/*
 * Compares and hashes keys by the contents of Object arrays rather than by identity. Both isEqual
 * and hashOf cast their arguments, then delegate to Arrays.equals and Arrays.hashCode.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public class ArrayKeyStrategy implements ObjectEquator, Serializable {
	public StrategyOwner owner;
	public StrategyContext context;
	public StrategyState state;
	public static long serialVersionUID = -7046029254386353129L;

	public ArrayKeyStrategy(ArrayKeyStrategyAccess access) {
		this();
	}

	public ArrayKeyStrategy() {
	}

	public int arrayHash(Object[] array) {
		return Arrays.hashCode(array);
	}

	public boolean arrayEquals(Object[] first, Object[] second) {
		return Arrays.equals(first, second);
	}

	@Override
	public boolean isEqual(Object first, Object second) {
		// The comparison is shallow: nested arrays match only when they are the same reference. A
		// non-array argument throws ClassCastException.
		return arrayEquals((Object[]) first, (Object[]) second);
	}

	@Override
	public int hashOf(Object value) {
		return arrayHash((Object[]) value);
	}
}
