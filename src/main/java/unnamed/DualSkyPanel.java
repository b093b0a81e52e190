/*
 * Panel holding an owning SkyScreen and several layer references; init replaces its inner and
 * outer AnimatedLeg specs.
 */
package unnamed;

public class DualSkyPanel extends PanelBase
{
    public SkyLayer primaryLayer;
    public HorizonLayer horizonLayer;
    public SkyTimer skyTimer;
    public SkyOverlay secondaryLayer;
    public SkyScreen parent;
    public CloudLayer cloudLayer;
    
    public DualSkyPanel(final SkyScreen owner, final ClientContext client) {
        super(client);
        this.parent = owner;
    }
    
    @Override
    public void init() {
        // The factor multiplies out to about 0.5, half the outer spec's 1.0.
        this.innerSpec = new AnimatedLeg(1.8333333F * 0.27272728F, true);
        this.outerSpec = new AnimatedLeg(1.0F, true);
    }
}
