package unnamed;

/**
 * A slot list whose slots are entries (VoxelWriter) that draw themselves and take their own
 * clicks: canPlace is an entry's press, placeBlock its drawing, fillRegion its release and
 * markDirty its selection. The list width is asked through initDataWatcher and x_, so a
 * subclass may override any of the three names.
 */
public abstract class TileGrid extends AbstractSlotList {

    public TileGrid(ParticleApi client, int width, int height, int top, int bottom, int slotHeight) {
        super(client, width, height, top, bottom, slotHeight);
    }

    public abstract VoxelWriter getLayer(int index);

    @Override
    public int getListWidth() {
        return this.initDataWatcher();
    }

    /** The scroll bar sits 124 px right of the centre; x_ is the list width here. */
    @Override
    public int getScrollBarX() {
        return this.width / 2 + 124;
    }

    public int initDataWatcher() {
        return this.x_();
    }

    public int x_() {
        return super.getListWidth();
    }

    @Override
    public boolean isSlotSelected(int index) {
        return false;
    }

    @Override
    public void onSlotClicked(int slot, boolean doubleClick, int mouseX, int mouseY) {
    }

    @Override
    public void drawBackground() {
    }

    @Override
    public void drawHeader(int x, int y, ApplicationContext context) {
        this.drawEntry(x, y, context);
    }

    /** Draws the list's header. */
    public void drawEntry(int x, int y, ApplicationContext context) {
    }

    @Override
    public void drawSlot(int slot, int x, int y, int height, int mouseX, int mouseY) {
        this.getLayer(slot).placeBlock(slot, x, y, this.getListWidth(), height, mouseX, mouseY, this.getSlotIndexAt(mouseX, mouseY) == slot);
    }

    /** Hands a press to the entry under the mouse; whether it took it. */
    public boolean mouseClicked(int mouseX, int mouseY, int button) {
        if (this.isWithinListBounds(mouseY)) {
            int slot = this.getSlotIndexAt(mouseX, mouseY);
            if (slot >= 0) {
                int entryLeft = this.left + this.width / 2 - this.getListWidth() / 2 + 2;
                int entryTop = this.top + 4 - this.getScrollAmount() + slot * this.slotHeight + this.headerPadding;
                if (this.getLayer(slot).canPlace(slot, mouseX, mouseY, button, mouseX - entryLeft, mouseY - entryTop)) {
                    this.setEnabled(false);
                    return true;
                }
            }
        }
        return false;
    }

    /** Tells every entry the mouse was released. */
    public boolean mouseReleased(int mouseX, int mouseY, int button) {
        for (int slot = 0; slot < this.getSlotCount(); ++slot) {
            int entryLeft = this.left + this.width / 2 - this.getListWidth() / 2 + 2;
            int entryTop = this.top + 4 - this.getScrollAmount() + slot * this.slotHeight + this.headerPadding;
            this.getLayer(slot).fillRegion(slot, mouseX, mouseY, button, mouseX - entryLeft, mouseY - entryTop);
        }
        this.setEnabled(true);
        return false;
    }
}
