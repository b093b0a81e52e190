package unnamed;

/**
 * A row of the scrollable entry list after its footer, for one extra data; the extra data holds
 * nothing to show, so the row stays blank and takes no clicks.
 */
public class ExtraEntry implements VoxelWriter {
    public ListScreen context;
    public ExtraData data;

    public ExtraEntry(ListScreen context, ExtraData data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public void placeBlock(int slot, int x, int y, int listWidth, int slotHeight, int mouseX, int mouseY, boolean isSelected) {
    }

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
