/*
 * Scrolling list of string entries from Defaults, drawn as centred rows. reloadItems rebuilds the
 * list and points the selection at the entry equal to SELECTED_KEY. A click stores the chosen
 * entry back through Defaults and asks the owner screen to lay out its buttons again.
 */
package unnamed;

import java.util.ArrayList;

public class StringListView extends AbstractSlotList {
    public LauncherScreen owner;
    public int selectedIndex2;
    public LayoutPiece selectedItem;
    public ArrayList items;
    public ShrinkingList scrollHelper;
    public PackedBlockData adapter;
    public long lastScrollKey = (36014976 + 7971248520L) & (-1109733933 + 1110785120L);

    @Override
    public void drawBackground() {

    }

    @Override
    public int getContentHeight() {
        // Uses a fixed 18 per row rather than the slotHeight given to the constructor. For
        // example, 5 items give 90.
        return (getSlotCount() * 18);
    }

    public int getSelectedIndex() {
        return selectedIndex2;
    }
    @Override
    public int getSlotCount() {
        return items.size();
    }

    @Override
    public void drawSlot(int index, int px, int py, int top, int right, int bgColor) {
        String val = (String) this.items.get(index);
        // Two special keys are shown as translated text. Any other entry is drawn as it is stored.
        if (val.equals(Defaults.PLACEHOLDER_KEY)) {
            val = TextHelper.translate(ChatStrings.strings[627]);
        } else if (val.equals(Defaults.ALT_KEY)) {
            val = TextHelper.translate(ChatStrings.strings[628]);
        }

        this.owner.drawCenteredString(val, this.width / 2, py + 1, 0xe0e0e0);
    }

    @Override
    public boolean isSlotSelected(int idx) {
        return idx == this.selectedIndex2;
    }

    @Override
    public int getScrollBarX() { return this.width - 6; }

    /** The shader screen's periodic refresh: the list is read again. */
    public void tick() {
        this.reloadItems();
    }

    public void reloadItems() {
        this.items = Defaults.createItems();
        // Reset first, so the first row stays selected when no entry matches or the list is empty.
        this.selectedIndex2 = 0;
        int size = this.items.size();

        for (int i = 0; i < size; ++i) {
            // The break keeps the first matching entry if the key appears more than once.
            if (((String) this.items.get(i)).equals(Defaults.SELECTED_KEY)) {
                this.selectedIndex2 = i;
                break;
            }
        }
    }

    @Override
    public int x_() {
        return this.width - 20;
    }

    @Override
    public void onSlotClicked(int index, boolean doubleClick, int mouseX, int mouseY) {
        // A click is ignored only when it hits the already selected row and lastClickTime still
        // equals the stored value.
        if (index!=this.selectedIndex2 || this.lastClickTime != this.lastScrollKey) {
            this.selectedIndex2 = index;
            this.lastScrollKey = this.lastClickTime;
            // Writes the chosen string back, then refreshes Defaults before the owner lays out its
            // buttons.
            Defaults.setStatus((String) this.items.get(this.selectedIndex2));
            Defaults.refresh();
            this.owner.layoutButtons();
        }
    }

    public StringListView(LauncherScreen owner, int width, int height, int top, int bottom, int slotHeight) {
        super(owner.getContext(), width, height, top, bottom, slotHeight);
        this.owner = owner;
        // Items must be loaded here, because the scroll offset below depends on the selected
        // index.
        this.reloadItems();
        this.scrollAmount = 0;
        // Scrolls the selected row toward the middle. For example, index 10 with slotHeight 18
        // gives offset 180; with top 40 and bottom 240 the half height is 100, so the list scrolls
        // by 80.
        int selectedOffset = this.selectedIndex2 * slotHeight;
        int halfHeight = (bottom - top) / 2;
        if (selectedOffset > halfHeight) {
            this.scrollBy(selectedOffset - halfHeight);
        }
    }
}
