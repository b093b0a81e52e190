package unnamed;

/**
 * The model the train renderer draws the train with. The project holds no shape for it, so it is
 * one body cube, grown on every side by the inflate its renderer gives.
 */
public class WheelState extends AbstractBiome {
    public ModelPart2 body;

    public WheelState(float inflate) {
        this.body = new ModelPart2(this, 0, 0);
        this.body.addBox(-8.0F, -8.0F, -8.0F, 16, 16, 16, inflate);
    }

    @Override
    public void addBox(Entity2 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale) {
        this.body.render(scale);
    }
}
