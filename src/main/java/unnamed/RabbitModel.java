package unnamed;

/**
 * The rabbit's model, which its renderer (BiomeProvider) draws: a crouched body, a head that turns
 * with the look, two long ears, two small front legs and two long hind feet that swing as it
 * moves, on a 64 by 32 texture.
 */
public class RabbitModel extends AbstractBiome {
    public ModelPart2 body;
    public ModelPart2 head;
    public ModelPart2 leftEar;
    public ModelPart2 rightEar;
    public ModelPart2 leftFront;
    public ModelPart2 rightFront;
    public ModelPart2 leftHind;
    public ModelPart2 rightHind;

    public RabbitModel() {
        this.body = this.part(0, 0, -3.0F, -2.0F, -5.0F, 6, 5, 10, 0.0F, 19.0F, 3.0F);
        this.head = this.part(32, 0, -2.5F, -4.0F, -5.0F, 5, 4, 5, 0.0F, 16.0F, -1.0F);
        this.leftEar = this.part(52, 0, 0.5F, -9.0F, -1.0F, 2, 5, 1, 0.0F, 16.0F, -1.0F);
        this.rightEar = this.part(58, 0, -2.5F, -9.0F, -1.0F, 2, 5, 1, 0.0F, 16.0F, -1.0F);
        this.leftFront = this.part(8, 15, -1.0F, 0.0F, -1.0F, 2, 5, 2, 3.0F, 19.0F, -3.0F);
        this.rightFront = this.part(0, 15, -1.0F, 0.0F, -1.0F, 2, 5, 2, -3.0F, 19.0F, -3.0F);
        this.leftHind = this.part(26, 24, -1.0F, 0.0F, -5.0F, 2, 1, 7, 3.0F, 23.0F, 6.0F);
        this.rightHind = this.part(8, 24, -1.0F, 0.0F, -5.0F, 2, 1, 7, -3.0F, 23.0F, 6.0F);
        this.body.rotateAngleX = -0.35F;
    }

    @Override
    public void addBox(Entity2 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale) {
        float radians = (float) Math.PI / 180.0F;
        this.head.rotateAngleY = this.leftEar.rotateAngleY = this.rightEar.rotateAngleY = headYaw * radians;
        this.head.rotateAngleX = this.leftEar.rotateAngleX = this.rightEar.rotateAngleX = headPitch * radians;
        float swing = MathUtils.fastCos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.leftFront.rotateAngleX = this.rightFront.rotateAngleX = swing;
        this.leftHind.rotateAngleX = this.rightHind.rotateAngleX = -swing;
        GlStateCache.pushMatrix();
        if (this.enabled) {
            // a young one at half size, standing on the ground
            GlStateCache.scale(0.5F, 0.5F, 0.5F);
            GlStateCache.translate(0.0F, 24.0F * scale, 0.0F);
        }
        for (ModelPart2 part : new ModelPart2[] {this.body, this.head, this.leftEar, this.rightEar, this.leftFront, this.rightFront, this.leftHind, this.rightHind}) {
            part.render(scale);
        }
        GlStateCache.popMatrix();
    }
}
