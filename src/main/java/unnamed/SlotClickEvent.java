package unnamed;

import java.beans.ConstructorProperties;

/**
 * Carries one slot click: the inventory screen, the slot, its id, the button and the click type.
 * The constructor sets them and getters read them, but the fields are public and can also be
 * changed directly.
 */
public class SlotClickEvent extends ToggleState2
{
    public GuiInventory guiInventory;
    public InventorySlot slot;
    public int slotId;
    public int clickedButton;
    public int clickType;
    
    public GuiInventory getGuiInventory() {
        return this.guiInventory;
    }
    
    public InventorySlot getSlot() {
        return this.slot;
    }
    
    public int getSlotId() {
        return this.slotId;
    }
    
    public int getClickedButton() {
        return this.clickedButton;
    }
    
    public int getClickType() {
        return this.clickType;
    }

    /**
     * Names the parameters in order so that java.beans tools can match them to the getter
     * properties.
     */
    @ConstructorProperties({ "guiInventory", "slot", "slotId", "clickedButton", "clickType" })
    public SlotClickEvent(final GuiInventory guiInventory, final InventorySlot slot, final int slotId, final int clickedButton, final int clickType) {
        super();
        this.guiInventory = guiInventory;
        this.slot = slot;
        this.slotId = slotId;
        this.clickedButton = clickedButton;
        this.clickType = clickType;
    }
}
