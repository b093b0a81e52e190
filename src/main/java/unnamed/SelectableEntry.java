/*
 * Widget for one BaseResource that clicks its index between parent3's pool and chosen collections,
 * with chosen capped at eight. Each move resizes parent3 to its parent's height and updates
 * selected, which also picks blend's starting colour.
 */
package unnamed;

public class SelectableEntry extends AbstractWidget2 {

    @Override
    public void reset() {
    }

    public Integer getIndex() {
        return index;
    }

    @Override
    public void onHover(float mouseX, float mouseY, boolean hovered) {
        // mix gets true only when hovered, inside the bounds, and either selected or chosen has
        // under 8 (6410 & 173) entries.
        AbstractOverlayScreen.drawLayeredBox(left, top, getWidth(), getMaxWidth(), 2.0f, (-1433763712 & -31177919), (-1416624128 & -1171914212), blend.mix(hovered && contains2(mouseX, mouseY) && (selected || parent3.chosen.size() < (6410 & 173)) ? (16449 & 16481) != 0 : (18900 & 12321) != 0));
        GlStateCache.setColor(1.0f, 1.0f, 1.0f, 1.0f);
        AbstractOverlayScreen.drawTexture(state.getFile(), 20.0f, left, top);
    }

    public int getSlot() {
        return slot;
    }

    @Override
    public void onActivate() {
    }

    @Override
    public void onKey(char character, int keyCode) {
    }

    @Override
    public boolean handleClick(float mouseX, float mouseY, int button) {
        if (parent3.pool.contains(index) && !parent3.chosen.contains(index)) {
            // 4104 & 25674 is 8; with 8 already chosen the click returns false and nothing moves.
            if (parent3.chosen.size() >= (4104 & 25674)) return (610 & 24584) != 0;
            parent3.chosen.add(index);
            parent3.pool.remove(index);
            float height = parent3.parent3.getHeight();
            parent3.setHeight(height);
            // Evaluates to true.
            selected = (513 & 24841) != 0;
        } else if (parent3.chosen.contains(index)) {
            parent3.pool.add(index);
            parent3.chosen.remove(index);
            float height = parent3.parent3.getHeight();
            parent3.setHeight(height);
            // Evaluates to false.
            selected = (1 & 4292) != 0;
        }
        // True, including when index is in neither collection.
        return (18465 & 527) != 0;
    }

    @Override
    public void onDispose() {
    }

    public SelectableEntry(Vector parent3, AbstractWidget2 parent, BaseResource state, int slot, boolean selected) {
        super(parent);
        this.parent3 = parent3;
        this.state = state;
        index = state.getIndex();
        this.slot = slot;
        this.selected = selected;
        blend = new ColorBlend((-1366980352 & -347453791), selected ? (-357904307 & -1343617152) : (-1373524447 & -96162862));
    }

    public boolean isSelected() {
        return selected;
    }

    public BaseResource getState() {
        return state;
    }

    public WorldDecorator decorator;
    public AbstractEntity3 entity;
    public Vector parent3;
    public ColorBlend blend;
    public boolean selected;
    public Integer index;
    public int slot;
    public BaseResource state;
}
