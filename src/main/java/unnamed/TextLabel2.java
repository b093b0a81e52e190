package unnamed;

/** A heading row of the controls list: the name of the key category the rows below it belong to, centred. */
public class TextLabel2 implements VoxelWriter {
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

    /** A heading takes no clicks. */
    @Override
    public boolean canPlace(int slot, int mouseX, int mouseY, int mouseEvent, int relativeX, int relativeY) {
        return false;
    }

    @Override
    public void fillRegion(int slot, int x, int y, int mouseEvent, int relativeX, int relativeY) {
    }

    @Override
    public void markDirty(int slot, int x, int y) {
    }
}
