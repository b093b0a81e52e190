package unnamed;

/**
 * The iron golem's model, which its renderer (ModelRenderer3) is made with: a head that turns with
 * the look, a body, two long arms and two legs, 1.4 wide and 2.9 tall, on a 128 by 128 texture; legs
 * and arms swing as it walks. Its right arm, limb, is the one whose angle about x the flower layer
 * (HealthBarRenderer) turns the offered flower by. A plain model written here, as no file gives
 * the golem's boxes.
 */
public class NullLayout extends AbstractBiome {
    public ModelPart2 head;
    public ModelPart2 body;
    public ModelPart2 limb;
    public ModelPart2 leftArm;
    public ModelPart2 rightLeg;
    public ModelPart2 leftLeg;

    public NullLayout() {
        this.textureWidth = this.textureHeight = 128;
        this.head = this.part(0, 0, -4.0F, -10.4F, -4.0F, 8, 11, 8, 0.0F, -12.0F, 0.0F);
        this.body = this.part(0, 20, -7.0F, -12.0F, -4.0F, 14, 20, 8, 0.0F, 0.0F, 0.0F);
        this.limb = this.part(48, 0, -2.0F, -2.0F, -2.0F, 4, 26, 4, -9.2F, -10.0F, 0.0F);
        this.leftArm = this.part(64, 0, -2.0F, -2.0F, -2.0F, 4, 26, 4, 9.2F, -10.0F, 0.0F);
        this.rightLeg = this.part(48, 32, -3.0F, 0.0F, -3.0F, 6, 16, 6, -3.5F, 8.0F, 0.0F);
        this.leftLeg = this.part(72, 32, -3.0F, 0.0F, -3.0F, 6, 16, 6, 3.5F, 8.0F, 0.0F);
    }

    @Override
    public void addBox(Entity2 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale) {
        float radians = (float) Math.PI / 180.0F;
        this.head.rotateAngleY = headYaw * radians;
        this.head.rotateAngleX = headPitch * radians;
        float swing = MathUtils.fastCos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.rightLeg.rotateAngleX = this.leftArm.rotateAngleX = swing;
        this.leftLeg.rotateAngleX = this.limb.rotateAngleX = -swing;
        for (ModelPart2 part : new ModelPart2[] {this.head, this.body, this.limb, this.leftArm, this.rightLeg, this.leftLeg}) {
            part.render(scale);
        }
    }
}
