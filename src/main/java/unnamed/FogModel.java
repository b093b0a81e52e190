package unnamed;

/**
 * The swelling mob's model (FogRenderer): a head on a tall body standing on four short legs. A
 * positive inflate grows every box, as the charged glow drawn over the mob uses it.
 */
public class FogModel extends AbstractBiome {
    public ModelPart2 head;
    public ModelPart2 body;
    public ModelPart2[] legs = new ModelPart2[4];

    public FogModel() {
        this(0.0F);
    }

    public FogModel(float inflate) {
        int pivotY = 6;
        this.head = new ModelPart2(this, 0, 0);
        this.head.addBox(-4.0F, -8.0F, -4.0F, 8, 8, 8, inflate);
        this.head.setRotationPoint(0.0F, (float) pivotY, 0.0F);
        this.body = new ModelPart2(this, 16, 16);
        this.body.addBox(-4.0F, 0.0F, -2.0F, 8, 12, 4, inflate);
        this.body.setRotationPoint(0.0F, (float) pivotY, 0.0F);
        // legs 0 and 1 stand at the back, 2 and 3 at the front
        for (int i = 0; i < this.legs.length; i++) {
            this.legs[i] = new ModelPart2(this, 0, 16);
            this.legs[i].addBox(-2.0F, 0.0F, -2.0F, 4, 6, 4, inflate);
            this.legs[i].setRotationPoint(i % 2 == 0 ? -2.0F : 2.0F, (float) (12 + pivotY), i < 2 ? 4.0F : -4.0F);
        }
    }

    @Override
    public void addBox(Entity2 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale) {
        this.setBox(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, entity);
        this.head.render(scale);
        this.body.render(scale);
        for (ModelPart2 leg : this.legs) {
            leg.render(scale);
        }
    }

    /** Turns the head to where the mob looks and swings the legs in diagonal pairs as it walks. */
    @Override
    public void setBox(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale, Entity2 entity) {
        float toRadians = (float) (Math.PI / 180.0D);
        this.head.rotateAngleY = headYaw * toRadians;
        this.head.rotateAngleX = headPitch * toRadians;
        float swing = MathUtil.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.legs[0].rotateAngleX = swing;
        this.legs[3].rotateAngleX = swing;
        this.legs[1].rotateAngleX = -swing;
        this.legs[2].rotateAngleX = -swing;
    }
}
