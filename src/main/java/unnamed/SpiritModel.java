/*
 * Builds and animates a model from ModelPart2 pieces. The addBox override is the draw path: it
 * first calls setBox to turn the passed angles into body and legBack rotations, then draws every
 * part. It draws either at full size or, when enabled is set, with body shifted and the other
 * parts halved inside balanced push/pop pairs. render reads a ChargingEntity's charging and
 * sitting state and the limb swing to pose the parts, and those values stay on the parts until the
 * next call.
 */
package unnamed;

/**
 * Model built from ModelPart2 parts. The constructor sets each part's boxes and rest pivot, and
 * render() re-poses the parts every frame.
 */
public class SpiritModel extends AbstractBiome {

    public ModelPart2 legFront;
    public ModelPart2 body;
    public EntityState state;
    public VboBatch batch;
    public WidgetOwner owner;
    public ModelPart2 wingRight;
    public ModelPart2 tailUpper;
    public RedstoneWireBlock wire;
    public ModelPart2 wingLeft;
    public ModelPart2 legBack;
    public DescribeCallable describer;
    public FloatingSpirit spirit;
    public ScoredNode node;
    public ModelPart2 head;
    public ModelPart2 tailLower;

    public SpiritModel() {
        float scale = 0.0F;
        float pivotY = 13.5F;
        body = new ModelPart2(this, 0, 0);
        body.addBox(-3.0F, -3.0F, -2.0F, 6, 6, 4, scale);
        body.setPosition(-1.0F, pivotY, -7.0F);
        head = new ModelPart2(this, 18, 14);
        head.addBox(-4.0F, -2.0F, -3.0F, 6, 9, 6, scale);
        head.setPosition(0.0F, 14.0F, 2.0F);
        wingLeft = new ModelPart2(this, 21, 0);
        wingLeft.addBox(-4.0F, -3.0F, -3.0F, 8, 6, 7, scale);
        wingLeft.setPosition(-1.0F, 14.0F, 2.0F);
        wingRight = new ModelPart2(this, 0, 18);
        wingRight.addBox(-1.0F, 0.0F, -1.0F, 2, 8, 2, scale);
        wingRight.setPosition(-2.5F, 16.0F, 7.0F);
        tailUpper = new ModelPart2(this, 0, 18);
        tailUpper.addBox(-1.0F, 0.0F, -1.0F, 2, 8, 2, scale);
        tailUpper.setPosition(0.5F, 16.0F, 7.0F);
        tailLower = new ModelPart2(this, 0, 18);
        tailLower.addBox(-1.0F, 0.0F, -1.0F, 2, 8, 2, scale);
        tailLower.setPosition(-2.5F, 16.0F, -4.0F);
        legFront = new ModelPart2(this, 0, 18);
        legFront.addBox(-1.0F, 0.0F, -1.0F, 2, 8, 2, scale);
        legFront.setPosition(0.5F, 16.0F, -4.0F);
        legBack = new ModelPart2(this, 9, 18);
        legBack.addBox(-1.0F, 0.0F, -1.0F, 2, 8, 2, scale);
        legBack.setPosition(-1.0F, 12.0F, 8.0F);
        // setTextureOffset picks a new texture region before each extra box is attached to body:
        // two 2x2x1 boxes mirrored at x -3 and 1, then one 3x3x4 box.
        body.setTextureOffset(16, 14).addBox(-3.0F, -5.0F, 0.0F, 2, 2, 1, scale);
        body.setTextureOffset(16, 14).addBox(1.0F, -5.0F, 0.0F, 2, 2, 1, scale);
        body.setTextureOffset(0, 10).addBox(-1.5F, 0.0F, -5.0F, 3, 3, 4, scale);
    }

    @Override
    public void addBox(Entity2 box, float x, float y, float z, float width, float height, float scale) {
        super.addBox(box, x, y, z, width, height, scale);
        // Rotations are set before any part is drawn, so this frame's draw uses them.
        setBox(x, y, z, width, height, scale, box);
        if (enabled) {
            float divisor = 2.0F;
            // Each push is paired with a pop, so the translate and scale below don't carry over
            // into later drawing.
            GlStateCache.push();
            GlStateCache.translate(0.0F, 5.0F * scale, 2.0F * scale);
            body.postRender(scale);
            GlStateCache.pop();
            GlStateCache.push();
            GlStateCache.scale(1.0F / divisor, 1.0F / divisor, 1.0F / divisor);
            GlStateCache.translate(0.0F, 24.0F * scale, 0.0F);
            head.render(scale);
            wingRight.render(scale);
            tailUpper.render(scale);
            tailLower.render(scale);
            legFront.render(scale);
            legBack.postRender(scale);
            wingLeft.render(scale);
            GlStateCache.pop();
        } else {
            body.postRender(scale);
            head.render(scale);
            wingRight.render(scale);
            tailUpper.render(scale);
            tailLower.render(scale);
            legFront.render(scale);
            legBack.postRender(scale);
            wingLeft.render(scale);
        }
    }

    @Override
    public void setBox(float x, float y, float z, float width, float height, float scale, Entity2 box) {
        super.setBox(x, y, z, width, height, scale, box);
        // Width and height arrive in degrees and are divided by 57.295776, the number of degrees
        // per radian, so 90 gives about 1.5708; z is copied to legBack unconverted.
        body.rotateAngleX = height / 57.295776F;
        body.rotateAngleY = width / 57.295776F;
        legBack.rotateAngleX = z;
    }

    @Override
    public void render(AnimatedEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks) {
        ChargingEntity charging = (ChargingEntity) entity;
        if (charging.isCharging()) {
            legBack.rotateAngleY = 0.0F;
        } else {
            // Swing is 1.4 * limbSwingAmount * cos(0.6662 * limbSwing); while charging, the angle
            // is held at 0.
            legBack.rotateAngleY = MathUtils.fastCos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        }
        // Parts keep their pose between calls, so each branch sets the positions it needs. After a
        // sitting frame, the standing branch moves head, legBack, wingRight, tailUpper, tailLower
        // and legFront back to their constructor positions.
        if (charging.isSitting()) {
            wingLeft.setPosition(-1.0F, 16.0F, -3.0F);
            // Sitting uses fixed angles: 2π/5 for wingLeft, π/4 for head, 3π/2 for wingRight and
            // tailUpper, and about 1.85π for tailLower and legFront.
            wingLeft.rotateAngleX = 1.2566371F;
            wingLeft.rotateAngleY = 0.0F;
            head.setPosition(0.0F, 18.0F, 0.0F);
            head.rotateAngleX = 0.7853982F;
            legBack.setPosition(-1.0F, 21.0F, 6.0F);
            wingRight.setPosition(-2.5F, 22.0F, 2.0F);
            wingRight.rotateAngleX = 4.712389F;
            tailUpper.setPosition(0.5F, 22.0F, 2.0F);
            tailUpper.rotateAngleX = 4.712389F;
            tailLower.rotateAngleX = 5.811947F;
            tailLower.setPosition(-2.49F, 17.0F, -4.0F);
            legFront.rotateAngleX = 5.811947F;
            legFront.setPosition(0.51F, 17.0F, -4.0F);
        } else {
            head.setPosition(0.0F, 14.0F, 2.0F);
            head.rotateAngleX = 1.5707964F;
            wingLeft.setPosition(-1.0F, 14.0F, -3.0F);
            // Copies head's π/2, so it must come after head's angle is set.
            wingLeft.rotateAngleX = head.rotateAngleX;
            legBack.setPosition(-1.0F, 12.0F, 8.0F);
            wingRight.setPosition(-2.5F, 16.0F, 7.0F);
            tailUpper.setPosition(0.5F, 16.0F, 7.0F);
            tailLower.setPosition(-2.5F, 16.0F, -4.0F);
            legFront.setPosition(0.5F, 16.0F, -4.0F);
            wingRight.rotateAngleX = MathUtils.fastCos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
            // Adding π flips the cosine, so tailUpper and tailLower swing opposite to wingRight
            // and legFront. With limbSwing 0 and amount 1 they get -1.4, and the other two get
            // 1.4.
            tailUpper.rotateAngleX = MathUtils.fastCos(limbSwing * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount;
            tailLower.rotateAngleX = MathUtils.fastCos(limbSwing * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount;
            legFront.rotateAngleX = MathUtils.fastCos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        }
        // Body roll adds two curve values; the other parts use the scaled curve with offsets
        // -0.08, -0.16 and -0.2, in both poses.
        body.rotateAngleZ = charging.getCurveAt(ageInTicks) + charging.getScaledCurve(ageInTicks, 0.0F);
        wingLeft.rotateAngleZ = charging.getScaledCurve(ageInTicks, -0.08F);
        head.rotateAngleZ = charging.getScaledCurve(ageInTicks, -0.16F);
        legBack.rotateAngleZ = charging.getScaledCurve(ageInTicks, -0.2F);
    }

}
