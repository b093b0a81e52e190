/*
 * Matches a grid holding exactly two banners of the same kind, one with a positive amount and one
 * without. The result copies the banner with an amount at count 1. findAllNodes keeps that banner
 * as a leftover in the grid.
 */
package unnamed;

public class SlotMerger implements NodeSearchStrategy {

	@Override
	public int nodeCount() {
		return 2;
	}

	@Override
	public EffectInstance rootNode() {
		return null;
	}

	@Override
	public EffectInstance findNode(CachedArray grid) {
		for (int i = 0; i < grid.getSize(); ++i) {
			EffectInstance stack = grid.getSlot(i);
			// No grid check is made here, so this assumes isReachable has already accepted the
			// grid.
			if (stack != null && ItemUtil.getAmount(stack) > 0) {
				EffectInstance copy = stack.copy();
				copy.count = 1;
				return copy;
			}
		}

		return null;
	}

	@Override
	public EffectInstance[] findAllNodes(CachedArray grid) {
		EffectInstance[] results = new EffectInstance[grid.getSize()];

		for (int i = 0; i < results.length; ++i) {
			EffectInstance stack = grid.getSlot(i);
			if (stack != null) {
				// Items with a parent leave that parent in the slot. Stackable stacks with an
				// amount leave a one-count copy, and all other slots stay null.
				if (stack.getItem().hasParent()) {
					results[i] = new EffectInstance(stack.getItem().getParent2());
				} else if (stack.isStackable() && ItemUtil.getAmount(stack) > 0) {
					results[i] = stack.copy();
					results[i].count = 1;
				}
			}
		}

		return results;
	}

	// Matches exactly one stack with a positive amount and one without, both of the same kind
	@Override
	public boolean isReachable(CachedArray grid, World4 world) {
		EffectInstance withAmount = null;
		EffectInstance withoutAmount = null;

		for (int i = 0; i < grid.getSize(); ++i) {
			EffectInstance stack = grid.getSlot(i);
			if (stack != null) {
				// Any stack that is not a banner rejects the whole grid.
				if (stack.getItem() != Items.BANNER) {
					return false;
				}

				// A third banner is rejected before its kind is read.
				if (withAmount != null && withoutAmount != null) {
					return false;
				}

				int j = ItemUtil.getKind(stack);
				boolean flag = ItemUtil.getAmount(stack) > 0;
				if (withAmount != null) {
					if (flag) {
						return false;
					}

					if (j != ItemUtil.getKind(withAmount)) {
						return false;
					}

					withoutAmount = stack;
				} else if (withoutAmount != null) {
					if (!flag) {
						return false;
					}

					if (j != ItemUtil.getKind(withoutAmount)) {
						return false;
					}

					withAmount = stack;
				} else if (flag) {
					withAmount = stack;
				} else {
					withoutAmount = stack;
				}
			}
		}

		// For stacks of kind 3 with amounts 2 and 0, the first sets withAmount, the second matches
		// kind and sets withoutAmount, so the result is true.
		return withAmount != null && withoutAmount != null ? true : false;
	}
}
