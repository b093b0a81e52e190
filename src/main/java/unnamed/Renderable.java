package unnamed;

/**
 * Contract for objects drawn into an Inventory and advanced by tick.
 */
public interface Renderable {
    
    void render(final Inventory gui);

    ElementChain getRenderState();

    boolean isVisible();

    void tick(final float delta, final int ticks);
}
