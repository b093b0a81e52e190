package unnamed;

/**
 * The segmented, squishing creature's model, which its renderer (EntityModelRenderer3) stretches
 * by the creature's columns and squish: one cube body standing on the ground, drawn whole.
 */
public class SegmentedBodyModel extends AbstractBiome {
    public ModelPart2 body;

    public SegmentedBodyModel() {
        this.body = new ModelPart2(this, 0, 0);
        this.body.addBox(-4.0F, 16.0F, -4.0F, 8, 8, 8, 0.0F);
    }

    @Override
    public void addBox(Entity2 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale) {
        this.body.render(scale);
    }
}
