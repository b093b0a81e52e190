package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

public class SlotInventory implements ChunkData {

	public InventoryOwner owner;
	public String label;
	public boolean enabled;
	public int size;
	public EffectInstance[] slots;
	public List children;

	public SlotInventory(String s, boolean enabled, int size) {
		this.label = s;
		this.enabled = enabled;
		this.size = size;
		this.slots = new EffectInstance[size];
	}

	public SlotInventory(ElementChain slot, int size) {
		this(slot.getText(), true, size);
	}

	@Override
	public int getSize() {
		return this.size;
	}

	@Override
	public EffectInstance getSlot(int i) {
		// An index outside the array yields null instead of throwing.
		return i >= 0 && i < this.slots.length ? this.slots[i] : null;
	}

	@Override
	public EffectInstance takeSlot(int i) {
		if (this.slots[i] != null) {
			EffectInstance il = this.slots[i];
			this.slots[i] = null;
			return il;
		} else {
			return null;
		}
	}

	@Override
	public void onRangeChanged(int i, int j) {
	}

	@Override
	public boolean canUse(Player2 ill) {
		return true;
	}

	@Override
	public String getLabel() {
		return this.label;
	}

	@Override
	public boolean isEnabled() {
		return this.enabled;
	}

	@Override
	public void onOpen(Player2 ill) {
		this.onAttach(ill);
	}

	@Override
	public void onClose(Player2 ill) {
		this.onDetach(ill);
	}

	/** onOpen under the name subclasses override (the ender chest's inventory). */
	public void onAttach(Player2 ill) {
	}

	/** onClose under the name subclasses override. */
	public void onDetach(Player2 ill) {
	}

	@Override
	public EffectInstance splitSlot(int i, int j) {
		if (this.slots[i] != null) {
			// When the request covers the whole count, the stored stack object itself is handed
			// out and the slot is emptied.
			if (this.slots[i].count <= j) {
				EffectInstance ill = this.slots[i];
				this.slots[i] = null;
				this.markDirty();
				return ill;
			} else {
				EffectInstance ill = this.slots[i].splitSlot(j);
				// A split that leaves zero behind empties the slot.
				if (this.slots[i].count == 0) {
					this.slots[i] = null;
				}

				this.markDirty();
				return ill;
			}
		} else {
			return null;
		}
	}

	@Override
	public void markDirty() {
		// The list stays null until the first addChild. Listeners are visited in the order they
		// were added.
		if (this.children != null) {
			for (int i = 0; i < this.children.size(); ++i) {
				((NodeVisitor2) this.children.get(i)).visit(this);
			}
		}

	}

	@Override
	public void setSlot(int i, EffectInstance ill) {
		this.slots[i] = ill;
		// This caps the passed stack itself at 64, so the caller's object is changed too.
		if (ill != null && ill.count > this.getMaxStackSize()) {
			ill.count = this.getMaxStackSize();
		}

		this.markDirty();
	}

	/** setSlot under the name the creative item grid fills its slots by. */
	public void drawSprite(int i, EffectInstance stack) {
		this.setSlot(i, stack);
	}

	@Override
	public boolean canInsert(int i, EffectInstance ill) {
		return true;
	}

	@Override
	public int setLocation() {
		return 0;
	}

	// The fields (none kept here) under the names the lockable menu overrides: get, put (id, value), size.

	public int get(int id) {
		return this.getFlags(id);
	}

	public void put(int id, int value) {
		this.onRangeChanged(id, value);
	}

	public int size() {
		return this.setLocation();
	}

	@Override
	public int getFlags(int i) {
		return 0;
	}

	// Returns the part that did not fit, or null if everything was stored
	public EffectInstance insert(EffectInstance ill) {
		// Works on a copy, so the caller's count is kept for the comparison below. Example: with
		// 60 held and a cap of 64, inserting 10 moves 4 and carries 6 onward.
		EffectInstance ill1 = ill.copy();

		for (int i = 0; i < this.size; ++i) {
			EffectInstance ill2 = this.getSlot(i);
			if (ill2 == null) {
				// The first empty slot takes the whole remainder. Only slots before it are merged
				// into.
				this.setSlot(i, ill1);
				this.markDirty();
				return null;
			}

			if (EffectInstance.canMerge(ill2, ill1)) {
				int j = Math.min(this.getMaxStackSize(), ill2.getMaxStackSize());
				int k = Math.min(ill1.count, j - ill2.count);
				if (k > 0) {
					ill2.count += k;
					ill1.count -= k;
					if (ill1.count <= 0) {
						this.markDirty();
						return null;
					}
				}
			}
		}

		// Listeners are notified only if some amount actually moved.
		if (ill1.count != ill.count) {
			this.markDirty();
		}

		return ill1;
	}

	@Override
	public int getMaxStackSize() {
		return 64;
	}

	@Override
	public void clear() {
		// Listeners are not notified here.
		for (int i = 0; i < this.slots.length; ++i) {
			this.slots[i] = null;
		}

	}

	public void addChild(NodeVisitor2 il) {
		if (this.children == null) {
			this.children = Lists.newArrayList();
		}

		this.children.add(il);
	}

	public void removeChild(NodeVisitor2 il) {
		this.children.remove(il);
	}

	@Override
	public ElementChain createSlot() {
		return this.isEnabled() ? new TextComponent2(this.getLabel()) : new ErrorDetail(this.getLabel(), new Object[0]);
	}

	public void setLabel(String s) {
		// Setting a label also enables it, so createSlot then builds a LogMessage.
		this.enabled = true;
		this.label = s;
	}
}
