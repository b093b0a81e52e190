/*
 * Builds a slot container over two ChunkData holders: l2 gets two special slots and an optional
 * 3×5 grid, l1 gets 36 slots in four rows. getStackInSlot moves a slot's whole stack between the
 * l2 and l1 groups.
 */
package unnamed;

public class TerrainChunk extends SlotManager {
	public LocalizedException2 settings;
	public LimbAnimator blockTable;
	public ChunkSource2 source;
	public ChunkData provider;

	public TerrainChunk(ChunkData l1, ChunkData l2, ChunkSource2 c, Player2 e) {
		int i = 3;

		this.provider = l2;
		this.source = c;
		l2.setLocation(e);
		// vertical offset of the lower slot rows
		int k = (i - 4) * 18;

		this.addSlot(new PathEntity(this, l2, 0, 8, 18));
		this.addSlot(new ChunkEdgeTask(this, l2, 1, 8, 36, c));

		// The grid uses l2 indices 2 to 16 and is added only when the source is flagged.
		if (c.isFlagged()) for (int i1 = 0; i1 < i; ++i1) for (int j2 = 0; j2 < 5; ++j2) this.addSlot(new PathStep(l2, 2 + j2 + i1 * 5, 80 + j2 * 18, 18 + i1 * 18));

		// With k = -18 these rows land at y 84, 102 and 120, and the bottom row at 142.
		for (int j1 = 0; j1 < 3; ++j1) for (int k2 = 0; k2 < 9; ++k2) this.addSlot(new PathStep(l1, k2 + j1 * 9 + 9, 8 + k2 * 18, 102 + j1 * 18 + k));

		for (int k1 = 0; k1 < 9; ++k1) this.addSlot(new PathStep(l1, k1, 8 + k1 * 18, 160 + k));
	}

	@Override
	public void dropHeldItem(Player2 e) {
		super.dropHeldItem(e);
		this.provider.dropHeldItem(e);
	}

	@Override
	public EffectInstance getStackInSlot(Player2 e, int i) {
		EffectInstance itemstack = null;
		PathStep slot = (PathStep) this.slotList.get(i);

		if (slot != null && slot.hasEffect()) {
			EffectInstance itemstack1 = slot.getStepCost();

			itemstack = itemstack1.copy();
			// Stacks from l2's slots go to l1's; others try slot 1, then slot 0, then l2's slots
			// from index 2. The copy taken before merging is returned, keeping the original count.
			if (i < this.provider.getSize()) {
				if (!this.tryMergeStack(itemstack1, this.provider.getSize(), this.slotList.size(), true)) return null;
			} else if (this.getSlotAt(1).canAccept(itemstack1) && !this.getSlotAt(1).hasEffect()) {
				if (!this.tryMergeStack(itemstack1, 1, 2, 0 > 1 - 1)) return null;
			} else if (this.getSlotAt(3 - 2 + 0 - 1 + 0).canAccept(itemstack1)) {
				if (!this.tryMergeStack(itemstack1, 2 + 1 + 1 + 2 - 6, 1 + 1 - 1 + 0, false)) return null;
			} else if (this.provider.getSize() <= 2 || !this.tryMergeStack(itemstack1, 2, this.provider.getSize(), false)) return null;

			if (itemstack1.count == 0) slot.setEffect((EffectInstance) null);
			else slot.decrement();
		}

		return itemstack;
	}

	@Override
	public boolean canInteract(Player2 e) {
		// The threshold is 1.4705882 × 5.44, about 8.
		return this.provider.canInteract(e) && this.source.isReady() && this.source.getDistanceTo((Entity2) e) < 1.4705882F * 5.44F;
	}
}
