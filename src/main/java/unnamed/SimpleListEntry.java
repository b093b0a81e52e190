/*
 * Wraps a RealmsSimpleScrolledSelectionList in the AbstractSlotList scrolling widget. Item count,
 * content height, scrollbar x, selection, clicks, slot drawing and background are passed through
 * to the wrapped list. drawScreen does its own layout, overlays and scrollbar. In one frame it
 * stores the mouse position, draws the background, optional header and slots, then covers the
 * bands outside top..bottom with overlays, draws a scrollbar only when there is something to
 * scroll, and ends by calling onDimensionsChanged.
 */
package unnamed;

import net.minecraft.realms.RealmsSimpleScrolledSelectionList;

public class SimpleListEntry extends AbstractSlotList {

    public RealmsSimpleScrolledSelectionList list;
    public ModelParser entryData;

    /**
     * Geometry goes to the base class with the context from ParticleApi. The list must not be
     * null, because every delegating method dereferences it.
     */
    public SimpleListEntry(final RealmsSimpleScrolledSelectionList list, int width, int height, int top, int bottom, int slotHeight) {
        super(ParticleApi.getContext(), width, height, top, bottom, slotHeight);
        this.list = list;
    }

    @Override
    public int getContentHeight() {
        return list.getContentHeight();
    }

    @Override
    public int getScrollBarX() {
        return list.getScrollbarX();
    }

    public int getHoveredIndex() {
        return mouseX;
    }

    /**
     * Number of entries, as reported by the wrapped list
     */
    @Override
    public int getSlotCount() {
        return list.getItemCount();
    }


    /**
     * Return true if the index is the current selected slot
     */
    @Override
    public boolean isSlotSelected(int index) {
        return list.isSelected(index);
    }

    /**
     * Called when a slot is clicked
     *
     * @param index    The index of the slot
     * @param dblClick Was a double click?
     * @param mx       Current mouse x pos
     * @param my       Current mouse y pos
     */
    @Override
    public void onSlotClicked(int index, boolean dblClick, int mx, int my) {
        list.selectItem(index, dblClick, mx, my);
    }

    /**
     * Draws a single slot
     */
    @Override
    public void drawSlot(int slotX, int slotY, int index, int slotWidth, int slotHeight, int mouseX) {
        list.renderItem(slotX, slotY, index, slotWidth, slotHeight, mouseX);
    }

    /**
     * Draws the background of the wrapped list
     */
    @Override
    public void drawBackground() {
        list.renderBackground();
    }

    @Override
    public void handleMouseInput() {
        super.handleMouseInput();
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        // A hidden list draws nothing and leaves the stored mouse position as it was.
        if(!visible) return;
        // Stored in the inherited fields, which getMouseY later reads back.
        this.mouseX = mouseX;
        this.mouseY = mouseY;
        this.drawBackground();
        int scrollBarXStart = this.getScrollBarX();
        // The scrollbar is a strip 6 pixels wide, starting at the wrapped list's scrollbar x.
        int scrollBarXEnd = scrollBarXStart + 6;
        // Runs before scrollAmount is read below, both for the slot offset and for the thumb
        // position.
        this.clampScroll();
        GlStateCache.pushState();
        GlStateCache.enableBlend();
        ApplicationContext mcContext2 = ApplicationContext.getContext();
        BufferBuilder worldrenderer = mcContext2.getScene();
        // x centres the list width within the widget and adds 2. y starts 4 below top and moves up
        // by the scroll amount. For example, top 32 and scrollAmount 50 give y = -14, so the first
        // rows begin above the visible area.
        int x = this.left + this.width / 2 - this.getListWidth() / 2 + 2;
        int y = this.top + 4 - (int) this.scrollAmount;

        if (this.headerVisible) {
            this.drawHeader(x, y, mcContext2);
        }

        this.drawSlots(x, y, mouseX, mouseY);


        // The state pushed before the slots is popped first, then the bands from 0 to top and from
        // bottom to height are overdrawn to hide rows scrolled outside the view.
        GlStateCache.popState();
        int border = 4;
        this.drawOverlay(0, this.top, 255, 255);
        this.drawOverlay(this.bottom, this.height, 255, 255);
        GlStateCache.flushState();
        GlStateCache.setColor(770, 771, 0, 1);
        GlStateCache.enableTexture();
        GlStateCache.setBlendFunc(7425);
        GlStateCache.enableDepth();

        int maxScroll = this.getMaxScroll();

        // With maxScroll at zero or below, the content fits and no scrollbar is drawn.
        if (maxScroll > 0) {
            // Thumb height is the view height scaled by view/content, then clamped between 32 and
            // view height minus 8. For a view of 200 and content of 800, this gives 200*200/800 =
            // 50.
            int pickableScrollHeight = (this.bottom - this.top) * (this.bottom - this.top) / this.getContentHeight();
            pickableScrollHeight = MathUtils.clampInt(pickableScrollHeight, 32, this.bottom - this.top - 8);
            // scrollAmount is truncated to int, then mapped from 0..maxScroll onto
            // top..bottom-thumb. With view 200, thumb 50, maxScroll 600 and scrollAmount 300, the
            // result is 300*150/600 = 75 below top.
            int scrollBarPosition = (int) this.scrollAmount * (this.bottom - this.top - pickableScrollHeight) / maxScroll + this.top;

            if (scrollBarPosition < this.top) {
                scrollBarPosition = this.top;
            }
            // Three quads follow, each flushed by refreshScene: a black track over the full
            // height, a grey thumb, and a lighter quad one pixel shorter and narrower that leaves
            // a grey edge on the right and bottom.
            worldrenderer.setTexture(7, ScreenRegistry.texture);
            worldrenderer.vertex(scrollBarXStart, this.bottom, 0.0D).texCoord(0.0D, 1.0D).color(0, 0, 0, 255)
                    .endVertex();
            worldrenderer.vertex(scrollBarXEnd, this.bottom, 0.0D).texCoord(1.0D, 1.0D).color(0, 0, 0, 255)
                    .endVertex();
            worldrenderer.vertex(scrollBarXEnd, this.top, 0.0D).texCoord(1.0D, 0.0D).color(0, 0, 0, 255).endVertex();
            worldrenderer.vertex(scrollBarXStart, this.top, 0.0D).texCoord(0.0D, 0.0D).color(0, 0, 0, 255)
                    .endVertex();
            mcContext2.refreshScene();
            worldrenderer.setTexture(7, ScreenRegistry.texture);
            worldrenderer.vertex(scrollBarXStart, scrollBarPosition + pickableScrollHeight, 0.0D).texCoord(0.0D, 1.0D).color(128, 128, 128, 255)
                    .endVertex();
            worldrenderer.vertex(scrollBarXEnd, scrollBarPosition + pickableScrollHeight, 0.0D).texCoord(1.0D, 1.0D).color(128, 128, 128, 255)
                    .endVertex();
            worldrenderer.vertex(scrollBarXEnd, scrollBarPosition, 0.0D).texCoord(1.0D, 0.0D).color(128, 128, 128, 255)
                    .endVertex();
            worldrenderer.vertex(scrollBarXStart, scrollBarPosition, 0.0D).texCoord(0.0D, 0.0D).color(128, 128, 128, 255)
                    .endVertex();
            mcContext2.refreshScene();
            worldrenderer.setTexture(7, ScreenRegistry.texture);
            worldrenderer.vertex(scrollBarXStart, scrollBarPosition + pickableScrollHeight - 1, 0.0D).texCoord(0.0D, 1.0D).color(192, 192, 192, 255)
                    .endVertex();
            worldrenderer.vertex(scrollBarXEnd - 1, scrollBarPosition + pickableScrollHeight - 1, 0.0D).texCoord(1.0D, 1.0D)
                    .color(192, 192, 192, 255).endVertex();
            worldrenderer.vertex(scrollBarXEnd - 1, scrollBarPosition, 0.0D).texCoord(1.0D, 0.0D)
                    .color(192, 192, 192, 255).endVertex();
            worldrenderer.vertex(scrollBarXStart, scrollBarPosition, 0.0D).texCoord(0.0D, 0.0D).color(192, 192, 192, 255)
                    .endVertex();
            mcContext2.refreshScene();
        }

        // Called after all drawing, with the same mouse position stored at the start of the frame.
        this.onDimensionsChanged(mouseX, mouseY);
        GlStateCache.resetBlend();
        GlStateCache.setBlendFunc(7424);
        GlStateCache.restoreState();
        GlStateCache.endFrame();
    }

    public int getWidth() {
        return width;
    }

    public int getMouseY() {
        return mouseY;
    }
}
