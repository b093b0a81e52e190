// Stand-in for the Realms library's scrolled list base: the hooks a game-side list forwards to.
package net.minecraft.realms;

/**
 * The subclass owns the items, so it gives their count, height, scrollbar place and selection;
 * the background, click and item hooks do nothing by default.
 */
public abstract class RealmsScrolledSelectionList {

    /** Number of items. */
    public abstract int getItemCount();

    /** Total height of the content in pixels. */
    public abstract int getContentHeight();

    /** Width of the list's rows. */
    public abstract int getListWidth();

    /** Whether the item at index is selected. */
    public abstract boolean isSelected(int index);

    public void selectItem(int index, boolean doubleClick, int mouseX, int mouseY) {
    }

    public void renderItem(int index, int x, int y, int height, int mouseX, int mouseY) {
    }

    /** Draws the background behind the list. */
    public void renderBackground() {
    }
}
