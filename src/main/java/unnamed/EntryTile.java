package unnamed;

/**
 * One tile of the item filter panel: it shows a module of the module list screen; the panel
 * places it with setBounds and reads its entry to filter it.
 */
public class EntryTile extends AbstractWidget2 {
    public EntryListScreen screen;
    public AbstractModule entry;

    public EntryTile(ItemFilterPanel panel, EntryListScreen screen, AbstractModule entry) {
        super(panel);
        this.screen = screen;
        this.entry = entry;
    }

    public AbstractModule getEntry() {
        return this.entry;
    }

    @Override
    public void drawScreen(float mouseX, float mouseY, boolean hovered) {
        RenderUtil.drawRoundedRect(this.left, this.top, this.width, this.maxWidth, 4.0F,
                hovered && this.isMouseOver(mouseX, mouseY) ? 0x60a2a2a2 : 0x20a2a2a2);
        String name = TextHelper.translate(this.entry.getInfo().getName());
        Fonts.defaultFont.drawString(name, this.left + 4.0F, this.top + this.maxWidth - 12.0F, 0xffffffff);
    }
}
