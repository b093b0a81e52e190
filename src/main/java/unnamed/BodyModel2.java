/*
 * Builds a posable figure from a hat, a body, two arms and two legs, then re-poses them each time
 * setBox runs. The constructor creates every part and lifts each by the same vertical offset of
 * -14 (0.3255814 × -43), so it must run before setBox touches them. setBox first lets the
 * superclass pose the model. It then halves and clamps four parts' rotationX, applies a fixed pose
 * when isSwinging is set, resets pivots, copies head fields onto hat, and moves the head pivot
 * when isAnimating is set. The two boolean flags are the only state it reads besides the pose the
 * superclass leaves.
 */
package unnamed;

public class BodyModel2 extends AnimatedModel2 {

    public ComponentContainer container;
    public ComponentList list;
    public SortHelper sorter;
    /**
     * Read by setBox: when true, body and rightArm get a fixed rotation and scale that replace
     * their clamped values.
     */
    public boolean isSwinging;

    public BodyModel2(float baseSize) {
        super(0.0f, 2.0666666f * -6.774194f, 64, 32);
        float standby = 0.3255814f * -43.0f;
        // The hat box arguments evaluate to -4, -8, -4 with size 8 on each side, and its last
        // argument is baseSize - 0.5 while every other part passes plain baseSize.
        this.hat = new ModelPart2(this, 0, 16);
        this.hat.addBox(5.5f * -0.72727275f, -6.24f * 1.2820513f, -1.8285714f * 2.1875f, 8,
                8, 8, baseSize - 0.42857143f * 1.1666666f);
        this.hat.setPosition(0.0f, 0.0f + standby, 0.0f);
        this.leftArm = new ModelPart2(this, 32, 16);
        this.leftArm.addBox(-3.4639175f * 1.1547619f, 0.0f, -0.7878788f * 2.5384614f,
                8, 12, 4, baseSize);
        this.leftArm.setPosition(0.0f, 0.0f + standby, 0.0f);
        // body, rightArm and both legs share texture offset (56, 0) and a 2 × 30 × 2 box; they
        // differ only in position: body at (-3, -12), rightArm at (5, -12), rightLeg at (-2, -2)
        // and leftLeg at (2, -2).
        this.body = new ModelPart2(this, 56, 0);
        this.body.addBox(-48.0f * 0.020833334f, -1.1333333f * 1.7647059f, 1.1111112f * -0.9f, 2,
                30, 2, baseSize);
        this.body.setPosition(1.2394366f * -2.4204545f, 2.0f + standby, 0.0f);
        this.rightArm = new ModelPart2(this, 56, 0);
        // Only rightArm and leftLeg get isHoldingItem set.
        this.rightArm.isHoldingItem = true;
        this.rightArm.addBox(0.44444445f * -2.25f, -2.5714285f * 0.7777778f, 0.04040404f * -24.75f,
                2, 30, 2, baseSize);
        this.rightArm.setPosition(5.986842f * 0.83516484f, 2.0f + standby, 0.0f);
        this.rightLeg = new ModelPart2(this, 56, 0);
        this.rightLeg.addBox(-0.8f * 1.25f, 0.0f, 1.1842105f * -0.84444445f,
                2, 30, 2, baseSize);
        this.rightLeg.setPosition(-40.0f * 0.05f, 120.0f * 0.1f + standby, 0.0f);
        this.leftLeg = new ModelPart2(this, 56, 0);
        this.leftLeg.isHoldingItem = true;
        this.leftLeg.addBox(1.2063493f * -0.82894737f, 0.0f, -1.3958334f * 0.7164179f, 2,
                30, 2, baseSize);
        this.leftLeg.setPosition(2.0f, 0.93333334f * 12.857142f + standby, 0.0f);
    }

    public LayerHolder holder;
    /**
     * Read at the end of setBox to move head.pivotY by a further -5 (1.1764706 × 4.25).
     */
    public boolean isAnimating;

    @Override
    public void setBox(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale, Entity2 box) {
        super.setBox(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, box);
        // 0x300E & 0x3D is 0x0C, which is nonzero, so the head is made visible on every call.
        this.head.visible = (0x300E & 0x3D) != 0;
        // This is the same -14 vertical offset as in the constructor, and the pivots below are
        // placed relative to it.
        float standby = -6.6499996f * 2.1052632f;
        this.leftArm.rotationX = 0.0f;
        this.leftArm.pivotY = standby;
        this.leftArm.pivotX = 1.96875f * -0.0f;
        this.rightLeg.rotationX -= 0.0f;
        this.leftLeg.rotationX -= 0.0f;
        // Each of the four multipliers works out to 0.5, so these rotations are halved before the
        // ±compare clamp.
        this.body.rotationX = (float) ((double) (this.body.rotationX)
                * ( 0.18085106382978725 * 2.764705882352941));
        this.rightArm.rotationX = (float) ((double) (this.rightArm.rotationX) * ( 0.3870967741935484 * 1.2916666666666667));
        this.rightLeg.rotationX = (float) ((double) (this.rightLeg.rotationX) * (0.3090909090909091 * 1.6176470588235294));
        this.leftLeg.rotationX = (float) ((double) (this.leftLeg.rotationX)
                * ( 1.2391304347826089 * 0.40350877192982454));
        // compare is about 0.4; for example a body rotationX of 1.0 halves to 0.5 and is clamped
        // to 0.4, while -0.6 halves to -0.3 and is kept.
        float compare = 1.0697675f * 0.37391305f;
        if (this.body.rotationX > compare) {
            this.body.rotationX = compare;
        }
        if (this.rightArm.rotationX > compare) {
            this.rightArm.rotationX = compare;
        }
        if (this.body.rotationX < -compare) {
            this.body.rotationX = -compare;
        }
        if (this.rightArm.rotationX < -compare) {
            this.rightArm.rotationX = -compare;
        }
        if (this.rightLeg.rotationX > compare) {
            this.rightLeg.rotationX = compare;
        }
        if (this.leftLeg.rotationX > compare) {
            this.leftLeg.rotationX = compare;
        }
        if (this.rightLeg.rotationX < -compare) {
            this.rightLeg.rotationX = -compare;
        }
        if (this.leftLeg.rotationX < -compare) {
            this.leftLeg.rotationX = -compare;
        }
        // This runs after the clamp, so body and rightArm end at about -0.5, outside the ±0.4
        // range, with scales of 0.05 and -0.05.
        if (this.isSwinging) {
            this.body.rotationX = -0.45959595f * 1.0879121f;
            this.rightArm.rotationX = 0.7380952f * -0.67741936f;
            this.body.scale = 0.0034482758f * 14.5f;
            this.rightArm.scale = 0.5733333f * -0.08720931f;
        }
        this.body.pivotX = 0.0f;
        this.rightArm.pivotX = 0.0f;
        this.rightLeg.pivotX = 0.0f;
        this.leftLeg.pivotX = 0.0f;
        // Both legs end at pivotY 9 + (-14) = -5.
        this.rightLeg.pivotY = 18.923077f * 0.47560975f + standby;
        this.leftLeg.pivotY = 0.25f * 36.0f + standby;
        this.head.pivotX = 0.6567164f * -0.0f;
        this.head.pivotY = standby + 1.0f;
        // hat copies head's pivots, rotationX, scale and texture offsets. This runs before the
        // isAnimating shift, so hat stays at pivotY -13 while head moves to -18.
        this.hat.textureOffsetX = this.head.textureOffsetX;
        this.hat.pivotY = this.head.pivotY;
        this.hat.pivotX = this.head.pivotX;
        this.hat.rotationX = this.head.rotationX;
        this.hat.textureOffsetY = this.head.textureOffsetY;
        this.hat.scale = this.head.scale;
        if (this.isAnimating) {
            this.head.pivotY -= 1.0f * (1.1764706f * 4.25f);
        }
    }
}
