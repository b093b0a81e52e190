package unnamed;

/** A row of the scrollable entry list for an entry that is not a folder: it shows the entry's value and takes no clicks. */
public class PlainEntry extends FooterEntry {
    public ListScreen context;
    public EntryData data;

    public PlainEntry(ListScreen context, EntryData data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public void placeBlock(int slot, int x, int y, int listWidth, int slotHeight, int mouseX, int mouseY, boolean isSelected) {
        this.context.drawString(this.context.fontRenderer, String.valueOf(this.data.getValue()), x + 2, y + 1, isSelected ? 0xFFFFFF : 0x808080);
    }
}
