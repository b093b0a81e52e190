package unnamed;

/**
 * The inventory screen of a player who builds freely (the controller's isReady), opened in place of
 * the survival inventory: the shared item grid (ItemGridPanel) over the player's hotbar.
 */
public class ReadyScreen extends ContainerScreen {

    public ReadyScreen(Player2 player) {
        super(new ItemGridPanel(player));
        allowUserInput = true;
    }

    /**
     * A click on the grid takes a whole stack of the item on the cursor; a click on a hotbar slot
     * swaps the held stack into it, and the server hears the slot's new stack; outside the panel the
     * held stack is dropped.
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
            this.mc.networkHandler.sendPacket(new BlockSnapshot(-1, inventory.getHeld()));
            inventory.setHeld(null);
        }
    }
}
