package unnamed;

/**
 * The row of the scrollable entry list between its plain entries and its extra ones: a blank row
 * that takes no clicks. The list's other rows that take no clicks extend it.
 */
public class FooterEntry implements VoxelWriter {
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
