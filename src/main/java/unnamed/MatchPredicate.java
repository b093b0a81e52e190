package unnamed;

import com.google.common.base.Predicate;

/**
 * Applies if the resolved value has the required type and the filter is a skull of kind 1 (SkullEntry).
 */
public class MatchPredicate implements Predicate<LazyPredicateHolder> {
	public TypedName source;
	public ArmorModel filter;
	public ModManager manager;
	public EventKind kind;

	/**
	 * Returns false for a null value, and a null filter fails instanceof. Each resolver is called
	 * twice.
	 */
	public boolean matchesEvent(LazyPredicateHolder holder) {
		return (holder.resolveValue() != null
			&& holder.resolveValue().getType() == BlockSideType.REQUIRED
			&& (holder.resolveFilter() instanceof SkullEntry)
			&& ((SkullEntry) holder.resolveFilter()).skullType == 1);
	}

	@Override
	public boolean apply(LazyPredicateHolder input) {
		return matchesEvent(input);
	}
}
