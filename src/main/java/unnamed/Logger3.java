/*
 * Layer renderer for a ControlledEntity that, on init, builds a main pose model at scale
 * 0.2631579F * 1.9F (about 0.5) and an armor pose model at 1.0.
 */
package unnamed;

public class Logger3 extends ToggleStatePass {
    public MapDitherRenderer renderer;
    public SpawnRegistry textureCache;
    public ControlledEntity parent;

    @Override
    public void init() {
        modelMain = new PlayerAnimationPose(0.2631579F * 1.9F);
        modelArmor = new PlayerAnimationPose(1.0F);
    }

    public Logger3(ControlledEntity parent, LivingEntityLayerRenderer last) {
        super(last);
        this.parent = parent;
    }
}
