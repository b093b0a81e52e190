package unnamed;

/** An armour layer of a renderer: its inner and outer models, which the layer sets up in init. */
public abstract class PanelBase {
    public ClientContext renderer;
    public AnimatedLeg innerSpec;
    public AnimatedLeg outerSpec;

    public PanelBase(ClientContext renderer) {
        this.renderer = renderer;
        this.init();
    }

    public abstract void init();
}
