/*
 * Manages an ordered list of PathStep slots and applies player clicks, drags, hotbar swaps, drops
 * and shift-transfers to the slots and to the stack the player's view holds. handleClick is the
 * main entry point: it chooses a branch by action code, moves counts between EffectInstance
 * stacks, and for a drag keeps state across calls in dragCount, dragMode and dirtySlots.
 * updateSlots compares each live slot stack with a cached copy in lastStacks and reports each
 * difference to the registered ItemListeners. The static helpers pack drag data and score how full
 * a ChunkData is.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Set;

public abstract class SlotManager {
	
	/**
	 * Copies of each slot's last reported stack, index-aligned with slotList; addSlot appends a
	 * null entry so the two lists stay the same length.
	 */
	public List lastStacks = Lists.newArrayList();
	public List listeners;
	public Set viewers;
	/**
	 * Drag stage taken from the low two bits of the click data: 0 idle, 1 collecting slots, 2
	 * distributing.
	 */
	public int dragCount;
	
	public short updateCounter;
	public SlotHolder heldItem;
	/**
	 * Slots gathered during drag stage 1 and filled in stage 2.
	 */
	public Set dirtySlots;
	
	/**
	 * Drag mode from bits 2 and 3 of the click data; -1 until a drag begins.
	 */
	public int dragMode;
	public List slotList;
	public int index;
	
	/**
	 * Sets source.count to the per-slot share for the mode and then adds desiredCount, the count
	 * already in the slot. Mode 0 divides the count by the number of targets, mode 1 gives one,
	 * mode 2 uses the type's index, and any other mode keeps the count.
	 */
	public static void distributeStack(Set targets, int mode, EffectInstance source, int desiredCount) {
		switch(mode) {
		case 0:
			source.count = MathUtils.floorFloat((float) source.count / targets.size());
			break;
		case 1:
			source.count = 1;
			break;
		case 2:
			source.count = source.getType().getIndex();
		}

		source.count += desiredCount;
	}
	
	// packs the drag mode into the low two bits and the drag event into the next two
	public static int packStackData(int type, int data) {
		return type & 3 | (data & 3) << 2;
	}
	
	/**
	 * True for a null or empty slot; otherwise true only when the stacks are compatible and the
	 * slot's count, plus stack.count unless fullStack is set, stays within stack's max size.
	 * handleClick always passes true, so only the slot's own count is checked there.
	 */
	public static boolean canMergeInto(PathStep slot, EffectInstance stack, boolean fullStack) {
		boolean flag = slot == null || !slot.hasStack();
		if (slot != null && slot.hasStack() && stack != null && stack.canStackWith(slot.getStepCost())
				&& EffectInstance.stacksWith(slot.getStepCost(), stack)) {
			flag |= slot.getStepCost().count
					+ (fullStack ? 0 : stack.count) <= stack.getMaxStackSize();
		}

		return flag;
	}
	
	/**
	 * Non-ChunkData values score 0.
	 */
	public static int computeSignalFrom(RegisteredType ship) {
		return ship instanceof ChunkData ? computeSignal((ChunkData) ship) : 0;
	}
	
	/**
	 * Averages the fill fraction of the occupied slots over all slots and scales it by 14, adding
	 * 1 if any slot is occupied. Example: two slots, one holding 32 of a limit of 64, gives f =
	 * 0.5 / 2 = 0.25 and 3.5, which goes through MathUtils.floorFloat before the +1.
	 */
	public static int computeSignal(ChunkData inventory) {
		if (inventory == null) {
			return 0;
		} else {
			int i = 0;
			float f = 0.0F;

			for (int j = 0; j < inventory.getSlotCount(); ++j) {
				EffectInstance itemstack = inventory.getStackAt(j);

				if (itemstack != null) {
					f += (float) itemstack.count
							/ (float) Math.min(inventory.getMaxStackCount(), itemstack.getMaxStackSize());
					++i;
				}
			}

			f /= inventory.getSlotCount();
			return MathUtils.floorFloat(f * 14.0F) + (i > 0 ? 1 : 0);
		}
	}

	public SlotManager() {
		dragMode = -1;
		slotList = Lists.newArrayList();
		dirtySlots = Sets.newHashSet();
		listeners = Lists.newArrayList();
		viewers = Sets.newHashSet();
	}

	/**
	 * The slot's position in slotList becomes its pathHost, so slots must be added in their
	 * display order.
	 */
	public PathStep addSlot(PathStep slot) {
		slot.pathHost = this.slotList.size();
		slotList.add(slot);
		lastStacks.add(null);
		return slot;
	}
	
	/**
	 * A listener can be registered only once. It first receives every stack, and updateSlots then
	 * refreshes the lastStacks cache.
	 */
	public void addListener(ItemListener listener) {
		if (listeners.contains(listener)) {
			throw new IllegalArgumentException(StringTable.entries[360]);
		} else {
			listeners.add(listener);
			listener.onItemsSet(this, getAllStacks());
			updateSlots();
		}
	}
	
	public void removeListener(ItemListener listener) {
		listeners.remove(listener);
	}

	public List getAllStacks() {
		List list = Lists.newArrayList();

		for (int i = 0; i < slotList.size(); ++i) {
			list.add(((PathStep) slotList.get(i)).getStepCost());
		}

		return list;
	}
	
	/** updateSlots under the name the give command calls after filling the inventory. */
	public void refresh() {
		updateSlots();
	}

	/**
	 * A copy is cached, not the live stack, so later in-place count changes to the slot's stack
	 * still compare as different and get reported. Listeners receive that copy.
	 */
	public void updateSlots() {
		for (int i = 0; i < slotList.size(); ++i) {
			EffectInstance itemstack = ((PathStep) slotList.get(i)).getStepCost();
			EffectInstance itemstack1 = (EffectInstance) lastStacks.get(i);

			if (!EffectInstance.isEquivalent(itemstack1, itemstack)) {
				itemstack1 = itemstack == null ? null : itemstack.copy();
				lastStacks.set(i, itemstack1);

				for (int j = 0; j < listeners.size(); ++j) {
					((ItemListener) listeners.get(j)).onItemChanged(this, i, itemstack1);
				}
			}
		}
	}
	
	/**
	 * Throws IndexOutOfBoundsException for an index outside slotList.
	 */
	public PathStep getSlotAt(int targetIndex) {
		return (PathStep) slotList.get(targetIndex);
	}

	public PathStep getSlot(int index) {
		return this.getSlotAt(index);
	}
	
	/**
	 * Returns a copy of the clicked slot's stack as it was before the click, or null. index is the
	 * slot, i1 the button or packed data, and action the click kind.
	 */
	public EffectInstance handleClick(int index, int i1, int action, Player2 player) {
		EffectInstance groundItem = null;
		EntityView view = player.view;
		int l;
		int i2;
		int j1;

		// action 5 spreads the held stack over several slots while dragging
		if (action == 5) {
			// A new stage proceeds only if it repeats the current one or moves from 1 to 2; any
			// other change, or an empty hand, ends the drag.
			int dataMode = dragCount;
			this.dragCount = maskFlags(i1);

			if ((dataMode != 1 || dragCount != 2) && dataMode != dragCount) {
				resetDragState();
			} else if (view.getHeld() == null) {
				resetDragState();
			} else if (dragCount == 0) {
				dragMode = extractBits(i1);

				if (isValidClickType(dragMode, player)) {
					dragCount = 1;
					dirtySlots.clear();
				} else {
					resetDragState();
				}
			} else if (dragCount == 1) {
				PathStep path = index >= 0 && index < slotList.size() ? (PathStep) slotList.get(index) : null;

				// A slot is taken only while the held count exceeds the number of slots already
				// chosen, so each chosen slot can get at least one item.
				if (path != null && canMergeInto(path, view.getHeld(), true) && path.canAccept(view.getHeld()) && view.getHeld().count > dirtySlots.size() && canMerge(path)) {
					dirtySlots.add(path);
				}
			} else if (dragCount == 2) {
				if (!dirtySlots.isEmpty()) {
					EffectInstance mainStack = view.getHeld().copy();
					// i2 tracks what is left in the hand. Example: 10 held over 3 empty slots in
					// mode 0 gives 3 each if MathUtils.floorFloat floors, leaving 1 held.
					i2 = view.getHeld().count;

					for (PathStep slot : (Set<PathStep>) dirtySlots) {
						if (slot != null && canMergeInto(slot, view.getHeld(), true)
								&& slot.canAccept(view.getHeld()) && view.getHeld().count >= dirtySlots.size()
								&& canMerge(slot)) {
							EffectInstance smp2 = mainStack.copy();
							j1 = slot.hasStack() ? slot.getStepCost().count : 0;
							distributeStack(dirtySlots, dragMode, smp2, j1);

							if (smp2.count > smp2.getMaxStackSize()) {
								smp2.count = smp2.getMaxStackSize();
							}

							// The share is capped first by the stack's max size and then by the
							// slot's limit, and only the amount added beyond j1 leaves the hand.
							if (smp2.count > slot.getLimitFor(smp2)) {
								smp2.count = slot.getLimitFor(smp2);
							}

							i2 -= smp2.count - j1;
							slot.setStack(smp2);
						}
					}

					mainStack.count = i2;

					if (mainStack.count <= 0) {
						mainStack = null;
					}

					view.setHeld(mainStack);
				}

				resetDragState();
			} else {
				resetDragState();
			}
		} else if (dragCount != 0) {
			resetDragState();
		} else if ((action == 0 || action == 1) && (i1 == 0 || i1 == 1)) {
			// Index -999 is a click outside the slots: button 0 hands the whole held stack to
			// player.updateSlot, button 1 hands one item.
			if (index == -999) {
				if (view.getHeld() != null) {
					if (i1 == 0) {
						player.updateSlot(view.getHeld(), true);
						view.setHeld((EffectInstance) null);
					}

					if (i1 == 1) {
						player.updateSlot(view.getHeld().split(1), true);

						if (view.getHeld().count == 0) {
							view.setHeld((EffectInstance) null);
						}
					}
				}
			} else if (action == 1) {
				if (index < 0 || index >= slotList.size()) {
					return null;
				} else {
					PathStep path = (PathStep) slotList.get(index);

					// The shift-transfer result is compared by type with the slot, and the click
					// repeats while the slot still holds that type.
					if (path != null && path.isAccessibleTo(player)) {
						EffectInstance itemstack4 = getStackInSlot(player, index);

						if (itemstack4 != null) {
							ActionBase item = itemstack4.getType();
							groundItem = itemstack4.copy();

							if (path.getStepCost() != null && path.getStepCost().getType() == item) {
								performClick(index, i1, true, player);
							}
						}
					}
				}
			} else {
				if (index < 0 || index >= slotList.size()) {
					return null;
				}

				PathStep path = (PathStep) slotList.get(index);

				if (path != null) {
					EffectInstance stackA = path.getStepCost();
					EffectInstance stackB = view.getHeld();

					if (stackA != null) {
						groundItem = stackA.copy();
					}

					// Empty slot: the held stack moves in whole on button 0 or one item on button
					// 1, capped by the slot's limit.
					if (stackA == null) {
						if (stackB != null && path.canAccept(stackB)) {
							l = i1 == 0 ? stackB.count : 1;

							if (l > path.getLimitFor(stackB)) {
								l = path.getLimitFor(stackB);
							}

							if (stackB.count >= l) {
								path.setStack(stackB.split(l));
							}

							if (stackB.count == 0) {
								view.setHeld((EffectInstance) null);
							}
						}
					} else if (path.isAccessibleTo(player)) {
						if (stackB == null) {
							// Empty hand takes the whole stack, or half rounded up on button 1: 5
							// takes 3.
							l = i1 == 0 ? stackA.count : (stackA.count + 1) / 2;
							view.setHeld(path.takeStack(l));

							if (stackA.count == 0) {
								path.setStack((EffectInstance) null);
							}

							path.placeStack(player, view.getHeld());
						} else if (path.canAccept(stackB)) {
							if (stackA.getType() == stackB.getType() && stackA.getData() == stackB.getData()
									&& EffectInstance.stacksWith(stackA, stackB)) {
								// Same type, data and stacking: l is capped by both the slot's
								// limit and the max stack size, each minus what the slot already
								// holds. Otherwise the two stacks swap if the held one fits the
								// slot's limit.
								l = i1 == 0 ? stackB.count : 1;

								if (l > path.getLimitFor(stackB) - stackA.count) {
									l = path.getLimitFor(stackB) - stackA.count;
								}

								if (l > stackB.getMaxStackSize() - stackA.count) {
									l = stackB.getMaxStackSize() - stackA.count;
								}

								stackB.split(l);

								if (stackB.count == 0) {
									view.setHeld((EffectInstance) null);
								}

								stackA.count += l;
							} else if (stackB.count <= path.getLimitFor(stackB)) {
								path.setStack(stackB);
								view.setHeld(stackA);
							}
						} else if (stackA.getType() == stackB.getType() && stackB.getMaxStackSize() > 1
								&& (!stackA.hasData() || stackA.getData() == stackB.getData())
								&& EffectInstance.stacksWith(stackA, stackB)) {
							l = stackA.count;

							if (l > 0 && l + stackB.count <= stackB.getMaxStackSize()) {
								stackB.count += l;
								stackA = path.takeStack(l);

								if (stackA.count == 0) {
									path.setStack((EffectInstance) null);
								}

								path.placeStack(player, view.getHeld());
							}
						}
					}

					path.markChanged();
				}
			}
		} else if (action == 2 && i1 >= 0 && i1 < 9 && index >= 0 && index < slotList.size()) {
			PathStep path = (PathStep) slotList.get(index);

			if (path.isAccessibleTo(player)) {
				EffectInstance itemstack6 = view.getSlotStack(i1);
				// A direct swap needs an empty hotbar slot or a slot of this view that accepts the
				// hotbar stack; otherwise getFreeSpace must be above -1 so the hotbar stack can be
				// pushed elsewhere.
				boolean flag = itemstack6 == null || path.parentHost == view && path.canAccept(itemstack6);
				i2 = -1;

				if (!flag) {
					i2 = view.getFreeSpace();
					flag |= i2 > -1;
				}

				if (path.hasStack() && flag) {
					EffectInstance itemstack7 = path.getStepCost();
					view.setSlotStack(i1, itemstack7.copy());

					if (path.parentHost == view && path.canAccept(itemstack6) || itemstack6 == null) {
						path.takeStack(itemstack7.count);
						path.setStack(itemstack6);
						path.placeStack(player, itemstack7);
					} else if (i2 > -1) {
						view.pushStack(itemstack6);
						path.takeStack(itemstack7.count);
						path.setStack((EffectInstance) null);
						path.placeStack(player, itemstack7);
					}
				} else if (!path.hasStack() && itemstack6 != null && path.canAccept(itemstack6)) {
					view.setSlotStack(i1, (EffectInstance) null);
					path.setStack(itemstack6);
				}
			}
		} else if (action == 3 && player.abilities.isCreativeMode && view.getHeld() == null && index >= 0
				&& index < slotList.size()) {
			PathStep slot = (PathStep) slotList.get(index);

			if (slot != null && slot.hasStack()) {
				EffectInstance itemstack3 = slot.getStepCost().copy();
				itemstack3.count = itemstack3.getMaxStackSize();
				view.setHeld(itemstack3);
			}
		} else if (action == 4 && view.getHeld() == null && index >= 0 && index < slotList.size()) {
			PathStep slot = (PathStep) slotList.get(index);

			if (slot != null && slot.hasStack() && slot.isAccessibleTo(player)) {
				// Button 0 takes one item, other buttons take the whole stack.
				EffectInstance itemstack2 = slot.takeStack(i1 == 0 ? 1 : slot.getStepCost().count);
				slot.placeStack(player, itemstack2);
				player.updateSlot(itemstack2, true);
			}
		} else if (action == 6 && index >= 0 && index < slotList.size()) {
			PathStep slot = (PathStep) slotList.get(index);
			EffectInstance itemstack1 = view.getHeld();

			// Collects matching items into the held stack, scanning forward for button 0 and
			// backward otherwise. The first pass skips full stacks and the second takes from any,
			// both stopping once the hand is full.
			if (itemstack1 != null && (slot == null || !slot.hasStack() || !slot.isAccessibleTo(player))) {
				l = i1 == 0 ? 0 : slotList.size() - 1;
				i2 = i1 == 0 ? 1 : -1;

				for (int k1 = 0; k1 < 2; ++k1) {
					for (int l1 = l; l1 >= 0 && l1 < slotList.size() && itemstack1.count < itemstack1.getMaxStackSize(); l1 += i2) {
						PathStep slot1 = (PathStep) slotList.get(l1);

						if (slot1.hasStack() && canMergeInto(slot1, itemstack1, true) && slot1.isAccessibleTo(player)
								&& canStackWith(itemstack1, slot1)
								&& (k1 != 0 || slot1.getStepCost().count != slot1.getStepCost().getMaxStackSize())) {
							j1 = Math.min(itemstack1.getMaxStackSize() - itemstack1.count,
									slot1.getStepCost().count);
							EffectInstance itemstack5 = slot1.takeStack(j1);
							itemstack1.count += j1;

							if (itemstack5.count <= 0) {
								slot1.setStack((EffectInstance) null);
							}

							slot1.placeStack(player, itemstack5);
						}
					}
				}
			}

			updateSlots();
		}

		return groundItem;
	}

	/**
	 * Returns the first slot that matches, or null.
	 */
	public PathStep findSlot(ChunkData inventory, int slotIndex) {
		for (int i = 0; i < slotList.size(); ++i) {
			PathStep slot = (PathStep) slotList.get(i);

			if (slot.matches(inventory, slotIndex)) {
				return slot;
			}
		}

		return null;
	}

	public void performClick(int i, int mouseButton, boolean shiftHeld, Player2 player) {
		handleClick(i, mouseButton, 1, player);
	}
	
	public boolean canMerge(PathStep path) {
		return true;
	}

	public abstract boolean canInteract(Player2 player);

	/**
	 * Every drag exit goes through here, so the stage returns to 0 and the chosen slots are
	 * cleared.
	 */
	public void resetDragState() {
		dragCount = 0;
		dirtySlots.clear();
	}
	
	public boolean canStackWith(EffectInstance ItemStack, PathStep slot) {
		return this.canMove(ItemStack, slot);
	}

	/** canStackWith under the name the crafting table's container overrides. */
	public boolean canMove(EffectInstance ItemStack, PathStep slot) {
		return true;
	}
	
	public boolean canDragTo(Player2 player, int slot) {
		return false;
	}
	
	/**
	 * The short wraps to -32768 after 32767.
	 */
	public short incrementCounter(EntityView inventory) {
		updateCounter += 1;
		return updateCounter;
	}
	
	public void onDataChanged(int i, int j) {}
	
	public void onSourceChanged(ChunkData inventory) {
		this.onChunkLoaded(inventory);
	}

	/** onSourceChanged under the name the crafting table's container overrides. */
	public void onChunkLoaded(ChunkData inventory) {
		updateSlots();
	}
	
	public static int extractBits(int data) {
		return data >> 2 & 3;
	}
	
	public static int maskFlags(int data) {
		return data & 3;
	}

	/**
	 * Modes 0 and 1 are always valid; mode 2 needs creative mode.
	 */
	public static boolean isValidClickType(int dragType, Player2 player) {
		return dragType == 0 ? true : (dragType == 1 ? true : dragType == 2 && player.abilities.isCreativeMode);
	}
	
	public EffectInstance getStackInSlot(Player2 player, int index) {
		return this.canInteract(player, index);
	}

	/** The shift-click transfer (getStackInSlot) under the name some containers override. */
	public EffectInstance canInteract(Player2 player, int index) {
		PathStep slot = (PathStep) slotList.get(index);
		return slot != null ? slot.getStepCost() : null;
	}

	public void setViewerPresence(Player2 player, boolean present) {
		if (present) {
			viewers.remove(player);
		} else {
			viewers.add(player);
		}
	}

	public boolean hasViewer(Player2 player) {
		return !viewers.contains(player);
	}

	public void setStackAt(int slotIndex, EffectInstance stack) {
		getSlotAt(slotIndex).setStack(stack);
	}
	
	/**
	 * Fills slots from index 0 in order; an array longer than slotList throws.
	 */
	public void setStacks(EffectInstance[] stacks) {
		for (int i = 0; i < stacks.length; ++i) {
			this.getSlotAt(i).setStack(stacks[i]);
		}
	}
	
	/**
	 * Moves the stack into slots in [start, end), going from end - 1 down when backwards. Returns
	 * true if anything moved.
	 */
	public boolean tryMergeStack(EffectInstance ItemStack2, int start, int end, boolean backwards) {
		boolean merged = false;
		int k = start;

		if (backwards) {
			k = end - 1;
		}

		if (ItemStack2.isStackable()) {
			// The first pass tops up matching stacks. Example: 40 into a slot holding 50 with a
			// max of 64 sets the slot to 64 and leaves 26.
			while (ItemStack2.count > 0 && (!backwards && k < end || backwards && k >= start)) {
				PathStep Slot1 = (PathStep) slotList.get(k);
				EffectInstance ItemStack1 = Slot1.getStepCost();

				if (ItemStack1 != null && ItemStack1.getType() == ItemStack2.getType()
						&& (!ItemStack2.hasData() || ItemStack2.getData() == ItemStack1.getData())
						&& EffectInstance.stacksWith(ItemStack2, ItemStack1)) {
					int l = ItemStack1.count + ItemStack2.count;

					if (l <= ItemStack2.getMaxStackSize()) {
						ItemStack2.count = 0;
						ItemStack1.count = l;
						Slot1.markChanged();
						merged = true;
					} else if (ItemStack1.count < ItemStack2.getMaxStackSize()) {
						ItemStack2.count -= ItemStack2.getMaxStackSize() - ItemStack1.count;
						ItemStack1.count = ItemStack2.getMaxStackSize();
						Slot1.markChanged();
						merged = true;
					}
				}

				if (backwards) {
					--k;
				} else {
					++k;
				}
			}
		}

		// The second pass puts a copy of whatever remains into the first empty slot in range.
		if (ItemStack2.count > 0) {
			if (backwards) {
				k = end - 1;
			} else {
				k = start;
			}

			while (!backwards && k < end || backwards && k >= start) {
				PathStep Slot = (PathStep) slotList.get(k);

				if (Slot.getStepCost() == null) {
					Slot.setStack(ItemStack2.copy());
					Slot.markChanged();
					ItemStack2.count = 0;
					merged = true;
					break;
				}

				if (backwards) {
					--k;
				} else {
					++k;
				}
			}
		}

		return merged;
	}
	
	/** tryMergeStack under the name the player's container merges by. */
	public boolean mergeStack(EffectInstance stack, int start, int end, boolean backwards) {
		return this.tryMergeStack(stack, start, end, backwards);
	}

	/**
	 * Hands the held stack to player.updateSlot and empties the hand.
	 */
	public void dropHeldItem(Player2 player) {
		EntityView playerinventory = player.view;

		if (playerinventory.getHeld() != null) {
			player.updateSlot(playerinventory.getHeld(), false);
			playerinventory.setHeld((EffectInstance) null);
		}
	}
}
