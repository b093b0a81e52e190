package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * Matches an inventory holding exactly two non-null stacks of the same item, each with count 1,
 * whose item reports isActive. For such a match it yields one stack of that item whose damage
 * reflects the combined durability. isReachable and findNode run the same scan. findAllNodes maps
 * each slot to a stack of its item's parent, where there is one.
 */
public class ShapedRecipeMatcher implements NodeSearchStrategy
{
	public BundleLoadException recipeItems;
	public ForwardingIterator resultItem;
	public PathNode3 gridLayout;
	
	@Override
	public boolean isReachable(final CachedArray inventory, final World4 world) {
		final List<EffectInstance> stacks = Lists.newArrayList();
		for (int i = 0; i < inventory.getSize(); ++i) {
			final EffectInstance stack = inventory.getSlot(i);
			if (stack != null) {
				stacks.add(stack);
				if (stacks.size() > 1) {
					final EffectInstance first = stacks.get(0);
					// Each later stack is compared with the first, and any mismatch ends the scan
					// at once.
					if (stack.getItem() != first.getItem() || first.count != 1 || stack.count != 1 || !first.getItem().isActive()) {
						return false;
					}
				}
			}
		}
		// A third matching stack passes the per-stack check but still fails here, because the
		// total must be exactly 2.
		return stacks.size() == 2;
	}
	
	@Override
	public EffectInstance[] findAllNodes(final CachedArray inventory) {
		final EffectInstance[] result = new EffectInstance[inventory.getSize()];
		for (int i = 0; i < result.length; ++i) {
			final EffectInstance stack = inventory.getSlot(i);
			if (stack != null && stack.getItem().hasParent()) {
				// Slots with no stack or no parent stay null, and the array is as long as the
				// inventory.
				result[i] = new EffectInstance(stack.getItem().getParent2());
			}
		}
		return result;
	}
	
	@Override
	public EffectInstance rootNode() {
		return null;
	}
	
	@Override
	public EffectInstance findNode(final CachedArray inventory) {
		final List<EffectInstance> stacks = Lists.newArrayList();
		for (int i = 0; i < inventory.getSize(); ++i) {
			final EffectInstance stack = inventory.getSlot(i);
			if (stack != null) {
				stacks.add(stack);
				if (stacks.size() > 1) {
					final EffectInstance first = stacks.get(0);
					if (stack.getItem() != first.getItem() || first.count != 1 || stack.count != 1 || !first.getItem().isActive()) {
						return null;
					}
				}
			}
		}
		if (stacks.size() == 2) {
			final EffectInstance first = stacks.get(0);
			final EffectInstance second = stacks.get(1);
			if (first.getItem() == second.getItem() && first.count == 1 && second.count == 1 && first.getItem().isActive()) {
				final ActionBase item = first.getItem();
				// remaining durability of both stacks plus a 5% bonus
				int combined = item.getWeight2() - first.getDamage() + (item.getWeight2() - second.getDamage());
				// With getWeight2 100 and damages 30 and 50: 70 + 50 = 120, plus 100*5/100 = 5
				// gives 125, and 100 - 125 = -25 is clamped to 0. The integer division truncates,
				// so 30 gives a bonus of 1.
				combined += item.getWeight2() * 5 / 100;
				int damage = item.getWeight2() - combined;
				if (damage < 0) {
					damage = 0;
				}
				return new EffectInstance(first.getItem(), 1, damage);
			}
		}
		return null;
	}
	
	@Override
	public int nodeCount() {
		// A constant that does not depend on the inventory.
		return 4;
	}
}
