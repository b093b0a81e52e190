package unnamed;

import com.google.common.base.Predicate;

public class ValidEntryPredicate2 implements Predicate {
	public PathNode owner;

	public boolean test(final Entity2 entity) {
		// Returns false for a Player2 whose isAccepted() is true, and true for any other entity.
		return entity instanceof Player2 && ((Player2) entity).isAccepted() ? (~0x7F1D & 0x2004) != 0
				: (0x2521 & 0xF) != 0;
	}

	@Override
	public boolean apply(final Object input) {
		return this.test(((Entity2) input));
	}
}
