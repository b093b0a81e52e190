/*
 * Pages a list of entries through nine menu slots. Slot i on page p reads entry i + 6p. Slot 0 is
 * replaced on every page after the first, slot 7 depends on whether entries remain, and slot 8 is
 * fixed. Opening a new list pushes a snapshot of the current page onto the history and resets both
 * the page and the selection. A first click on a slot selects it, and a second click on the same
 * visible slot renders it.
 */
package unnamed;

import com.google.common.base.Objects;
import com.google.common.collect.Lists;

import java.util.List;

public class Inventory {

    public static Renderable placeholderSlot = new HudRenderer(null);
    public static Renderable emptySlot = new IndexedToggle(-1, true);
    public static Renderable mainHandSlot = new IndexedToggle(1, true);
    public static Renderable offHandSlot = new IndexedToggle(1, false);
    public static Renderable emptyEntry = new EmptyEntityListener();
    /**
     * Same instance as emptyEntry, so identity checks against either one match.
     */
    public static Renderable EMPTY = emptyEntry;
    public ResultSource slots;
    public List slotHistory;
    public int slotOffset;
    public int selectedSlot;
    public Visitor4 owner;
    public TextSource textSource;
    public ItemHolder selectedItem;

    public Inventory(final Visitor4 owner) {
        this.slotHistory = Lists.newArrayList();
        this.slots = new HandlerRegistry2();
        // -1 means no selection; on page 0, getSlot(-1) yields emptyEntry.
        this.selectedSlot = -1;
        this.owner = owner;
    }

    public Renderable getSelectedItem() {
        return this.getSlot(this.selectedSlot);
    }
    
    public void notifyOwner() {
        this.owner.visit(this);
    }

    public IndexedListLookup createSnapshot() {
        return new IndexedListLookup(this.slots, this.getItems(), this.selectedSlot);
    }

    public void setSelectedSlot(final int index) {
        final Renderable instance = this.getSlot(index);
        // Empty entries can't be selected or rendered, so clicking one leaves the selection alone.
        if (instance != Inventory.emptyEntry) {
            if (this.selectedSlot == index && instance.isVisible()) {
                instance.render(this);
            }
            else {
                this.selectedSlot = index;
            }
        }
    }

    /** Moves the page by the step (the paging items give -1 and 1) and gives the new page. */
    public static int setSelectedSlot(final Inventory inventory, final int step) {
        return inventory.slotOffset += step;
    }

    public Renderable getSlot(final int index) {
        final int i = index + this.slotOffset * 6;
        // Example with 12 entries on page 1: index 3 maps to entry 9, or emptyEntry if that entry
        // is null. Index 7 maps to i = 13, which is not below 12, so offHandSlot is shown. Index 0
        // becomes emptySlot, and index 8 is always placeholderSlot.
        return (this.slotOffset > 0 && index == 0) ? Inventory.emptySlot : ((index == 7) ? ((i < this.slots.getItems().size()) ? Inventory.mainHandSlot : Inventory.offHandSlot) : ((index == 8) ? Inventory.placeholderSlot : ((i >= 0 && i < this.slots.getItems().size()) ? (Renderable) Objects.firstNonNull(this.slots.getItems().get(i), Inventory.emptyEntry) : Inventory.emptyEntry)));
    }

    public void setSlots(final ResultSource it) {
        // The snapshot is taken before the replacement, so the history holds the page being left,
        // without its page number.
        this.slotHistory.add(this.createSnapshot());
        this.slots = it;
        this.selectedSlot = -1;
        this.slotOffset = 0;
    }

    /** Opens the group as the menu's page; the group items call it under both names. */
    public void accept(final ResultSource group) {
        this.setSlots(group);
    }

    public void render(final ResultSource group) {
        this.setSlots(group);
    }

    public ResultSource getSlotList() {
        return this.slots;
    }

    public int getSelectedSlot() {
    	return this.selectedSlot;
    }

    public List getItems() {
        final List list = Lists.newArrayList();
        // Always nine entries, indexes 0 through 8.
        for (int i = 0; i <= 8; ++i) {
            list.add(this.getSlot(i));
        }
        return list;
    }

    public static int setSlotOffset(Inventory inventory, int slotOffset) {
        inventory.slotOffset = slotOffset;
        // Returns the value it was given.
        return slotOffset;
    }
}
