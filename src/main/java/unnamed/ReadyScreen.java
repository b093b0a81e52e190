package unnamed;

/**
 * The inventory screen of a player who builds freely (the controller's isReady), opened in place of
 * the survival inventory: the shared item grid (ItemGridPanel) over the player's hotbar.
 */
public class ReadyScreen extends ContainerScreen {

    public ReadyScreen(Player2 player) {
        super(new ItemGridPanel(player));
        allowUserInput = true;
        // The grid lists every item's kinds, as each item (a block's item: its block) lists them, from the top.
        this.grid = (ItemGridPanel) this.container;
        for (Object item : ActionBase.REGISTRY) {
            ((ActionBase) item).collectInto((ActionBase) item, null, this.grid.items);
        }
        this.grid.layoutSlots(0.0F);
    }

    public ItemGridPanel grid;
    /** How far the grid is scrolled, 0 (top) to 1 (bottom). */
    public float scroll;

    /** The mouse wheel scrolls the grid a row at a time, once it holds more than fits. */
    @Override
    public void handleMouseInput() {
        super.handleMouseInput();
        int wheel = org.lwjgl.input.Mouse.getEventDWheel();
        if (wheel != 0 && this.grid.isFull()) {
            int hiddenRows = (this.grid.items.size() + 8) / 9 - 5;
            this.scroll = Math.max(0.0F, Math.min(1.0F, this.scroll - Integer.signum(wheel) / (float) hiddenRows));
            this.grid.layoutSlots(this.scroll);
        }
    }

    /**
     * A click on the grid takes a whole stack of the item on the cursor; a click on a hotbar slot
     * swaps the held stack into it, and the server hears the slot's new stack; outside the panel the
     * held stack is dropped, one of it for a right click, as the container screens drop.
     */
    @Override
    public void onMouseClicked(int mouseX, int mouseY, int button) {
        EntityView inventory = this.mc.player.inventory;
        for (Object item : this.container.slotList) {
            PathStep slot = (PathStep) item;
            if (!this.isMouseOver(slot.xPosition, slot.yPosition, 16, 16, mouseX, mouseY)) {
                continue;
            }
            if (slot.parentHost == SharedInventory.getInventory()) {
                EffectInstance stack = slot.getStack() == null ? null : slot.getStack().copy();
                if (stack != null) {
                    stack.count = stack.getMaxStackSize();
                }
                inventory.setHeld(stack);
            } else {
                EffectInstance held = inventory.getHeld();
                inventory.setHeld(inventory.getSlotStack(slot.stepX));
                inventory.setSlotStack(slot.stepX, held);
                this.mc.networkHandler.sendPacket(new BlockSnapshot(36 + slot.stepX, held));
            }
            return;
        }
        boolean outside = mouseX < this.left || mouseY < this.top || mouseX >= this.left + this.xSize || mouseY >= this.top + this.ySize;
        if (outside && inventory.getHeld() != null) {
            this.mc.networkHandler.sendPacket(new BlockSnapshot(-1, button == 1 ? inventory.getHeld().split(1) : inventory.getHeld()));
            if (button != 1 || inventory.getHeld().count == 0) {
                inventory.setHeld(null);
            }
        }
    }

    /** Closing throws out the held stack, as a click outside the panel does: it exists on this client only. */
    @Override
    public void onGuiClosed() {
        if (this.mc.player != null && this.mc.networkHandler != null && this.mc.player.inventory.getHeld() != null) {
            this.mc.networkHandler.sendPacket(new BlockSnapshot(-1, this.mc.player.inventory.getHeld()));
            this.mc.player.inventory.setHeld(null);
        }
        super.onGuiClosed();
    }
}
