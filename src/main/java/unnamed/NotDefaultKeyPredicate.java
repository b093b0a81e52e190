package unnamed;

import com.google.common.base.Predicate;

public class NotDefaultKeyPredicate implements Predicate {
	public CollectionRemovalTask owner;

	public boolean test(final Entity2 entity) {
		// Returns true only for an AnimatedEntity whose key kind is not DEFAULT.
		return entity instanceof AnimatedEntity && ((AnimatedEntity) entity).getKeyKind() != KeyKind.DEFAULT
				? (0x480B & 0x1) != 0
				: (0x264 & ~0x7EF6) != 0;
	}

	@Override
	public boolean apply(final Object input) {
		// Input that is not an Entity2 throws ClassCastException; null passes the cast and yields
		// false.
		return this.test(((Entity2) input));
	}
}
