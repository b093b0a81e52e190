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
	public EffectInstance findNode(CachedArray ii) {
		// Gives the first stack with a positive amount, copied with its count forced to 1.
		for (int i = 0; i < ii.getSize(); ++i) {
			EffectInstance ill = ii.getSlot(i);
			if (ill != null && ItemUtil.getAmount(ill) > 0) {
				EffectInstance ill1 = ill.copy();
				ill1.count = 1;
				return ill1;
			}
		}

		return null;
	}

	@Override
	public EffectInstance[] findAllNodes(CachedArray ii) {
		// The result is indexed like the input. Slots that match no rule stay null.
		EffectInstance[] ills = new EffectInstance[ii.getSize()];

		for (int i = 0; i < ills.length; ++i) {
			EffectInstance ill = ii.getSlot(i);
			if (ill != null) {
				if (ill.getItem().hasParent()) {
					ills[i] = new EffectInstance(ill.getItem().getParent2());
				} else if (ill.isStackable() && ItemUtil.getAmount(ill) > 0) {
					ills[i] = ill.copy();
					ills[i].count = 1;
				}
			}
		}

		return ills;
	}

	// Matches exactly one stack with a positive amount and one without, both of the same kind
	@Override
	public boolean isReachable(CachedArray ii, World4 illlll) {
		EffectInstance ill = null;
		EffectInstance ill1 = null;

		for (int i = 0; i < ii.getSize(); ++i) {
			EffectInstance ill2 = ii.getSlot(i);
			if (ill2 != null) {
				// Any stack that is not a banner rejects the whole grid.
				if (ill2.getItem() != Items.BANNER) {
					return false;
				}

				// A third non-empty stack rejects the grid.
				if (ill != null && ill1 != null) {
					return false;
				}

				int j = ItemUtil.getKind(ill2);
				boolean flag = ItemUtil.getAmount(ill2) > 0;
				if (ill != null) {
					if (flag) {
						return false;
					}

					if (j != ItemUtil.getKind(ill)) {
						return false;
					}

					ill1 = ill2;
				} else if (ill1 != null) {
					if (!flag) {
						return false;
					}

					if (j != ItemUtil.getKind(ill1)) {
						return false;
					}

					ill = ill2;
				} else if (flag) {
					ill = ill2;
				} else {
					ill1 = ill2;
				}
			}
		}

		return ill != null && ill1 != null ? true : false;
	}
}
