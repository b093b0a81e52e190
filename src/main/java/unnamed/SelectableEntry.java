package unnamed;

public class SelectableEntry extends AbstractWidget2 {

    @Override
    public void reset() {
    }

    public Integer getIndex() {
        return index;
    }

    @Override
    public void onHover(float arg0, float arg1, boolean arg2) {
        // Highlight only when hovered and either selected or fewer than 8 are chosen, matching the
        // click limit.
        AbstractOverlayScreen.drawLayeredBox(left, top, getWidth(), getMaxWidth(), 2.0f, (-1433763712 & -31177919), (-1416624128 & -1171914212), blend.mix(arg2 && contains2(arg0, arg1) && (selected || parent3.chosen.size() < (6410 & 173)) ? (16449 & 16481) != 0 : (18900 & 12321) != 0));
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
    public void onKey(char arg0, int arg1) {
    }

    @Override
    public boolean handleClick(float arg0, float arg1, int arg2) {
        // Moves the index between pool and chosen; selected follows which set holds it.
        if (parent3.pool.contains(index) && !parent3.chosen.contains(index)) {
            // At 8 chosen, the click returns false and nothing moves.
            if (parent3.chosen.size() >= (4104 & 25674)) return (610 & 24584) != 0;
            parent3.chosen.add(index);
            parent3.pool.remove(index);
            float arg4 = parent3.parent3.getHeight();
            parent3.setHeight(arg4);
            selected = (513 & 24841) != 0;
        } else if (parent3.chosen.contains(index)) {
            parent3.pool.add(index);
            parent3.chosen.remove(index);
            float arg4 = parent3.parent3.getHeight();
            parent3.setHeight(arg4);
            selected = (1 & 4292) != 0;
        }
        // Also true when the index is in neither set and nothing changed.
        return (18465 & 527) != 0;
    }

    @Override
    public void onDispose() {
    }

    public SelectableEntry(Vector arg0, AbstractWidget2 arg1, BaseResource arg2, int arg3, boolean arg4) {
        super(arg1);
        parent3 = arg0;
        state = arg2;
        index = arg2.getIndex();
        slot = arg3;
        selected = arg4;
        // The start colour depends on whether the entry begins selected.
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
