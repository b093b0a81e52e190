package unnamed;

/**
 * What the render pipeline draws for each pass, with the frame counter the pipeline advances; the
 * debug reports read what it holds through get and resolve. The drawing itself is not written yet:
 * it belongs to the world renderer, which is missing.
 */
public class ItemOwner {
    public int renderOffset;
    public Object components;
    public Object stats;
    public Object target;
    public boolean visible = true;

    public static ItemOwner get(ItemOwner owner) {
        return owner;
    }

    public static ItemOwner resolve(ItemOwner owner) {
        return owner;
    }

    /** Draws the item for the pass; the three flags choose the sky, the terrain and the entities. */
    public void renderItem(float partialTicks, int pass, boolean sky, boolean terrain, boolean entities) {
    }

    public void renderVisible(float partialTicks, int pass) {
        if (this.visible) {
            this.renderItem(partialTicks, pass, true, true, true);
        }
    }
}
