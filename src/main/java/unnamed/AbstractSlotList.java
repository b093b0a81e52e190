/*
 * Scrollable, clickable list of fixed-height entries drawn inside left..right by top..bottom, with
 * an optional header band, a selection outline and a scroll bar to the right of the list.
 * drawScreen stores the cursor in mouseX/mouseY, clamps scrollAmount, then draws background,
 * header, slots, edge bands, fade strips, scroll bar and foreground in that order.
 * handleMouseInput reads those stored positions, so it sees the cursor from the last drawScreen
 * call. Input and hit tests map a screen Y to an entry the same way: subtract top and
 * headerPadding, add the scroll offset, subtract 4, then divide by slotHeight. lastDragY and
 * scrollSpeed carry drag state from one input call to the next.
 */
package unnamed;

import org.lwjgl.input.Mouse;

public abstract class AbstractSlotList {

    public ParticleApi client;
    public int width;
    public int height;
    public int top;
    public int bottom;
    public int right;
    public int left;
    public int slotHeight;
    public StateKind overlayState;
    public Toast renderer;
    public ListDecoration decoration;
    public int mouseX;
    public int mouseY;
    /**
     * Pixels the content is shifted up; clampScroll keeps it in 0..getMaxScroll() and drawScreen
     * calls that every frame, but wheel and drag input change it unclamped in between.
     */
    public float scrollAmount;
    /**
     * Multiplier on a drag's Y movement: 1 when the drag starts on the entries, and negative and
     * scaled when it starts on the scroll bar, so the content follows the thumb.
     */
    public float scrollSpeed;
    public boolean scrollable = true;
    /**
     * -1 until an entry is clicked; afterwards the last clicked slot, which the next press
     * compares against to detect a double click.
     */
    public int selectedIndex = ~0 & ~0;
    public long lastClickTime;
    public boolean visible;
    public boolean showSelection;
    public boolean enabled;
    public boolean headerVisible;
    /**
     * Vertical space above the first slot; it is added to every slot's Y and to the total height,
     * and it is 0 whenever the header is hidden.
     */
    public int headerPadding;
    // -1: ready to start a drag, -2: no drag until the button is released, >= 0: last dragged Y
    public int lastDragY = ~0 & ~1;
    /**
     * Set by setLastMouse and compared in handleScrollEvent with a button's id: a match with
     * lastMouseX scrolls up, a match with lastMouseY scrolls down.
     */
    public int lastMouseX;
    public int lastMouseY;
    public AddressLease colorState;

    public AbstractSlotList(ParticleApi client, int width, int height, int top, int bottom, int slotHeight) {
        this.visible = true;
        this.showSelection = true;
        this.enabled = true;
        this.client = client;
        this.width = width;
        this.height = height;
        this.top = top;
        this.bottom = bottom;
        this.slotHeight = slotHeight;
        // The list spans the full width from X 0 until setLeft moves it.
        this.left = 0 & ~0;
        this.right = width;
    }

    public void setBounds(int width, int height, int top, int bottom) {
        this.width = width;
        this.height = height;
        this.top = top;
        this.bottom = bottom;
        this.left = 0 & ~0;
        this.right = width;
    }

    public void setShowSelection(boolean showSelection) {
        this.showSelection = showSelection;
    }

    public void setHeaderState(boolean visible, int headerHeight) {
        this.headerVisible = visible;
        this.headerPadding = headerHeight;
        if (!visible)
            this.headerPadding = 0 & ~0;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getSlotHeight() {
        return slotHeight;
    }

    public void handleMouseInput() {
        // Nothing runs unless the stored cursor is inside the list rectangle, so lastDragY is also
        // left unchanged while the cursor is outside.
        if (isWithinListBounds(mouseY)) {
            // A left-button press event selects the entry under the cursor; on this path the click
            // is never reported as a double click.
            if (Mouse.getEventButton() == 0 && Mouse.getEventButtonState() && mouseY >= top && mouseY <= bottom) {
                int leftEdge = ((width - getListWidth()) / 2);
                int rightEdge = (width + getListWidth()) / 2;
                // This local mouseY shadows the field and holds Y within the content. Example: top
                // 32, no header, scrollAmount 10 and cursor Y 80 give 80-32-0+10-4 = 54, which is
                // slot 1 when slotHeight is 36.
                int mouseY = (this.mouseY - top) - headerPadding + (int) scrollAmount - 4;

                int mouseSlot = mouseY / slotHeight;
                // Integer division truncates toward zero, so a content Y from -35 to -1 would
                // still give slot 0; the mouseY >= 0 test rejects that case.
                if (mouseSlot < getSlotCount() && mouseX >= leftEdge && mouseX <= rightEdge && mouseSlot >= 0 && mouseY >= 0) {
                    onSlotClicked(mouseSlot, (1 & 0) != 0, mouseX, this.mouseY);
                    selectedIndex = mouseSlot;
                } else if (mouseX >= leftEdge && mouseX <= rightEdge && mouseY < 0) {
                    onScrolled(mouseX - leftEdge, this.mouseY - top + (int) scrollAmount - 4);
                }
            }
            if (Mouse.isButtonDown(0) && isEnabled()) {
                // Button held and lastDragY is -1: this is the first frame of the press, so the
                // click is handled here and the code decides whether a drag may follow.
                if (lastDragY == (~0 & ~0)) {
                    boolean allowDrag = true;

                    if ((this.mouseY >= top) && (this.mouseY <= bottom)) {
                        int leftEdge = ((width - getListWidth()) / 2);
                        int rightEdge = (width + getListWidth()) / 2;
                        int mouseY = (this.mouseY - top) - headerPadding + (int) scrollAmount - 4;

                        int mouseSlot = mouseY / slotHeight;
                        if (mouseSlot < getSlotCount() && mouseX >= leftEdge && mouseX <= rightEdge && mouseSlot >= 0 && mouseY >= 0) {
                            // It counts as a double click when the same slot was hit and less than
                            // 250 has passed since lastClickTime.
                            onSlotClicked(mouseSlot, mouseSlot == selectedIndex &&
                                    (ParticleApi.getTime() - lastClickTime) < 250L ? (~0 & ~0) != 0 : (0 & ~0) != 0, mouseX, this.mouseY);
                            selectedIndex = mouseSlot;
                            lastClickTime = ParticleApi.getTime();
                        } else if (mouseX >= leftEdge && mouseX <= rightEdge && mouseY < 0) {
                            onScrolled(mouseX - leftEdge, this.mouseY - top + (int) scrollAmount - 4);
                            allowDrag = false;
                        }
                        int scrollBarX = getScrollBarX();
                        // The press lands on the 6-pixel-wide scroll bar column.
                        if (mouseX >= scrollBarX && mouseX <= scrollBarX + 6) {
                            // The product is about -1. Dividing it by the thumb's
                            // travel-per-scroll ratio makes the content move in step with the
                            // thumb. Example: a 200-pixel list with content 500 has an 80-pixel
                            // thumb and maxScroll 304, so the speed is -1/(120/304), about -2.53,
                            // and dragging 10 pixels down raises scrollAmount by about 25.
                            scrollSpeed = -3.6086957f * 0.27710843f;
                            int maxScroll = getMaxScroll();
                            // Holding maxScroll at 1 or more keeps the ratio below finite when all
                            // content fits.
                            if (maxScroll < 1) {
                                maxScroll = 1;
                            }
                            int scrollBarHeight = (int) ((float) ((bottom - top) * (bottom - top)) /
                                    (float) getContentHeight());
                            scrollBarHeight = MathUtils.clampInt(scrollBarHeight, 32, bottom - top - 8);
                            scrollSpeed /= (float) (bottom - top - scrollBarHeight) / (float) maxScroll;
                        } else {
                            scrollSpeed = 1f;
                        }
                        // A press above the first slot gives -2, so no drag starts until the
                        // button is released.
                        if (allowDrag) {
                            lastDragY = this.mouseY;
                        } else {
                            lastDragY = ~0 & ~1;
                        }
                    } else {
                        lastDragY = ~0 & ~1;
                    }
                } else if (lastDragY >= 0) {
                    scrollAmount -= ((this.mouseY - (float) lastDragY) * scrollSpeed);
                    lastDragY = this.mouseY;
                }
            } else {
                // On release this returns to -1, which also clears a -2 block so the next press
                // can start a drag.
                lastDragY = ~0 & ~0;
            }
            // Only the wheel delta's sign matters: a positive delta scrolls back half a slot and a
            // negative one scrolls forward. For example, slotHeight 36 moves 18 pixels, and odd
            // heights truncate (25 moves 12).
            int wheel = Mouse.getEventDWheel();
            if (wheel != 0) {
                if (wheel > 0) {
                    wheel = -1;
                } else if (wheel < 0) {
                    wheel = 1;
                }
                scrollAmount += (float) (wheel * slotHeight / 2);
            }
        }
    }

    public abstract boolean isSlotSelected(int slot);

    /** The number of entries, under the name some lists write it by (getSize). */
    public int getSlotCount() {
        return this.getSize();
    }

    public int getSize() {
        return 0;
    }

    public int getScrollBarX() {
        return this.x_();
    }

    public int x_() {
        // The scroll bar starts 124 pixels right of the center. With width 400 it starts at 324,
        // which is 14 pixels past the right edge of a centered 220-wide list.
        return width / 2 + 124;
    }

    public abstract void onSlotClicked(int slot, boolean doubleClick, int mouseX, int mouseY);

    public void onScrolled(int mouseX, int mouseY) {
    }

    public int getListWidth() {
        // The list width comes from getCenterX, 220 by default; the hit tests center it within
        // width.
        return this.getCenterX();
    }

    public int getCenterX() {
        return 220 & ~3;
    }

    public abstract void drawBackground();

    public void drawHeader(int entryRight, int relativeY, ApplicationContext context) {
    }

    public void drawSlotBackground(int slot, int x, int y) {
    }

    public void drawSlot(int slot, int x, int y, int height, int mouseX, int mouseY) {
        this.drawEntry(slot, x, y, height, mouseX, mouseY);
    }

    public void drawEntry(int slot, int x, int y, int height, int mouseX, int mouseY) {
    }

    public boolean isWithinListBounds(int mouseY) {
        // Y comes from the argument but X from the stored field mouseX; both bounds are inclusive.
        return mouseY >= top && mouseY <= bottom && mouseX >= left && mouseX <= right;
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        // While invisible, nothing is drawn and the cursor position is not recorded.
        if (visible) {
            this.mouseX = mouseX;
            this.mouseY = mouseY;
            drawBackground();
            int scrollBarX = getScrollBarX();
            int scrollBarRight = scrollBarX + 6;
            // Clamping comes before every later use of scrollAmount, so the frame never draws an
            // out-of-range offset.
            clampScroll();
            GlStateCache.pushState();
            GlStateCache.enableBlend();
            ApplicationContext context = ApplicationContext.getInstance();
            BufferBuilder buffer = context.getScene();
            client.getTextureManager().bindTexture(GuiRenderer.defaultTexture);
            GlStateCache.setColor(1f, 1f, 1f, 1f);
            float texScale = 32f;
            buffer.begin(7, DefaultVertexFormats.format);
            // The V coordinate adds scrollAmount before dividing by the 32-pixel texture scale, so
            // the tiled background moves with the entries.
            buffer.pos(left, bottom, 0).tex((float) left / texScale, ((float) (bottom + (int) scrollAmount)) / texScale)
                    .color(32, 32, 32, 255).endVertex();
            buffer.pos(right, bottom, 0).tex((float) right / texScale, ((float) (bottom + (int) scrollAmount)) / texScale)
                    .color(32, 32, 32, 255).endVertex();
            buffer.pos(right, top, 0).tex((float) right / texScale, ((float) (top + (int) scrollAmount)) / texScale)
                    .color(32, 32, 32, 255).endVertex();
            buffer.pos(left, top, 0).tex((float) left / texScale, ((float) (top + (int) scrollAmount)) / texScale)
                    .color(32, 32, 32, 255).endVertex();
            context.refreshScene();
            // Entries start 4 pixels below top, shifted up by the scroll. leftEdge adds 2 pixels
            // of padding; with left 0, width 400 and list width 220 it is 92.
            int startY = top + 4 - ((int) scrollAmount);
            int leftEdge = left + width / 2 - getListWidth() / 2 + 2;
            if (headerVisible) {
                drawHeader(leftEdge, startY, context);
            }
            drawSlots(leftEdge, startY, mouseX, mouseY);
            GlStateCache.disableTexture();
            int borderHeight = 4;
            // These bands are drawn after the entries, so the areas above top and from bottom down
            // to height cover entries scrolled out of view.
            drawOverlay(0, top, 255, 255);
            drawOverlay(bottom, height, 255, 255);
            GlStateCache.disableLighting();
            GlStateCache.blendFuncSeparate(770, 771, 0, 1);
            GlStateCache.enableAlpha();
            GlStateCache.setDepthFunc(7425);
            GlStateCache.disableTexture2D();
            // Four-pixel fade strips run from opaque black at the list edge to transparent inward,
            // first at the top and then at the bottom.
            buffer.begin(7, DefaultVertexFormats.format);
            buffer.pos(left, top + borderHeight, 0).tex(0, 1)
                    .color(0, 0, 0, 0).endVertex();
            buffer.pos(right, top + borderHeight, 0).tex(1, 1)
                    .color(0, 0, 0, 0).endVertex();
            buffer.pos(right, top, 0).tex(1, 0)
                    .color(0, 0, 0, 255).endVertex();
            buffer.pos(left, top, 0).tex(0, 0)
                    .color(0, 0, 0, 255).endVertex();
            context.refreshScene();
            buffer.begin(7, DefaultVertexFormats.format);
            buffer.pos(left, bottom, 0).tex(0, 1)
                    .color(0, 0, 0, 255).endVertex();
            buffer.pos(right, bottom, 0).tex(1, 1)
                    .color(0, 0, 0, 255).endVertex();
            buffer.pos(right, bottom - borderHeight, 0).tex(1, 0)
                    .color(0, 0, 0, 0).endVertex();
            buffer.pos(left, bottom - borderHeight, 0).tex(0, 0)
                    .color(0, 0, 0, 0).endVertex();
            context.refreshScene();
            int maxScroll = getMaxScroll();
            // No scroll bar is drawn when the content fits. maxScroll > 0 also means the content
            // height is positive, so the division below cannot be by zero.
            if (maxScroll > 0) {
                int scrollBarHeight = (bottom - top) * (bottom - top) / getContentHeight();
                scrollBarHeight = MathUtils.clampInt(scrollBarHeight, 32, bottom - top - 8);
                // The thumb's scroll position is scaled into the track in integer arithmetic.
                // Example: scrollAmount 152, track 200, thumb 80 and maxScroll 304 give
                // 152*120/304 + 32 = 92 when top is 32.
                int scrollBarY = (int) scrollAmount * (bottom - top - scrollBarHeight) / maxScroll + top;
                if (scrollBarY < top) {
                    scrollBarY = top;
                }
                // A black track comes first, then the grey thumb, then a lighter quad one pixel
                // narrower and shorter, which leaves a darker edge on the right and bottom.
                buffer.begin(7, DefaultVertexFormats.format);
                buffer.pos(scrollBarX, bottom, 0).tex(0, 1)
                        .color(0, 0, 0, 255).endVertex();
                buffer.pos(scrollBarRight, bottom, 0).tex(1, 1)
                        .color(0, 0, 0, 255).endVertex();
                buffer.pos(scrollBarRight, top, 0).tex(1, 0)
                        .color(0, 0, 0, 255).endVertex();
                buffer.pos(scrollBarX, top, 0).tex(0, 0)
                        .color(0, 0, 0, 255).endVertex();
                context.refreshScene();
                buffer.begin(7, DefaultVertexFormats.format);
                buffer.pos(scrollBarX, scrollBarY + scrollBarHeight, 0).tex(0, 1)
                        .color(128, 128, 128, 255).endVertex();
                buffer.pos(scrollBarRight, scrollBarY + scrollBarHeight, 0).tex(1, 1)
                        .color(128, 128, 128, 255).endVertex();
                buffer.pos(scrollBarRight, scrollBarY, 0).tex(1, 0)
                        .color(128, 128, 128, 255).endVertex();
                buffer.pos(scrollBarX, scrollBarY, 0).tex(0, 0)
                        .color(128, 128, 128, 255).endVertex();
                context.refreshScene();
                buffer.begin(7, DefaultVertexFormats.format);
                buffer.pos(scrollBarX, scrollBarY + scrollBarHeight - 1, 0).tex(0, 1)
                        .color(192, 192, 192, 255).endVertex();
                buffer.pos(scrollBarRight - 1, scrollBarY + scrollBarHeight - 1, 0).tex(1, 1)
                        .color(192, 192, 192, 255).endVertex();
                buffer.pos(scrollBarRight - 1, scrollBarY, 0).tex(1, 0)
                        .color(192, 192, 192, 255).endVertex();
                buffer.pos(scrollBarX, scrollBarY, 0).tex(0, 0)
                        .color(192, 192, 192, 255).endVertex();
                context.refreshScene();
            }
            // The foreground hook runs after the scroll bar while the modified GL state is still
            // active; the lines below restore it.
            onDimensionsChanged(mouseX, mouseY);
            GlStateCache.enableTexture2D();
            GlStateCache.setDepthFunc(7424);
            GlStateCache.disableBlend();
            GlStateCache.popState();
        }
    }

    public void onDimensionsChanged(int mouseX, int mouseY) {
        drawForeground(mouseX, mouseY, null);
    }

    /** What a list draws over its entries after the scroll bar; the kinds need no buffer for it. */
    public void drawForeground(int mouseX, int mouseY, DrawBuffer buffer) {
    }

    public int getScrollAmount() {
        return (int) scrollAmount;
    }

    public void drawSlots(int entryLeft, int relativeY, int mouseX, int mouseY) {
        // scrollPosition holds the slot count, and every slot is visited, including slots off
        // screen.
        int scrollPosition = getSlotCount();
        ApplicationContext context = ApplicationContext.getInstance();
        BufferBuilder buffer = context.getScene();
        for (int slot = 0 & ~0; slot < scrollPosition; ++slot) {
            // Example of a slot's top: with startY 36, slotHeight 36 and no header, slot 2 is at
            // 108. The height passed on is 4 less, which leaves a gap between entries.
            int slotY = relativeY + slot * slotHeight + headerPadding;
            int slotHeight = this.slotHeight - 4;
            if (slotY > bottom || slotY + slotHeight < top) {
                drawSlotBackground(slot, entryLeft, slotY);
            }
            if (showSelection && isSlotSelected(slot)) {
                // The outline spans the full list width without the 2-pixel padding. A grey quad
                // reaches 2 pixels beyond the entry and a black one sits 1 pixel inside it,
                // leaving a 1-pixel grey frame; both quads share one begin/refresh.
                int leftEdge = left + (width / 2 - getListWidth() / 2);
                int rightEdge = left + width / 2 + getListWidth() / 2;
                GlStateCache.setColor(1f, 1f, 1f, 1f);
                GlStateCache.disableTexture2D();
                buffer.begin(7, DefaultVertexFormats.format);
                buffer.pos(leftEdge, slotY + slotHeight + 2, 0).tex(0, 1)
                        .color(128, 128, 128, 255).endVertex();
                buffer.pos(rightEdge, slotY + slotHeight + 2, 0).tex(1, 1)
                        .color(128, 128, 128, 255).endVertex();
                buffer.pos(rightEdge, slotY - 2, 0).tex(1, 0)
                        .color(128, 128, 128, 255).endVertex();
                buffer.pos(leftEdge, slotY - 2, 0).tex(0, 0)
                        .color(128, 128, 128, 255).endVertex();
                buffer.pos(leftEdge + 1, slotY + slotHeight + 1, 0).tex(0, 1)
                        .color(0, 0, 0, 255).endVertex();
                buffer.pos(rightEdge - 1, slotY + slotHeight + 1, 0).tex(1, 1)
                        .color(0, 0, 0, 255).endVertex();
                buffer.pos(rightEdge - 1, slotY - 1, 0).tex(1, 0)
                        .color(0, 0, 0, 255).endVertex();
                buffer.pos(leftEdge + 1, slotY - 1, 0).tex(0, 0)
                        .color(0, 0, 0, 255).endVertex();
                context.refreshScene();
                GlStateCache.enableTexture2D();
            }
            drawSlot(slot, entryLeft, slotY, slotHeight, mouseX, mouseY);
        }
    }

    public int getContentHeight() {
        return this.getTotalHeight();
    }

    public int getTotalHeight() {
        // Example: 12 slots of 36 plus a 20-pixel header give 452.
        return getSlotCount() * slotHeight + headerPadding;
    }

    public int getSlotIndexAt(int mouseX, int mouseY) {
        int leftEdge = left + width / 2 - getListWidth() / 2;
        int rightEdge = left + width / 2 + getListWidth() / 2;
        int relativeY = (mouseY - top) - headerPadding + ((int) scrollAmount) - 4;
        int slot = relativeY / slotHeight;
        // Uses the same mapping as handleMouseInput, but also rejects X at or right of the scroll
        // bar; -1 means no slot.
        return mouseX < getScrollBarX() && mouseX >= leftEdge && mouseX <= rightEdge && slot >= 0 && relativeY >= 0 && slot < getSlotCount()
                ? slot
                : ~0 & ~0;
    }

    public int getMaxScroll() {
        // The visible height less the 4-pixel top margin is subtracted. For example, content 500
        // in a 200-pixel list gives 304, and the result is never negative.
        return Math.max(0, getContentHeight() - (bottom - top - 4));
    }

    public void setLeft(int left) {
        this.left = left;
        // Moving the list keeps its width.
        this.right = left + width;
    }

    public void clampScroll() {
        scrollAmount = MathUtils.clampFloat(scrollAmount, 0 & ~0, getMaxScroll());
    }

    public void setLastMouse(int mouseX, int mouseY) {
        this.lastMouseX = mouseX;
        this.lastMouseY = mouseY;
    }

    public void handleScrollEvent(GuiButton button) {
        // Hidden buttons are ignored. One step is two thirds of a slot in integer pixels
        // (slotHeight 36 gives 24, 25 gives 16). Setting -2 halts a drag already under way until
        // release.
        if (button.visible) {
            if (button.id == lastMouseX) {
                scrollAmount -= (float) (slotHeight * 2 / 3);
                lastDragY = ~0 & ~1;
                clampScroll();
            } else if (button.id == lastMouseY) {
                scrollAmount += (float) (slotHeight * 2 / 3);
                lastDragY = ~0 & ~1;
                clampScroll();
            }
        }
    }

    public void scrollBy(int delta) {
        scrollAmount += (float) delta;
        clampScroll();
        // Clamped at once. Setting -2 keeps a held button from continuing a drag over the new
        // position.
        lastDragY = ~0 & ~1;
    }

    /**
     * The top and entryHeight parameters are the quad's upper and lower Y. V is plain Y/32 with no
     * scrollAmount, so these bands stay fixed while the list background scrolls.
     */
    public void drawOverlay(int top, int entryHeight, int alphaTop, int alphaBottom) {
        ApplicationContext context = ApplicationContext.getInstance();
        BufferBuilder buffer = context.getScene();
        client.getTextureManager().bindTexture(GuiRenderer.defaultTexture);
        GlStateCache.setColor(1f, 1f, 1f, 1f);
        float texScale = 32f;
        buffer.begin(7, DefaultVertexFormats.format);
        buffer.pos(left, entryHeight, 0).tex(0, ((float) entryHeight) / texScale)
                .color(64, 64, 64, alphaBottom).endVertex();
        buffer.pos(left + width, entryHeight, 0).tex(width / texScale, ((float) entryHeight) / texScale)
                .color(64, 64, 64, alphaBottom).endVertex();
        buffer.pos(left + width, top, 0).tex(width / texScale, ((float) top) / texScale)
                .color(64, 64, 64, alphaTop).endVertex();
        buffer.pos(left, top, 0).tex(0, ((float) top) / texScale)
                .color(64, 64, 64, alphaTop).endVertex();
        context.refreshScene();
    }


}
