package unnamed;

import java.util.function.Supplier;

/**
 * A HUD element tied to a setting: the supplier hands out the object the element shows, fetched
 * anew on each call, and the HUD lays the element out only while that object is visible.
 */
public abstract class ScreenBase extends Entity {
    public Supplier supplier;

    public ScreenBase(Supplier supplier) {
        super(true, AnchorType.TOP_LEFT);
        this.supplier = supplier;
        // An element that starts off says so; its setting then starts off, before any listener hears it.
        if (!this.isDefaultEnabled()) {
            this.active = false;
            this.property.value = this.property.defaultValue = Boolean.FALSE;
        }
    }

    /** Whether the element is on before the player first sets it; isActive3 under the other name. */
    public boolean isDefaultEnabled() {
        return this.isActive3();
    }

    public boolean isActive3() {
        return true;
    }

    public Supplier getSupplier() {
        return this.supplier;
    }

    // The hooks HUD elements override under their own names, joined to the element's draw, size,
    // scale, name and visibility steps.

    /** Entity draws through paint first; the element's own draw step runs from there. */
    @Override
    public void paint(Dimensions dimensions) {
        this.update(dimensions);
    }

    public void update(Dimensions dimensions) {
        this.handleCommand(dimensions);
    }

    public void handleCommand(Dimensions dimensions) {
        this.render(dimensions);
    }

    public void render(Dimensions dimensions) {
        this.onUpdate(dimensions);
    }

    public void onUpdate(Dimensions dimensions) {
    }

    /** The element's default size. */
    @Override
    public void setDefaultSize() {
        this.updateSize();
    }

    public void updateSize() {
        this.init();
    }

    public void init() {
        this.applyDefaults();
    }

    public void applyDefaults() {
    }

    @Override
    public void setScale2(float scale) {
        this.setScale(scale);
    }

    public void setScale(float scale) {
        super.setScale2(scale);
    }

    @Override
    public ItemCategory2 getCategory() {
        return this.createCategory();
    }

    public ItemCategory2 createCategory() {
        ItemCategory2 info = this.createInfo();
        return info != null ? info : super.getCategory();
    }

    /** The element's name and id, where an element gives them as a ModuleInfo. */
    public ModuleInfo createInfo() {
        return null;
    }

    @Override
    public boolean isVisible() {
        return !this.isHidden();
    }

    public boolean isHidden() {
        return !super.isVisible();
    }
}
