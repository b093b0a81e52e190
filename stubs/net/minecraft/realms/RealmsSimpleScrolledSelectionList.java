// Stand-in for the Realms library's simple scrolled list base: the hooks a game-side list forwards to.
package net.minecraft.realms;

/**
 * The subclass owns the items, so it gives their count, height, scrollbar place and selection;
 * the background, click and item hooks do nothing by default.
 */
public abstract class RealmsSimpleScrolledSelectionList {

    /** Number of items. */
    public abstract int getItemCount();

    /** Total height of the content in pixels. */
    public abstract int getContentHeight();

    /** X position of the scrollbar. */
    public abstract int getScrollbarX();

    /** Whether the item at index is selected. */
    public abstract boolean isSelected(int index);

    /** Called when an item is clicked. */
    public void selectItem(int index, boolean doubleClick, int mouseX, int mouseY) {
    }

    /** Draws one item. */
    public void renderItem(int index, int x, int y, int height, int mouseX, int mouseY) {
    }

    /** Draws the background behind the list. */
    public void renderBackground() {
    }
}
