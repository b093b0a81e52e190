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
    }

    public Supplier getSupplier() {
        return this.supplier;
    }
}
