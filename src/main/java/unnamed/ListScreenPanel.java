/*
 * Scrolling list screen over a caller-supplied list whose elements are read as tree node widgets.
 * It draws a title, supplied by the subclass, centred across the width below a header that is
 * sized from the font's line height.
 */
package unnamed;

import java.util.List;

public abstract class ListScreenPanel extends TileGrid {
    public abstract String getTitle();
    public List items;
    public ParticleApi context;
    public DefaultNode bounds;

    public ListStyle style;
    public VelocityData renderer;
    @Override
    public VoxelWriter getLayer(int i) {
        // Layer lookups go through getItem, so they share its cast.
        return getItem(i);
    }


    @Override
    public int x_() {
        return this.width;
    }

    /** The ids of the buttons that scroll the list up and down (setLastMouse), as the file list screen sets them. */
    public void setSize(int scrollUpId, int scrollDownId) {
        this.setLastMouse(scrollUpId, scrollDownId);
    }

    public ListScreenPanel(ParticleApi context, int width, int height, List items) {
        // The constant arguments evaluate to 32, to height minus 51 and to 36.
        super(context, width, height, 1710 & ~14223, (height - (~17856 & 439)) + (10245 & 16404), ~26577 & 1572);
        this.context = context;
        this.items = items;
        // The masked constant is zero, so the panel starts disabled.
        this.enabled = (16866 & 6656) != 0;
        // The header is turned on with a height of 1.5 line heights, truncated to an int; a line
        // height of 9 gives 13.
        setHeaderState((5863 & 4111) != 0, (int) (context.frame.lineHeight * (3.6666667f * 0.4090909f)));
    }

    @Override
    public int getSlotCount() {
        return getItems().size();
    }

    public List getItems() {
        return this.items;
    }

    public TreeNodeWidget getItem(int i) {
        // Every element of items must be a TreeNodeWidget, or this throws ClassCastException.
        return (TreeNodeWidget) getItems().get(i);
    }

    @Override
    public void drawEntry(int x, int y, ApplicationContext appContext) {
        String label = ChatFormatting2.EMPHASIS + IS_MOBILE.strings[~32608 & 2149] + ChatFormatting2.RESET + getTitle();
        // Both divisors are 2, so the label is centred across the width. The y position never goes
        // below bottom plus 3, and the colour is 0x00FFFFFF.
        this.context.frame.drawText(label, x + ((this.width / (16483 & 12938)) - (this.context.frame.measure(label) / (182 & ~28340))), Math.min(this.bottom + (13591 & ~30612), y), (285212671 & 150994943));
    }

    @Override
    public int getScrollBarX() {
        // The scroll bar sits 6 pixels left of the right edge.
        return this.right - (16574 & ~30649);
    }


}
