/*
 * Guava predicate that casts each object to String and accepts it only when it is empty or parses
 * as a finite float no smaller than zero.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.primitives.Floats;

public class FiniteNumberPredicate implements Predicate {
	public AbstractNodeEvaluator filter;
	public NumberSource input;

	public FiniteNumberPredicate(NumberSource input) {
		this.input = input;
	}

	/**
	 * Accepts an empty string or a finite, non-negative number.
	 */
	public boolean isFiniteNonNegative(String s) {
		Float v = Floats.tryParse(s);
		// "abc" makes tryParse return null and fails, "-1" fails the sign test, "2.5" passes.
		return s.length() != 0 && (v == null || !Floats.isFinite(v.floatValue()) || !(v.floatValue() >= 0.0F))
				? false : true;
	}

	@Override
	public boolean apply(Object object) {
		return this.isFiniteNonNegative((String) object);
	}
}
