package unnamed;

/**
 * The anvil's screen, opened when the server opens an anvil window: the item to mend, the one worked
 * into it and the result over the player's inventory (the anvil's container SessionContainer, whose
 * block the client does not check), with the cost in levels while a result shows. The game's art is
 * not here, so the panel and the slots are drawn as plain rectangles.
 */
public class AnvilScreen extends ContainerScreen {
    public EntityView inventory;
    public SessionContainer anvil;

    public AnvilScreen(EntityView inventory, World4 world, Player2 player) {
        super(new SessionContainer(inventory, world, BlockPos.ZERO, player));
        this.inventory = inventory;
        this.anvil = (SessionContainer) this.container;
    }

    @Override
    public void drawBackground(float partialTicks, int mouseX, int mouseY) {
        this.drawSlotPanel();
    }

    @Override
    public void drawForeground(int mouseX, int mouseY) {
        this.fontRenderer.drawString(LocalizationHolder.format("container.repair"), 60, 6, 0x404040);
        this.fontRenderer.drawString(this.inventory.getTitle().getText(), 8, this.ySize - 96 + 2, 0x404040);
        if (this.anvil.host.delay > 0) {
            String cost = LocalizationHolder.format("container.repair.cost", this.anvil.host.delay);
            this.fontRenderer.drawString(cost, this.xSize - 8 - this.fontRenderer.getTextWidth(cost), 67, 0x80FF20);
        }
    }
}
