/*
 * Adapts a Realms scrolled selection list to the slot-list base class: height, background,
 * selection, clicks, slot drawing and slot count are each forwarded to the wrapped list, so the
 * list must be non-null before any of them runs.
 */
package unnamed;

import net.minecraft.realms.RealmsScrolledSelectionList;

public class ScrollListWrapper extends AbstractSlotList
{
    public RealmsScrolledSelectionList list;
    public PairRelationTable listener;

    public ScrollListWrapper(RealmsScrolledSelectionList list, int mouseX, int mouseY, int width, int height, int ltBorder)
    {
        // The base class receives the shared ParticleApi instance along with the given position,
        // size and border values.
        super(ParticleApi.getInstance(), mouseX, mouseY, width, height, ltBorder);
        this.list = list;
    }

    @Override
    public int getTotalHeight()
    {
        return list.getContentHeight();
    }

    @Override
    public void drawBackground()
    {
        list.renderBackground();
    }

    @Override
    public boolean isSlotSelected(int slot)
    {
        return list.isSelected(slot);
    }

    @Override
    public int getCenterX()
    {
        return list.getListWidth();
    }

    public int getScrollAmount2()
    {
        return width;
    }

    public int getRowCount()
    {
        return mouseX;
    }

    @Override
    public void onSlotClicked(int slot, boolean doubleTap, int clickX, int clickY)
    {
        // The click position and double-tap flag reach the list unchanged, so the selection rules
        // live in the Realms list.
        list.selectItem(slot, doubleTap, clickX, clickY);
    }

    @Override
    public void drawSlot(int slot, int top, int trans, int mouseX, int mouseY, int alpha)
    {
        list.renderItem(slot, top, trans, mouseX, mouseY, alpha);
    }

    @Override
    public int getSlotCount()
    {
        return list.getItemCount();
    }

    public int getMaxScroll2()
    {
        return mouseY;
    }

    @Override
    public void handleMouseInput()
    {
        super.handleMouseInput();
    }
}
