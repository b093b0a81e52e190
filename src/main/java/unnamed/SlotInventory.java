/*
 * Holds a fixed number of item stacks with a label and tells registered listeners about each
 * change through markDirty. Slots are filled by setSlot, which caps a stack at 64, or by insert,
 * which merges into matching stacks before using an empty slot. splitSlot and takeSlot remove
 * stacks. The field-style accessors keep no values, and createSlot turns the label into a text
 * component or, when the inventory is disabled, an ErrorDetail built from it.
 */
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
		// The label comes from the chain's text, and the inventory starts enabled.
		this(slot.getText(), true, size);
	}

	@Override
	public int getSize() {
		return this.size;
	}

	@Override
	public EffectInstance getSlot(int i) {
		// Out-of-range indexes give null here, but takeSlot, splitSlot and setSlot index the array
		// directly and throw.
		return i >= 0 && i < this.slots.length ? this.slots[i] : null;
	}

	@Override
	public EffectInstance takeSlot(int i) {
		// Empties the slot without calling markDirty.
		if (this.slots[i] != null) {
			EffectInstance stack = this.slots[i];
			this.slots[i] = null;
			return stack;
		} else {
			return null;
		}
	}

	@Override
	public void onRangeChanged(int i, int j) {
	}

	@Override
	public boolean canUse(Player2 player) {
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
	public void onOpen(Player2 player) {
		this.onAttach(player);
	}

	@Override
	public void onClose(Player2 player) {
		this.onDetach(player);
	}

	/** onOpen under the name subclasses override (the ender chest's inventory). */
	public void onAttach(Player2 player) {
	}

	/** onClose under the name subclasses override. */
	public void onDetach(Player2 player) {
	}

	@Override
	public EffectInstance splitSlot(int i, int j) {
		if (this.slots[i] != null) {
			// For a stack of 3 and j = 4, the whole stack is taken; for a stack of 10, the stack's
			// own splitSlot yields the part, and the slot is cleared if nothing is left.
			if (this.slots[i].count <= j) {
				EffectInstance stack = this.slots[i];
				this.slots[i] = null;
				this.markDirty();
				return stack;
			} else {
				EffectInstance stack = this.slots[i].splitSlot(j);
				if (this.slots[i].count == 0) {
					this.slots[i] = null;
				}

				this.markDirty();
				return stack;
			}
		} else {
			return null;
		}
	}

	@Override
	public void markDirty() {
		if (this.children != null) {
			// Listeners are visited in the order they were added.
			for (int i = 0; i < this.children.size(); ++i) {
				((NodeVisitor2) this.children.get(i)).visit(this);
			}
		}

	}

	@Override
	public void setSlot(int i, EffectInstance stack) {
		this.slots[i] = stack;
		// A 100-count stack is stored with its count set to 64, and the caller's object is changed
		// too.
		if (stack != null && stack.count > this.getMaxStackSize()) {
			stack.count = this.getMaxStackSize();
		}

		this.markDirty();
	}

	/** setSlot under the name the creative item grid fills its slots by. */
	public void drawSprite(int i, EffectInstance stack) {
		this.setSlot(i, stack);
	}

	@Override
	public boolean canInsert(int i, EffectInstance stack) {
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
	public EffectInstance insert(EffectInstance stack) {
		// The copy is what gets stored or reduced, so the caller's stack keeps its count.
		EffectInstance remainder = stack.copy();

		for (int i = 0; i < this.size; ++i) {
			EffectInstance existing = this.getSlot(i);
			// The first empty slot takes the whole remainder, so stacks in later slots are never
			// merged into.
			if (existing == null) {
				this.setSlot(i, remainder);
				this.markDirty();
				return null;
			}

			if (EffectInstance.canMerge(existing, remainder)) {
				// With 60 stored and 10 offered, k = 4: the slot reaches 64 and 6 remain to merge
				// further on.
				int j = Math.min(this.getMaxStackSize(), existing.getMaxStackSize());
				int k = Math.min(remainder.count, j - existing.count);
				if (k > 0) {
					existing.count += k;
					remainder.count -= k;
					if (remainder.count <= 0) {
						this.markDirty();
						return null;
					}
				}
			}
		}

		// Listeners are told only if some part was merged.
		if (remainder.count != stack.count) {
			this.markDirty();
		}

		return remainder;
	}

	@Override
	public int getMaxStackSize() {
		return 64;
	}

	@Override
	public void clear() {
		for (int i = 0; i < this.slots.length; ++i) {
			this.slots[i] = null;
		}

	}

	public void addChild(NodeVisitor2 listener) {
		if (this.children == null) {
			this.children = Lists.newArrayList();
		}

		this.children.add(listener);
	}

	public void removeChild(NodeVisitor2 listener) {
		// Needs an earlier addChild, since the list is created only there.
		this.children.remove(listener);
	}

	@Override
	public ElementChain createSlot() {
		return this.isEnabled() ? new TextComponent2(this.getLabel()) : new ErrorDetail(this.getLabel(), new Object[0]);
	}

	public void setLabel(String s) {
		this.enabled = true;
		this.label = s;
	}
}
