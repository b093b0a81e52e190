/*
 * Shows a scrolling two-column list for a ResourceScreen, with names in one column and values in
 * the other. Both are read from the screen's lists at each row's index. Rows cannot be selected or
 * clicked, and no background is drawn.
 */
package unnamed;

public class ItemSlotView extends AbstractSlotList
{
    public ResourceScreen menu;
    public AbstractBiome slots;

    public ItemSlotView(ResourceScreen parSlotCrafting) {
        // The list's size comes from the screen. The last argument grows with the font's line
        // height, so rows scale with the text.
        super(parSlotCrafting.client, parSlotCrafting.width, parSlotCrafting.height, ~0x7c8f & 0x205c, parSlotCrafting.height - (0x628 & 0x28ae), parSlotCrafting.fontRenderer.fontHeight + (0x311 & 0xc2d));
        this.menu = parSlotCrafting;
    }

    /** Hands the current mouse event on to the list (scrolling, the scroll bar). */
    public void refresh() {
        this.handleMouseInput();
    }

    @Override
    public boolean isSlotSelected(int index)
    {
        // The expression is a constant, so the answer is the same for every index.
        return (0x4082 & ~0x5fd3) != 0;
    }

    @Override
    public int getSize()
    {
        // Row count follows only the names list. The values list must be at least as long, or
        // drawSlot fails on the extra rows.
        return ResourceScreen.getNames(this.menu).size();
    }

    @Override
    public void drawSlot(int index, int x, int y, int slotHeight, int mouseX, int mouseY)
    {
        // The name and value columns sit at fixed x offsets. Only y changes from row to row.
        this.menu.fontRenderer.drawString((String)ResourceScreen.getNames(this.menu).get(index), 1.948052F * 5.133333F, y, 0xffffff & 0x31ffffff);
        this.menu.fontRenderer.drawString((String)ResourceScreen.getValues(this.menu).get(index), 59.48276F * 3.8666666F, y, 0x52ffffff & 0x24ffffff);
    }

    @Override
    public void drawBackground() {}

    @Override
    public int getScrollBarX()
    {
        // The scroll bar keeps a fixed distance from the list's right edge.
        return this.width - (0x58e & 0x100b);
    }

    @Override
    public void onSlotClicked(int index, boolean doubleClick, int mouseX, int mouseY) {}
}
