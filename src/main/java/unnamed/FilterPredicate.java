/*
 * Guava predicate that keeps only inputs whose isPersistent() returns true; apply casts each input
 * to WanderingEntity2 first.
 */
package unnamed;

import com.google.common.base.Predicate;

public class FilterPredicate implements Predicate {
	public SpecialEntity target;
	
	public FilterPredicate(SpecialEntity target) {
		this.target = target;
	}

	@Override
	public boolean apply(Object input) {
		return accepts((WanderingEntity2)input);
	}

	public boolean accepts(WanderingEntity2 input) {
		return input.isPersistent();
	}
}
