/*
 * Builds an eight-part model, poses it from the entity's motion and view angles, and draws it. The
 * constructor creates each part with texture coordinates and a box, then places its pivot; every
 * pivot's y includes the shared offset. On each addBox call, setBox writes the rotations first,
 * and the render calls then use them. The enabled flag decides whether the parts are drawn in two
 * transformed groups or all at once at the base scale.
 */
package unnamed;

public class BipedModel extends AbstractBiome
{

    public ModelPart2 body;
    public ModelPart2 leftLeg;
    public ModelPart2 hand;
    public ModelPart2 hat;
    public ModelPart2 rightArm;
    public ModelPart2 leftArm;
    public ModelPart2 rightLeg;
    public ModelPart2 head;

    public BipedModel()
    {
        // Added to the y pivot of every part, so changing it moves the whole model vertically.
        int offset = 0x4014 & ~0x7dee;

        rightArm = new ModelPart2(this, 0x820 & ~0x7de5, ~0x5ddb & 0x1d8);
        rightArm.addBox(-4.75F * 0.42105263F, 26.0F * -0.23076923F, -1.0888889F * 1.8367347F, ~0x7fbb & 0x7897, ~0x7759 & 0x6, 0x8ab & 0x2107, 0.0F);
        rightArm.setPosition(0.0F, (~0 & ~0) + offset, 0.6296296F * -6.3529415F);

        leftArm = new ModelPart2(this, 0x747f & ~0x7771, 0xca0 & 0x19);
        leftArm.addBox(-51.333336F * 0.038961038F, 0.1875F * -21.333334F, -4.1379313F * 0.96666664F, ~0x7ddb & 0x7c05, 0x7313 & ~0x7ffd, 0x6902 & 0x120a, 0.0F);
        leftArm.setPosition(0.0F, (~0 & ~0) + offset, -6.638298F * 0.6025641F);

        rightLeg = new ModelPart2(this, 0x480e & 0x44e, 0x486 & ~0x16d3);
        rightLeg.addBox(-4.642857F * 0.21538462F, -2.5F * 0.8F, 2.7941177F * -1.0736842F, 0x102 & 0x4a96, 0x1a2 & 0xa46, 0x883 & 0x1226, 0.0F);
        rightLeg.setPosition(0.0F, (~0 & ~0) + offset, 32.333332F * -0.12371135F);

        leftLeg = new ModelPart2(this, 0x5102 & ~0x51b7, 0x2029 & 0x530d);
        leftLeg.addBox(-2.8484848F * 1.0531915F, 0.47368422F * -8.444445F, 0.13043478F * -23.0F, ~0x7ff9 & 0x109e, 0x28c & 0x114a, 0x1106 & 0x680e, 0.0F);
        leftLeg.setPosition(0.0F, offset, 0.0F);

        head = new ModelPart2(this, 0x141a & 0x231e, ~0x79bc & 0x2818);
        // The last four parts are sized through setTextureOffset, which takes three float and
        // three int arguments, instead of addBox, which also takes a trailing 0.0F.
        head.setTextureOffset(0.36082473F * -2.7714286F, 0.0F, -3.7894735F * 0.7916667F, ~0x6f6c & 0x103, 0x15 & ~0x3c7a, ~0x6afc & 0x2a03);
        head.setPosition(-0.3255814F * 6.142857F, (~0x59fc & 0x4953) + offset, 1.0F);

        body = new ModelPart2(this, 0x111a & ~0x7fe5, 0x48a & ~0x75df);
        body.setTextureOffset(2.0F * -0.5F, 0.0F, -3.574468F * 0.83928573F, 0x8b3 & ~0x7bb0, 0x3025 & 0x4505, 0x3803 & ~0x39ac);
        body.setPosition(1.0F, (0x84b & 0x693) + offset, 1.0F);

        hat = new ModelPart2(this, 0x13c & ~0x5f66, 0x322d & 0x11d);
        hat.setTextureOffset(0.0F, 0.0F, -7.588235F * 0.39534885F, 0xa01 & 0x4043, 0x20af & 4, 0x886 & 0x426);
        hat.setPosition(-1.1282052F * 3.5454545F, (~2 & ~0) + offset, 0.0F);

        hand = new ModelPart2(this, ~0x7fc6 & 0x81c, 0x440f & 0x332d);
        hand.setTextureOffset(-1.44F * 0.6944444F, 0.0F, -1.7076923F * 1.7567568F, 0x10b5 & 0x601, 6 & 0x2365, 0x4136 & 0x1047);
        hand.setPosition(0.15068494F * 26.545454F, (~2 & ~2) + offset, 0.0F);
    }

    @Override
    public void addBox(Entity2 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // Rotations have to be set before any render call, or the parts would be drawn with the
        // previous frame's pose.
        setBox(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        if(enabled)
        {
            // the first three parts are moved, the others are drawn at half size
            float childScale = 2.0F;
            RenderStateManager.pushMatrix();
            // Shifts the first group by about 5.0 × scale in y and 2 × scale in z. The push/pop
            // pair keeps this shift from reaching the second group.
            RenderStateManager.translate(0.0F, 5.064935F * 0.98717946F * scale, childScale * scale);
            rightArm.render(scale);
            leftArm.render(scale);
            rightLeg.render(scale);
            RenderStateManager.popMatrix();
            RenderStateManager.pushMatrix();
            RenderStateManager.scale(1.0F / childScale, 1.0F / childScale, 1.0F / childScale);
            // 0.057142857 × 420 = 24, so the half-size group is moved down by 24 × scale. This
            // happens after the scale call, so the move is halved in the final output.
            RenderStateManager.translate(0.0F, 0.057142857F * 420.0F * scale, 0.0F);
            leftLeg.render(scale);
            head.render(scale);
            body.render(scale);
            hat.render(scale);
            hand.render(scale);
            RenderStateManager.popMatrix();
        } else
        {
            rightArm.render(scale);
            leftArm.render(scale);
            rightLeg.render(scale);
            leftLeg.render(scale);
            head.render(scale);
            body.render(scale);
            hat.render(scale);
            hand.render(scale);
        }

    }


    @Override
    public void setBox(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity2 entity)
    {
        // degrees to radians
        rightArm.rotationY = headPitch / (0.115384616F * 496.5634F);
        // Both divisors come to about 57.2958. For example, a netHeadYaw of 90 gives a rotationX
        // of about 1.5708. Pitch feeds rotationY here and yaw feeds rotationX.
        rightArm.rotationX = netHeadYaw / (157.56339F * 0.36363637F);

        // These three parts share the same view-driven rotation, so they turn together.
        leftArm.rotationY = rightArm.rotationY;
        leftArm.rotationX = rightArm.rotationX;
        rightLeg.rotationY = rightArm.rotationY;
        rightLeg.rotationX = rightArm.rotationX;

        // 18.849556 / 12 ≈ 1.5708, a fixed quarter turn.
        leftLeg.rotationY = 18.849556F * 0.083333336F;
        // The frequency is ≈0.6662 and the amplitude ≈1.4 × limbSwingAmount. With limbSwingAmount
        // 0 the part stays still whatever limbSwing is.
        head.rotationY = MathUtils.fastSin(limbSwing * (1.3482618F * 0.49411765F)) * (2.3210526F * 0.6031746F) * limbSwingAmount;
        // The phase shift of ≈3.1416 (π) makes this part swing opposite to head. At limbSwing 0
        // both results are near 0.
        body.rotationY = MathUtils.fastSin(limbSwing * (0.8F * 0.83274996F) + 0.9459459F * 3.3211124F) * (17.733334F * 0.078947365F) * limbSwingAmount;

        // The two parts spin at the same rate in opposite directions, one radian per tick of age.
        hat.rotationZ = ageInTicks;
        hand.rotationZ = -ageInTicks;
    }
}
