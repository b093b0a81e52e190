/*
 * Lists every EntryRegistry entry as a row of two texts: the owner's name on the left and the
 * entry's formatted value right-aligned. No row is ever selected, clicks do nothing, and the list
 * is disabled at construction.
 */
package unnamed;

public class SlotRenderer extends AbstractSlotList {
    public ItemModelPair2 mesh;
    public MeshMaterial slotItems;
    public FuncFormat sprite;
    public NamedBinding ordinalMap;

    public SlotRenderer(FuncFormat screen, ParticleApi client) {
        super(client, screen.width, screen.height, 0x4020 & 0x26a, screen.height - (0x78 & 0x1446), 0x89a & 0x270a);
        this.sprite = screen;
        setEnabled((0x1140 & 0x6419) != 0);
    }

    @Override
    public int getSlotCount() {
        return EntryRegistry.entries.size();
    }

    @Override
    public void onSlotClicked(int index, boolean doubleClick, int mouseX, int mouseY) {
    }

    @Override
    public boolean isSlotSelected(int index) {
        return (0x61 & 0x4602) != 0;
    }

    @Override
    public int getSlotHeight() {
        // Returns the entry count times 10, so 5 entries give 50.
        return getSlotCount() * (0x591b & ~0x5ff5);
    }

    @Override
    public void drawBackground() {
        sprite.reset();
    }

    @Override
    public void drawEntry(int index, int x, int y, int height, int mouseX, int mouseY) {
        Position3 entry = (Position3) EntryRegistry.entries.get(index);
        // Row parity picks the last argument: even indices get 0xFFFFFF and odd ones 0x909090. The
        // name is drawn at x+2, y+1.
        sprite.drawSlot(FuncFormat.getLabelFont(sprite), entry.owner.getUnformattedText(), x + (0x943 & ~0x7fc5), y + (0x901 & 0x3003), index % (~0x3e3c & 0x2002) == 0 ? 0x2ffffff & 0x60ffffff : 0x22bf9394 & 0x1890f4b3);
        String s = entry.getText(FuncFormat.getEntryValues(sprite).getSlotItemsFor(entry));
        // Right-aligns the value: it starts at x+215 minus its measured width, so its end lines up
        // at x+215 in every row.
        sprite.drawSlot(FuncFormat.getValueFont(sprite), s, x + (0x1552 & ~0x3d7c) + (~0x6d2a & 0x44d7) - FuncFormat.getMeasureFont(sprite).getWidthOf(s), y + (0x7101 & 0x6e9), index % (~0x3f6d & 0x240f) == 0 ? 0x30ffffff & 0x6ffffff : 0x1d1b394 & 0x52b29098);
    }
}
