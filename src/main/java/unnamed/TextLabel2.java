package unnamed;

/** A heading row of the controls list: the name of the key category the rows below it belong to, centred. */
public class TextLabel2 extends FooterEntry {
    public SortedEntryTable table;
    public String label;
    public int labelWidth;

    public TextLabel2(SortedEntryTable table, String category) {
        this.table = table;
        this.label = TextHelper.format(category);
        this.labelWidth = SortedEntryTable.getEnvironment(table).font.getTextWidth(this.label);
    }

    @Override
    public void placeBlock(int slot, int x, int y, int listWidth, int slotHeight, int mouseX, int mouseY, boolean isSelected) {
        ParticleApi environment = SortedEntryTable.getEnvironment(this.table);
        environment.font.drawString(this.label, x + listWidth / 2 - this.labelWidth / 2, y + slotHeight - environment.font.lineHeight - 1, 0xFFFFFF);
    }
}
