package unnamed;

/**
 * The achievements screen, opened from the inventory with the player's stats: every achievement by
 * name, in white once taken and grey while not, with a button back to the screen it came from.
 */
public class BoundingData extends BaseScreen {
    public BaseScreen parentScreen;
    public DependencyTracker stats;

    public BoundingData(BaseScreen parentScreen, DependencyTracker stats) {
        this.parentScreen = parentScreen;
        this.stats = stats;
    }

    @Override
    public void initGui() {
        this.buttons.clear();
        this.buttons.add(new GuiButton(0, this.width / 2 - 100, this.height - 28, LocalizationHolder.format("gui.done", new Object[0])));
    }

    @Override
    public void actionPerformed(GuiButton button) {
        if (button.id == 0) {
            this.mc.setScreen(this.parentScreen);
        }
    }

    /** The names in two columns of rows 10 high under the title. */
    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.drawDefaultBackground();
        this.drawCenteredString(this.fontRenderer, LocalizationHolder.format("gui.achievements", new Object[0]), this.width / 2, 12, 0xFFFFFF);
        int row = 0;
        for (Object entry : ItemRegistry3.allEntries) {
            DependencyNode node = (DependencyNode) entry;
            int x = this.width / 2 + (row % 2 == 0 ? -150 : 10);
            int y = 30 + row / 2 * 10;
            this.drawString(this.fontRenderer, node.owner.getUnformattedText(), x, y, this.stats.hasDepth(node) ? 0xFFFFFF : 0x808080);
            row++;
        }
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
