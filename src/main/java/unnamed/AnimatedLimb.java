package unnamed;

/**
 * A four-legged model: head, torso and four legs of the given height, every box grown by the
 * given amount. The legs swing in pairs as the entity walks and the head follows its look.
 */
public class AnimatedLimb extends ModelBase {
    public ModelPart2 head;
    public ModelPart2 torso;
    public ModelPart2 leg1;
    public ModelPart2 leg2;
    public ModelPart2 leg3;
    public ModelPart2 leg4;

    public AnimatedLimb(int legHeight, float inflate) {
        this.head = new ModelPart2(this, 0, 0);
        this.head.addBox(-4.0F, -4.0F, -8.0F, 8, 8, 8, inflate);
        this.head.setRotationPoint(0.0F, 18 - legHeight, -6.0F);
        this.torso = new ModelPart2(this, 28, 8);
        this.torso.addBox(-5.0F, -10.0F, -7.0F, 10, 16, 8, inflate);
        this.torso.setRotationPoint(0.0F, 17 - legHeight, 2.0F);
        this.torso.rotateAngleX = (float) (Math.PI / 2.0D);
        this.leg1 = this.leg(-3.0F, 24 - legHeight, 7.0F, legHeight, inflate);
        this.leg2 = this.leg(3.0F, 24 - legHeight, 7.0F, legHeight, inflate);
        this.leg3 = this.leg(-3.0F, 24 - legHeight, -5.0F, legHeight, inflate);
        this.leg4 = this.leg(3.0F, 24 - legHeight, -5.0F, legHeight, inflate);
    }

    private ModelPart2 leg(float x, float y, float z, int height, float inflate) {
        ModelPart2 leg = new ModelPart2(this, 0, 16);
        leg.addBox(-2.0F, 0.0F, -2.0F, 4, height, 4, inflate);
        leg.setRotationPoint(x, y, z);
        return leg;
    }

    @Override
    public void addBox(Entity2 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale) {
        this.head.render(scale);
        this.torso.render(scale);
        this.leg1.render(scale);
        this.leg2.render(scale);
        this.leg3.render(scale);
        this.leg4.render(scale);
    }

    /** Turns the head to the look angles (degrees) and swings the legs in opposite pairs. */
    @Override
    public void setBox(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale, Entity2 entity) {
        float toRadians = (float) (Math.PI / 180.0D);
        this.head.rotateAngleX = headPitch * toRadians;
        this.head.rotateAngleY = headYaw * toRadians;
        float swing = (float) Math.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.leg1.rotateAngleX = swing;
        this.leg2.rotateAngleX = -swing;
        this.leg3.rotateAngleX = -swing;
        this.leg4.rotateAngleX = swing;
    }

    /** Per-frame state before posing; kinds with moving parts override these. */
    public void render(AnimatedEntity entity, float limbSwing, float limbSwingAmount, float partialTicks) {
    }

    public void setBox(float x, float y, float z, float alpha, float blue, float green, BoxFace face) {
    }
}
