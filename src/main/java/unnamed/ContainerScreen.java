package unnamed;

/**
 * A screen showing a container: a panel of xSize by ySize pixels centred on the screen, with its
 * top-left corner at left, top. Each frame draws the panel background, then the buttons, then the
 * panel's labels in panel coordinates. Opening or resizing calls reset. Subclasses draw through drawBackground or drawEntry and
 * drawForeground or drawLabel, and take button presses through onAction or onButtonClick.
 */
public class ContainerScreen extends BaseScreen {
    public SlotManager container;
    public int xSize = 176;
    public int ySize = 166;
    public int left;
    public int top;
    public FontRenderer2 components = this.fontRenderer;
    /** The same font under the name the chest and hopper screens draw their titles with. */
    public FontRenderer2 ClientComponents = this.fontRenderer;

    public ContainerScreen(SlotManager container) {
        this.container = container;
    }

    @Override
    public void initGui() {
        this.reset();
    }

    /** Places the panel and lays the screen out again; a subclass may open another screen instead. */
    public void reset() {
        this.left = (this.width - this.xSize) / 2;
        this.top = (this.height - this.ySize) / 2;
        super.initGui();
        this.onClose();
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.drawHoverTooltips(mouseX, mouseY, partialTicks);
    }

    /** The whole frame (background, buttons, the panel's labels, the stack on the cursor, then the hovered stack's tooltip), under the name the enchanting screen overrides to add its tooltips. */
    public void drawHoverTooltips(int mouseX, int mouseY, float partialTicks) {
        this.drawDefaultBackground();
        this.drawBackground(partialTicks, mouseX, mouseY);
        // a player's model in the panel leaves lighting and the lightmap on: the rest is drawn without them
        GlStateCache.disableLighting();
        this.mc.entityRenderer.disableLightmap();
        super.drawScreen(mouseX, mouseY, partialTicks);
        GlStateCache.pushMatrix();
        GlStateCache.translate((float) this.left, (float) this.top, 0.0F);
        for (Object slot : this.container.slotList) {
            this.drawSlot((PathStep) slot, ((PathStep) slot).xPosition, ((PathStep) slot).yPosition, 0xFFFFFF);
        }
        this.drawForeground(mouseX - this.left, mouseY - this.top);
        GlStateCache.popMatrix();
        EffectInstance held = this.mc.player.inventory.getHeld();
        if (held != null) {
            // the stack on the cursor, with its count, centred under the mouse
            this.mc.getItemRenderer().renderItem(held, mouseX - 8, mouseY - 8);
            this.mc.getItemRenderer().renderItemOverlay(this.fontRenderer, held, mouseX - 8, mouseY - 8);
        }
        for (Object slot : this.container.slotList) {
            if (this.mc.player.inventory.getHeld() == null && ((PathStep) slot).getStepCost() != null && this.isMouseOver(((PathStep) slot).xPosition, ((PathStep) slot).yPosition, 16, 16, mouseX, mouseY)) {
                this.drawItemTooltip(((PathStep) slot).getStepCost(), mouseX, mouseY);
            }
        }
    }

    /** Draws the slot's stack, its icon tinted by the colour and its count over it, at x, y in the panel. */
    public void drawSlot(PathStep slot, int x, int y, int color) {
        EffectInstance stack = slot.getStepCost();
        if (stack != null) {
            GlStateCache.color((color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F, 1.0F);
            this.mc.getItemRenderer().renderItem(stack, x, y);
            this.mc.getItemRenderer().renderItemOverlay(this.fontRenderer, stack, x, y);
        }
    }

    public void drawBackground(float partialTicks, int mouseX, int mouseY) {
        this.drawEntry(partialTicks, mouseX, mouseY);
    }

    /** A plain panel with a square under each slot, for the screens whose art is not here. */
    public void drawSlotPanel() {
        drawRect(this.left, this.top, this.left + this.xSize, this.top + this.ySize, 0xFFC6C6C6);
        for (Object slot : this.container.slotList) {
            PathStep step = (PathStep) slot;
            drawRect(this.left + step.xPosition, this.top + step.yPosition, this.left + step.xPosition + 16, this.top + step.yPosition + 16, 0xFF8B8B8B);
        }
    }

    // The screens spell the background and label steps in several ways; each spelling passes the
    // call on to the next, so the one a screen overrides is reached.

    public void drawEntry(float partialTicks, int mouseX, int mouseY) {
        this.drawPanel(partialTicks, mouseX, mouseY);
    }

    public void drawPanel(float partialTicks, int mouseX, int mouseY) {
        this.render(partialTicks, mouseX, mouseY);
    }

    public void render(float partialTicks, int mouseX, int mouseY) {
        this.drawOverlay(partialTicks, mouseX, mouseY);
    }

    public void drawOverlay(float partialTicks, int mouseX, int mouseY) {
    }

    public void drawForeground(int mouseX, int mouseY) {
        this.drawLabel(mouseX, mouseY);
    }

    public void drawLabel(int mouseX, int mouseY) {
        this.drawLabels(mouseX, mouseY);
    }

    public void drawLabels(int mouseX, int mouseY) {
        this.drawBackdrop(mouseX, mouseY);
    }

    public void drawBackdrop(int mouseX, int mouseY) {
        this.mouseReleased(mouseX, mouseY);
    }

    public void mouseReleased(int mouseX, int mouseY) {
    }

    /** A click reaches the container screens' own step (onMouseClicked) before the buttons. */
    @Override
    public void mouseClicked(int mouseX, int mouseY, int button) {
        this.onMouseClicked(mouseX, mouseY, button);
    }

    /** The slot a press was made on (-1 none), whether a stack was held then, and the last slot a sweep from it entered (-1 none yet). */
    public int pressedSlot = -1;
    public boolean pressedHeld;
    public int sweptSlot = -1;

    /**
     * A click on a slot picks up, puts down or (with shift) moves its stack; one outside the panel drops the held stack.
     * A press on a slot with a stack held waits for the release: a sweep spreads the stack, else it is a click there.
     */
    public void onMouseClicked(int mouseX, int mouseY, int button) {
        super.mouseClicked(mouseX, mouseY, button);
        this.pressedSlot = -1;
        if (this.mc.player == null || button > 1) {
            return;
        }
        int clicked = this.slotAt(mouseX, mouseY);
        boolean outside = mouseX < this.left || mouseY < this.top || mouseX >= this.left + this.xSize || mouseY >= this.top + this.ySize;
        if (clicked >= 0 || outside) {
            boolean shift = org.lwjgl.input.Keyboard.isKeyDown(org.lwjgl.input.Keyboard.KEY_LSHIFT);
            this.pressedSlot = shift || outside ? -1 : clicked;
            this.pressedHeld = this.mc.player.inventory.getHeld() != null;
            this.sweptSlot = -1;
            if (this.pressedSlot < 0 || !this.pressedHeld) {
                this.mc.controller.windowClick(this.windowId(), outside ? -999 : clicked, button, shift && !outside ? 1 : 0, this.mc.player);
            }
        }
    }

    /** The slot under the mouse, -1 for none. */
    public int slotAt(int mouseX, int mouseY) {
        int found = -1;
        for (Object slot : this.container.slotList) {
            if (this.isMouseOver(((PathStep) slot).xPosition, ((PathStep) slot).yPosition, 16, 16, mouseX, mouseY)) {
                found = ((PathStep) slot).pathHost;
            }
        }
        return found;
    }

    /** A sweep with the stack held at the press: the container's spread (action 5) starts, with the pressed slot, and each other slot entered joins it. */
    @Override
    public void handleMouse(int mouseX, int mouseY, int button, long time) {
        int slot = this.slotAt(mouseX, mouseY);
        if (this.pressedSlot >= 0 && this.pressedHeld && slot >= 0 && slot != this.pressedSlot && slot != this.sweptSlot) {
            if (this.sweptSlot < 0) {
                this.mc.controller.windowClick(this.windowId(), -999, SlotManager.packStackData(0, button), 5, this.mc.player);
                this.mc.controller.windowClick(this.windowId(), this.pressedSlot, SlotManager.packStackData(1, button), 5, this.mc.player);
            }
            this.mc.controller.windowClick(this.windowId(), slot, SlotManager.packStackData(1, button), 5, this.mc.player);
            this.sweptSlot = slot;
        }
    }

    /** The release ends a sweep (the held stack is spread), or is the click held back at the press, or puts a stack picked up at the press on the other slot it is released over. */
    @Override
    public void mouseReleased(int mouseX, int mouseY, int button) {
        super.mouseReleased(mouseX, mouseY, button);
        int slot = this.slotAt(mouseX, mouseY);
        if (this.pressedSlot >= 0 && this.sweptSlot >= 0) {
            this.mc.controller.windowClick(this.windowId(), -999, SlotManager.packStackData(2, button), 5, this.mc.player);
        } else if (this.pressedSlot >= 0 && this.pressedHeld) {
            this.mc.controller.windowClick(this.windowId(), this.pressedSlot, button, 0, this.mc.player);
        } else if (this.pressedSlot >= 0 && slot >= 0 && slot != this.pressedSlot && this.mc.player.inventory.getHeld() != null) {
            this.mc.controller.windowClick(this.windowId(), slot, button, 0, this.mc.player);
        }
        this.pressedSlot = -1;
    }

    /** The inventory key closes a container screen as Escape does. */
    @Override
    public void onInput(char typedChar, int keyCode) {
        super.onInput(typedChar, keyCode);
        if (keyCode == this.mc.options.inventoryKey.keyCode) {
            this.mc.setScreen((BaseScreen) null);
        }
    }

    /** A container screen leaves the game running. */
    @Override
    public boolean isPaused() {
        return false;
    }

    /** The id the server knows this window by: 0 for the player's own inventory. */
    public int windowId() {
        return this.container == this.mc.player.container || this.mc.networkHandler == null ? 0 : this.mc.networkHandler.windowId;
    }

    /** The window closes: the server hears of it (and throws out the held stack), and the player's own inventory is the open one again, with nothing held. */
    @Override
    public void onGuiClosed() {
        this.getAge();
        if (this.mc.player != null && this.mc.networkHandler != null) {
            this.mc.networkHandler.sendPacket(new ByteTag(this.windowId()));
            this.mc.player.openContainer = this.mc.player.container;
            this.mc.player.inventory.setHeld(null);
        }
    }

    @Override
    public void handleMessage(GuiButton button) {
        this.onAction(button);
    }

    public void onAction(GuiButton button) {
        this.onButtonClick(button);
    }

    public void onButtonClick(GuiButton button) {
    }

    /** Whether the mouse is over the region at x, y (panel coordinates) of the given size, with a pixel of slack. */
    public boolean isMouseOver(int x, int y, int width, int height, int mouseX, int mouseY) {
        mouseX -= this.left;
        mouseY -= this.top;
        return mouseX >= x - 1 && mouseX < x + width + 1 && mouseY >= y - 1 && mouseY < y + height + 1;
    }

    /** Shows the stack's whole tooltip at the mouse, as a slot's. */
    public void drawTooltip(EffectInstance stack, int mouseX, int mouseY) {
        this.drawItemTooltip(stack, mouseX, mouseY);
    }

    public void drawTexturedQuad(int x, int y, int textureX, int textureY, int width, int height) {
        this.drawTexture(x, y, textureX, textureY, width, height);
    }

    public void drawTexturedRect(int x, int y, int textureX, int textureY, int width, int height) {
        this.drawTexturedQuad(x, y, textureX, textureY, width, height);
    }

    /** The chest screen lays out its own fields under this name once the panel is placed (reset); closing passes on to getAge. */
    @Override
    public void onClose() {
    }

    public void getAge() {
    }
}
