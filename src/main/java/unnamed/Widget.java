/*
 * An interactive, sized entity tied to an owner and a label. Collisions pass to the owner only
 * after an invulnerability check, the widget counts itself and its owner as siblings, and update,
 * render and reset do nothing.
 */
package unnamed;

public class Widget extends Entity2  {

    public String text;
    public ExpiringChunkCache font;
    public Container texture;
    public CollisionChecker owner;

    /** The font the screens' text fields draw with. */
    public static FontRenderer getTextures() {
        return FontRenderer.getInstance();
    }

    @Override
    public boolean isInteractive() {
        return true;
    }

    /**
     * The owner's bounds seed the entity before the size is set, so a null owner throws here.
     */
    public Widget(CollisionChecker owner, String text, float width, float height) {
        super(owner.getBounds());
        this.setSize(width, height);
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void update(CompoundTag input) {

    }

    @Override
    public boolean isSiblingOf(Entity2 playree) {
        if (this == playree) return true;
        if (this.owner == playree) return true;
        return false;
    }

    @Override
    public boolean collide(ItemConfig source, float amount) {
        if (this.isInvulnerable(source)) return false;
        // Returns false without asking the owner when the source cannot affect this widget.
        return this.owner.collidesWith(this,source,amount);
    }

    @Override
    public void render(CompoundTag tag) {

    }

    @Override
    public void reset() {

    }
}
