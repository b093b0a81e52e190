package unnamed;

/**
 * The dispenser's and the dropper's screen, opened when the server opens their window: their
 * nine slots as a 3x3 grid over the player's inventory (the container NodeGrid, over
 * a client copy of the nine slots). The game's art is not here, so the panel and the slots are
 * drawn as plain rectangles.
 */
public class DispenserScreen extends ContainerScreen {
    public EntityView inventory;
    public NamedIntMapping contents;

    public DispenserScreen(EntityView inventory, NamedIntMapping contents) {
        super(new NodeGrid(inventory, new NbtInventory()));
        this.inventory = inventory;
        this.contents = contents;
    }

    @Override
    public void drawBackground(float partialTicks, int mouseX, int mouseY) {
        this.drawSlotPanel();
    }

    @Override
    public void drawForeground(int mouseX, int mouseY) {
        this.fontRenderer.drawString(this.contents.label, this.xSize / 2 - this.fontRenderer.getTextWidth(this.contents.label) / 2, 6, 0x404040);
        this.fontRenderer.drawString(this.inventory.getTitle().getText(), 8, this.ySize - 96 + 2, 0x404040);
    }
}
