/*
 * A 27-slot inventory that saves its non-null slots as a list of compound tags, each holding its
 * slot index as a byte, and can rebuild itself from such a list. It also keeps an optional
 * selection object and calls it on attach and detach. While a selection is set, it must report the
 * player as near before interaction is allowed.
 */
package unnamed;

public class ItemSlotContainer extends SlotInventory {
	public SlotLayout layout;
	public NameExtractor3 clickHandler;
	public AmbientMob selection;
	public AbstractNamedValue dragHandler;

	public ItemSlotContainer() {
		super(ClientStrings.STRINGS[575], false, 27);
	}

	/** Puts a stack in a slot (the inventory's setSlot), under the name restoreItems uses. */
	public void setSlotItem(int index, EffectInstance stack) {
		this.setSlot(index, stack);
	}

	public ListTag collectItems() {
		ListTag tags = new ListTag();
		for (int i = 0; i < getSlotCount(); i++) {
			EffectInstance stack = getStack(i);
			if (stack != null) {
				CompoundTag tag = new CompoundTag();
				// An index above 127 is stored as a negative byte, and restoreItems masks it with
				// & 255 to recover it: 200 is stored as -56 and read back as 200.
				tag.putByte(ClientStrings.STRINGS[239], (byte) i);
				stack.write(tag);
				tags.add(tag);
			}
		}
		return tags;
	}

	public void restoreItems(ListTag tags) {
		int i;
		for (i = 0; i < getSlotCount(); i++) {
			// Every slot is cleared first, so slots missing from the list end up empty instead of
			// keeping their old stacks.
			setSlotItem(i, (EffectInstance) null);
		}

		for (i = 0; i < tags.size(); i++) {
			CompoundTag tag = tags.getCompound(i);
			// the slot index was stored as a byte
			int slot = tag.getInt(ClientStrings.STRINGS[239]) & 255;
			// Indexes at or past the current slot count are skipped without error, so items from a
			// larger inventory's list are lost.
			if (slot >= 0 && slot < getSlotCount()) {
				setSlotItem(slot, EffectInstance.fromTag(tag));
			}
		}

	}

	@Override
	public void onAttach(Player2 player) {
		if (selection != null) {
			selection.getOwner();
		}

		super.onAttach(player);
	}

	@Override
	public void onDetach(Player2 player) {
		if (selection != null) {
			selection.decrementDelay();
		}

		super.onDetach(player);
		// The selection is cleared after the superclass detach, so it stays unset until
		// setSelection is called again.
		selection = null;
	}

	public void setSelection(AmbientMob mmi) {
		selection = mmi;
	}

	@Override
	public boolean canInteract(Player2 player) {
		// With no selection, the superclass check decides. With a selection, a player it does not
		// report as near is refused outright.
		return selection != null && !selection.isNearPlayer(player) ? false : super.canInteract(player);
	}
}
