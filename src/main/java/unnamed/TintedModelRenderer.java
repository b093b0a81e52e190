/*
 * Render pass that stores a tintable model and, on init, builds two AnimatedLeg instances for the
 * inherited main and armor fields.
 */
package unnamed;

public class TintedModelRenderer extends ToggleStatePass {

    public TintableModel model;

    public ViewOwner overlayModel;

    @Override
    public void init() {
        // Each init call assigns new instances to both inherited fields.
        this.modelMain = new AnimatedLeg(0.20212767f * 2.473684f, (~0x7bfe & 0x101) != 0);
        this.modelArmor = new AnimatedLeg(1.0f, (0xe01 & 0x2083) != 0);
    }

    public TintedModelRenderer(TintableModel model, BaseWidget renderer) {
        super(renderer);
        this.model = model;
    }

}
