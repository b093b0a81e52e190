package unnamed;

/**
 * A four-legged model: head, torso and four legs of the given height, every box grown by the
 * given amount. The legs swing in pairs as the entity walks and the head follows its look.
 */
public class AnimatedLimb extends ModelBase {
    /** The head, under both names the kinds build on it by (torso is the one drawn). */
    public ModelPart2 head;
    public ModelPart2 torso;
    /** Where the young form's full-size head is drawn beside its half-size body: this much lower and further back, in model pixels; the pig and cow models change them. */
    public float bobHeight = 8.0F;
    public float bobScale = 4.0F;

    /** The kinds name the parts torso (the head), leftArm (the body) and rightArm, leftLeg, rightLeg, tail (the four legs). */
    public AnimatedLimb(int legHeight, float inflate) {
        this.torso = this.head = new ModelPart2(this, 0, 0);
        this.head.addBox(-4.0F, -4.0F, -8.0F, 8, 8, 8, inflate);
        this.head.setRotationPoint(0.0F, 18 - legHeight, -6.0F);
        this.leftArm = new ModelPart2(this, 28, 8);
        this.leftArm.addBox(-5.0F, -10.0F, -7.0F, 10, 16, 8, inflate);
        this.leftArm.setRotationPoint(0.0F, 17 - legHeight, 2.0F);
        this.leftArm.rotateAngleX = (float) (Math.PI / 2.0D);
        this.rightArm = this.leg(-3.0F, 24 - legHeight, 7.0F, legHeight, inflate);
        this.leftLeg = this.leg(3.0F, 24 - legHeight, 7.0F, legHeight, inflate);
        this.rightLeg = this.leg(-3.0F, 24 - legHeight, -5.0F, legHeight, inflate);
        this.tail = this.leg(3.0F, 24 - legHeight, -5.0F, legHeight, inflate);
    }

    private ModelPart2 leg(float x, float y, float z, int height, float inflate) {
        ModelPart2 leg = new ModelPart2(this, 0, 16);
        leg.addBox(-2.0F, 0.0F, -2.0F, 4, height, 4, inflate);
        leg.setRotationPoint(x, y, z);
        return leg;
    }

    @Override
    public void addBox(Entity2 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale) {
        if (this.enabled) {
            // the young form, as AnimatedModel2's: the head moved, the rest at half size on the ground
            GlStateCache.pushMatrix();
            GlStateCache.translate(0.0F, this.bobHeight * scale, this.bobScale * scale);
            this.torso.render(scale);
            GlStateCache.popMatrix();
            GlStateCache.pushMatrix();
            GlStateCache.scale(0.5F, 0.5F, 0.5F);
            GlStateCache.translate(0.0F, 24.0F * scale, 0.0F);
            this.renderBody(scale);
            GlStateCache.popMatrix();
            return;
        }
        this.torso.render(scale);
        this.renderBody(scale);
    }

    private void renderBody(float scale) {
        this.leftArm.render(scale);
        this.rightArm.render(scale);
        this.leftLeg.render(scale);
        this.rightLeg.render(scale);
        this.tail.render(scale);
    }

    /** Turns the head to the look angles (degrees) and swings the legs in opposite pairs. */
    @Override
    public void setBox(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale, Entity2 entity) {
        float toRadians = (float) (Math.PI / 180.0D);
        this.torso.rotateAngleX = headPitch * toRadians;
        this.torso.rotateAngleY = headYaw * toRadians;
        // the body lies along the legs, also where a kind builds its own body part
        this.leftArm.rotateAngleX = (float) (Math.PI / 2.0D);
        float swing = (float) Math.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.rightArm.rotateAngleX = swing;
        this.leftLeg.rotateAngleX = -swing;
        this.rightLeg.rotateAngleX = -swing;
        this.tail.rotateAngleX = swing;
    }

    /** Per-frame state before posing; kinds with moving parts override these. */
    public void render(AnimatedEntity entity, float limbSwing, float limbSwingAmount, float partialTicks) {
    }

    public void setBox(float x, float y, float z, float alpha, float blue, float green, BoxFace face) {
    }
}
