/*
 * Guava predicate that accepts a Location whose value is below 4; inputs of any other type fail
 * the cast.
 */
package unnamed;

import com.google.common.base.Predicate;

public class ThresholdPredicate2 implements
		Predicate {

	public CachedException source;
	public PositionFlag target;
	public NameMatchPredicate filter;


	@Override
	public boolean apply(Object input) {
		return isBelowThreshold((Location) input);
	}

	public boolean isBelowThreshold(Location state) {
		return state.getValue() < (0x5044 & 0x21a6) ? ((0x4841 & 5) != 0)
				: ((~0x37ff & 0x2614) != 0);
	}

	
}
