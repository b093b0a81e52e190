package unnamed;

/**
 * The banner's pattern recipe: one banner and dyes of one colour in the grid give the banner with a
 * pattern added in that colour. Nothing in the project holds the game's table of pattern shapes, so
 * the pattern is named by the grid the dyes are laid in ('#' for a dye, '.' for any other cell).
 */
public class SlotCallback implements NodeSearchStrategy {

	@Override
	public boolean isReachable(CachedArray grid, World4 world) {
		return this.findNode(grid) != null;
	}

	@Override
	public EffectInstance findNode(CachedArray grid) {
		EffectInstance banner = null;
		EffectInstance dye = null;
		StringBuilder layout = new StringBuilder();
		for (int i = 0; i < grid.getSize(); ++i) {
			EffectInstance stack = grid.getSlot(i);
			layout.append(stack != null && stack.getItem() == Items.DYE ? '#' : '.');
			if (stack == null) {
				continue;
			}
			if (stack.getItem() == Items.BANNER && banner == null) {
				banner = stack;
			} else if (stack.getItem() == Items.DYE && (dye == null || dye.getMetadata() == stack.getMetadata())) {
				dye = stack;
			} else {
				return null;
			}
		}
		if (banner == null || dye == null) {
			return null;
		}
		EffectInstance result = banner.copy();
		result.count = 1;
		CompoundTag tag = result.getTag() == null ? new CompoundTag() : result.getTag();
		CompoundTag data = tag.hasKey("BlockEntityTag", 10) ? tag.getCompound("BlockEntityTag") : new CompoundTag();
		ListTag patterns = data.hasKey("Patterns", 9) ? data.getList("Patterns", 10) : new ListTag();
		CompoundTag pattern = new CompoundTag();
		pattern.putString("Pattern", layout.toString());
		pattern.putInt("Color", dye.getMetadata());
		patterns.add(pattern);
		data.putList("Patterns", patterns);
		tag.putCompound("BlockEntityTag", data);
		result.setTag(tag);
		return result;
	}

	@Override
	public EffectInstance[] findAllNodes(CachedArray grid) {
		// What stays in the grid: each ingredient's container item, if it has one.
		EffectInstance[] left = new EffectInstance[grid.getSize()];
		for (int i = 0; i < left.length; ++i) {
			EffectInstance stack = grid.getSlot(i);
			if (stack != null && stack.getItem().hasParent()) {
				left[i] = new EffectInstance(stack.getItem().getParent2());
			}
		}
		return left;
	}

	@Override
	public int nodeCount() {
		return 10;
	}

	@Override
	public EffectInstance rootNode() {
		return null;
	}
}
