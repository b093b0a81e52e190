package unnamed;

/**
 * The statistics screen: lists the player's counts from the stats file it is opened with. Its lists
 * (ScrollableList and the panels built on it) reach the screen's stats file, font, gradient and the
 * stats icon sprites through the static accessors below, under the names each list calls.
 */
public class FuncFormat extends BaseScreen {

    /** The sheet of the column-header and slot sprites, 18 pixels a cell (the slot at 0, 0, as the lists draw it). */
    public static ResourceLocation STATS_ICONS = new ResourceLocation("textures/gui/statistics.png");

    public BaseScreen parentScreen;
    /** The player's counts, read by each list's entries and sort order. */
    public DependencyTracker stats;

    public FuncFormat(BaseScreen parentScreen, DependencyTracker stats) {
        this.parentScreen = parentScreen;
        this.stats = stats;
    }

    /** The screen's three lists (general counts, block and item counts) and the one shown. */
    public AbstractSlotList generalList;
    public AbstractSlotList blockList;
    public AbstractSlotList itemList;
    public AbstractSlotList shownList;

    /** The lists, built over the stats file, and the buttons: done, then one a list. */
    @Override
    public void initGui() {
        // the server is asked for the player's counts each time the screen opens
        if (this.client.player != null) {
            this.client.player.connection.sendPacket(new ElementHolder(BaseElement.REQUEST_STATS));
        }
        this.buttons.clear();
        this.shownList = null;
        this.buildLists();
        this.buttons.add(new GuiButton(0, this.width / 2 + 4, this.height - 28, 150, 20, LocalizationHolder.format("gui.done", new Object[0])));
        this.buttons.add(new GuiButton(1, this.width / 2 - 160, this.height - 52, 100, 20, LocalizationHolder.format("stat.generalButton", new Object[0])));
        this.buttons.add(new GuiButton(2, this.width / 2 - 50, this.height - 52, 100, 20, LocalizationHolder.format("stat.blocksButton", new Object[0])));
        this.buttons.add(new GuiButton(3, this.width / 2 + 60, this.height - 52, 100, 20, LocalizationHolder.format("stat.itemsButton", new Object[0])));
    }

    /** The lists over the counts as they stand, built again when the server's counts arrive; the one shown stays shown. */
    public void buildLists() {
        int shown = this.shownList == null ? 1 : this.shownList == this.blockList ? 2 : this.shownList == this.itemList ? 3 : 1;
        this.generalList = new SlotRenderer(this, this.client);
        this.blockList = new SlotGroupRenderer(this, this.client);
        this.itemList = new ItemSlotPanel(this, this.client);
        this.shownList = shown == 2 ? this.blockList : shown == 3 ? this.itemList : this.generalList;
    }

    @Override
    public void actionPerformed(GuiButton button) {
        if (button.id == 0) {
            this.client.displayGuiScreen(this.parentScreen);
        } else {
            this.shownList = button.id == 1 ? this.generalList : button.id == 2 ? this.blockList : this.itemList;
        }
    }

    /** The list shown scrolls and sorts with the mouse. */
    @Override
    public void handleMouseInput() {
        super.handleMouseInput();
        this.shownList.handleMouseInput();
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.shownList.drawScreen(mouseX, mouseY, partialTicks);
        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    /** The lists draw the screen's dark background behind themselves. */
    public void refreshLayout() {
        this.drawDefaultBackground();
    }

    public void reset() {
        this.refreshLayout();
    }

    /** A line of a list's text in the screen's font. */
    public void drawSlot(FontRenderer2 font, String text, int x, int y, int color) {
        this.drawString(font, text, x, y, color);
    }

    // --- the stats file, under the names the lists read it by ---

    public static DependencyTracker getCounter(FuncFormat screen) {
        return screen.stats;
    }

    public static DependencyTracker getSource(FuncFormat screen) {
        return screen.stats;
    }

    public static DependencyTracker canBePushed(FuncFormat screen) {
        return screen.stats;
    }

    public static DependencyTracker getSlotIndex(FuncFormat screen) {
        return screen.stats;
    }

    public static DependencyTracker getEntryValues(FuncFormat screen) {
        return screen.stats;
    }

    public static DependencyTracker forType(FuncFormat screen) {
        return screen.stats;
    }

    // --- the font, under the names the lists draw text with ---

    public static FontRenderer2 getFontRenderer(FuncFormat screen) {
        return screen.fontRenderer;
    }

    public static FontRenderer2 getTextRenderer(FuncFormat screen) {
        return screen.fontRenderer;
    }

    public static FontRenderer2 getEntryTextRenderer(FuncFormat screen) {
        return screen.fontRenderer;
    }

    public static FontRenderer2 getEntryFontRenderer(FuncFormat screen) {
        return screen.fontRenderer;
    }

    public static FontRenderer2 getEmptyTextRenderer(FuncFormat screen) {
        return screen.fontRenderer;
    }

    public static FontRenderer2 getEmptyFontRenderer(FuncFormat screen) {
        return screen.fontRenderer;
    }

    public static FontRenderer2 getHeaderFontRenderer(FuncFormat screen) {
        return screen.fontRenderer;
    }

    public static FontRenderer2 getHeaderTextRenderer(FuncFormat screen) {
        return screen.fontRenderer;
    }

    public static FontRenderer2 getLabelFont(FuncFormat screen) {
        return screen.fontRenderer;
    }

    public static FontRenderer2 getValueFont(FuncFormat screen) {
        return screen.fontRenderer;
    }

    public static FontRenderer2 getMeasureFont(FuncFormat screen) {
        return screen.fontRenderer;
    }

    // --- drawing ---

    public static void drawGradientRect(FuncFormat screen, int left, int top, int right, int bottom, int startColor, int endColor) {
        screen.drawGradientRect(left, top, right, bottom, startColor, endColor);
    }

    public static void drawHeaderGradientRect(FuncFormat screen, int left, int top, int right, int bottom, int startColor, int endColor) {
        screen.drawGradientRect(left, top, right, bottom, startColor, endColor);
    }

    /** One 18-pixel cell of the stats icons at (u, v) on the sheet. */
    public static void drawSprite(FuncFormat screen, int x, int y, int u, int v) {
        screen.client.getTextureManager().bindTexture(STATS_ICONS);
        screen.drawTexture(x, y, u, v, 18, 18);
    }

    public static void drawTexture(FuncFormat screen, int x, int y, int u, int v) {
        drawSprite(screen, x, y, u, v);
    }

    public static void drawSlot(FuncFormat screen, int x, int y, int u, int v) {
        drawSprite(screen, x, y, u, v);
    }

    /** An item's row icon: the empty slot cell with the 16-pixel item centred in it. */
    public static void drawSlot(FuncFormat screen, int x, int y, ActionBase item) {
        drawSprite(screen, x, y, 0, 0);
        screen.client.getItemRenderer().renderItemIntoGui(new EffectInstance(item), x + 1, y + 1);
    }

    public static void drawItemIcon(FuncFormat screen, int x, int y, ActionBase item) {
        drawSlot(screen, x, y, item);
    }
}
