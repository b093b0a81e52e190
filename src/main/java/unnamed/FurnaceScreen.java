package unnamed;

/**
 * The furnace's screen, opened when the server opens a furnace window: the furnace's input, fuel
 * and output slots over the player's inventory (the furnace container SlotContainer3),
 * with the fuel left as a flame and the cooking as an arrow, both from the window's progress values
 * (0 fuel left, 1 the burning fuel's full time, 2 cook progress, 3 cook time). The game's art is
 * not here, so the panel, the slots and the two gauges are drawn as plain rectangles.
 */
public class FurnaceScreen extends ContainerScreen {
    public EntityView inventory;
    public NamedIntMapping furnace;

    public FurnaceScreen(EntityView inventory, NamedIntMapping furnace) {
        super(new SlotContainer3(inventory, furnace));
        this.inventory = inventory;
        this.furnace = furnace;
    }

    @Override
    public void drawBackground(float partialTicks, int mouseX, int mouseY) {
        this.drawSlotPanel();
        int burnTime = this.furnace.get(1) == 0 ? 200 : this.furnace.get(1);
        int flame = this.furnace.get(0) * 13 / burnTime;
        if (flame > 0) {
            drawRect(this.left + 56, this.top + 36 + 13 - flame, this.left + 70, this.top + 49, 0xFFFF8000);
        }
        int cookTime = this.furnace.get(3) == 0 ? 200 : this.furnace.get(3);
        int arrow = this.furnace.get(2) * 24 / cookTime;
        if (arrow > 0) {
            drawRect(this.left + 79, this.top + 34, this.left + 79 + arrow, this.top + 50, 0xFFFFFFFF);
        }
    }

    @Override
    public void drawForeground(int mouseX, int mouseY) {
        this.fontRenderer.drawString(this.furnace.label, this.xSize / 2 - this.fontRenderer.getTextWidth(this.furnace.label) / 2, 6, 0x404040);
        this.fontRenderer.drawString(this.inventory.getTitle().getText(), 8, this.ySize - 96 + 2, 0x404040);
    }
}
