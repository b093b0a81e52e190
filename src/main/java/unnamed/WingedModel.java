/*
 * Builds a textured box model from ModelPart2 pieces and poses it on every render. The constructor
 * creates eight parts: body and head are roots, and the other six hang below them as children.
 * setBox writes offsets and rotations into those parts from the entity, pitch, yaw and tick count.
 * addBox runs setBox and then renders only the two roots, passing its last argument to postRender.
 * Pose values live in the part fields, so they carry over from one call to the next.
 */
package unnamed;

public class WingedModel
extends ModelBase {
    public ModelPart2 hat;
    public ModelPart2 head;
    public AnimationState animationState;
    public ModelPart2 leftArm;
    public ModelPart2 body;
    public ModelPart2 rightLeg;
    public ModelPart2 rightArm;

    public WingedModel() {
        // Both masks evaluate to 64, so the texture offsets below index a 64 by 64 texture.
        this.textureWidth = 0x1140 & 0x4850;
        this.textureHeight = 0x4060 & 0x2154;
        this.body = new ModelPart2(this, 0x2a04 & 0x112, 0x2212 & 0x142d);
        this.body.addBox(0.1884058f * -15.923077f, -1.0684931f * 2.8076923f, -6.5555553f * 0.45762712f, 0x67 & ~0x4ef1, 0x426 & 0x1907, 0x4047 & 0x163e);
        ModelPart2 childPart = new ModelPart2(this, 0x3318 & 0x401a, 0x1050 & 0x886);
        childPart.addBox(0.4473684f * -8.941176f, 1.2181818f * -4.925373f, 0.26744187f * -7.4782605f, 0x87 & ~0x75d4, 0x9e6 & 0x2005, 0x101d & 0xc01);
        this.body.addChild(childPart);
        ModelPart2 mirroredPart = new ModelPart2(this, 0x61a & ~0x66c3, 0xc23 & ~0x5daf);
        // The mirror masks here and on rightLeg and leftArm each keep a set bit, so all three
        // parts are mirrored.
        mirroredPart.mirror = (0xb07 & ~0x6ba6) != 0;
        mirroredPart.addBox(1.0f, 1.8490566f * -3.244898f, -0.5555556f * 3.6f, 0xb03 & ~0x7ffc, 0x59c6 & 0x63c, 0x2089 & 0x115);
        this.body.addChild(mirroredPart);
        this.head = new ModelPart2(this, 0x3582 & 0x83d, ~0x6eaf & 0x210);
        this.head.addBox(-3.8260868f * 0.78409094f, 0.6197183f * 6.4545455f, -24.9f * 0.12048193f, ~0x73f1 & 0x3107, ~0x7d61 & 0x4d0d, 0x1c27 & 0x4286);
        this.head.setTextureOffset(0xbc8 & 0x2004, ~0x7cdc & 0x22).addBox(1.0133333f * -4.934211f, 8.0f * 2.0f, 0.0f, ~0x7f14 & 0x121a, 0x1817 & 0x460e, 0x835 & ~0x79b6);
        this.rightArm = new ModelPart2(this, ~0x7f95 & 0xc2f, 0x6888 & ~0x7fdf);
        this.rightArm.addBox(-4.4848485f * 2.6756756f, 1.0f, 0.2777778f * 5.3999996f, ~0x3f31 & 0x182b, 0x4410 & 0x1255, 0x815 & 0x1021);
        this.hat = new ModelPart2(this, ~0x3324 & 0x201c, 0x4833 & 0x294);
        this.hat.setRotation(-9.209303f * 1.3030303f, 1.0f, 1.2f * 1.25f);
        this.hat.addBox(-66.66667f * 0.12f, 1.0f, 0.0f, 0x2168 & 0x541b, 0xc & ~0x4972, 0x4075 & ~0x58fe);
        this.rightLeg = new ModelPart2(this, ~0x7955 & 0x303a, 0x4441 & 0x14);
        this.rightLeg.mirror = (0x1571 & 0x283) != 0;
        this.rightLeg.addBox(2.0f, 1.0f, 0.4423077f * 3.3913043f, 0x48aa & 0x141e, 0x181c & 0x630, 0x466d & 0x2103);
        this.leftArm = new ModelPart2(this, 0x147e & 0x218, 0x118 & ~0x1fea);
        this.leftArm.mirror = (0x801 & ~0x6ebc) != 0;
        this.leftArm.setRotation(4.352941f * 2.7567568f, 1.0f, 1.2307693f * 1.21875f);
        this.leftArm.addBox(0.0f, 1.0f, 0.0f, 0x808 & 0x12cc, 0x4c & ~0x4e73, 0x2005 & 0x801);
        // This builds two chains: head to rightArm to hat, and head to rightLeg to leftArm. hat
        // and leftArm are reached only through these chains, because addBox renders just body and
        // head.
        this.head.addChild(this.rightArm);
        this.head.addChild(this.rightLeg);
        this.rightArm.addChild(this.hat);
        this.rightLeg.addChild(this.leftArm);
    }

    /**
     * setBox never reads swingSpeed, swingAmount or brightness. A field that a branch leaves
     * unwritten, such as head.offsetY in the child branch, keeps the value set by an earlier call.
     */
    @Override
    public void setBox(float swingSpeed, float swingAmount, float ticks, float yaw, float pitch, float brightness, Entity2 entity) {
        float leg;
        // entity must also implement ModelContext, or the cast throws ClassCastException. The
        // child pose does not use ticks, so it stays still.
        if (((ModelContext)entity).isChild()) {
            leg = 3.8235295f * 14.985049f;
            // Both divisors here and in the adult branch come to about 57.3, the
            // degrees-per-radian factor. The child offsetY is about 3.14 minus the scaled yaw.
            this.body.offsetX = pitch / (8.545455f * 6.7048244f);
            this.body.offsetY = 1.6275722f * 1.9302325f - yaw / (22.25f * 2.5750911f);
            this.body.offsetZ = 2.2524626f * 1.3947369f;
            this.body.setRotation(0.0f, -4.0f * 0.5f, 0.0f);
            float arm = 1.117647f * 2.6842105f;
            this.rightArm.setRotation(-1.4000001f * 2.142857f, 0.0f, arm);
            this.rightLeg.setRotation(8.4f * 0.35714287f, 0.0f, 0.4f * 7.5f);
            this.head.offsetX = 0.44426563f * 7.071429f;
            float egg = -0.23204945f * 0.6769231f;
            this.rightArm.offsetX = egg;
            float thing = -1.2353382f * 1.0172414f;
            this.rightArm.offsetY = thing;
            this.hat.offsetY = -0.6479535f * 2.6666667f;
            this.rightLeg.offsetX = egg;
            this.rightLeg.offsetY = -thing;
            // leftArm takes the negated hat offset, matching the opposite signs given to rightArm
            // and rightLeg above.
            this.leftArm.offsetY = -this.hat.offsetY;
        } else {
            leg = 4.0207562f * 14.25f;
            this.body.offsetX = pitch / (1546.986f * 0.037037037f);
            this.body.offsetY = yaw / (9.25f * 6.194138f);
            this.body.offsetZ = 0.0f;
            // Zeroing these rotations undoes the child pose when the same model later draws an
            // adult.
            this.body.setRotation(0.0f, 0.0f, 0.0f);
            this.rightArm.setRotation(0.0f, 0.0f, 0.0f);
            this.rightLeg.setRotation(0.0f, 0.0f, 0.0f);
            this.rightArm.offsetX = 0.0f;
            this.rightLeg.offsetX = 0.0f;
            // The head sways around about 0.785, with an amplitude near 0.15 at a rate of 0.1 per
            // tick. At ticks 0 the sine is zero, so offsetX is 0.785.
            float arm = 3.0f * 0.2617994f;
            // Oscillate the parts over time
            this.head.offsetX = arm + MathUtils.fastSin(ticks * (0.2375f * 0.42105263f)) * (0.7108434f * 0.21101695f);
            this.head.offsetY = 0.0f;
            // This oscillation runs at a rate of 1.3 per tick with an amplitude of about 0.785.
            // rightArm and rightLeg move in opposite directions. hat follows at half of egg and
            // leftArm at half of minus egg, since both scale factors multiply to 0.5.
            float egg = MathUtils.fastSin(ticks * (0.39999998f * 3.25f)) * (116.23893f * 0.027027028f) * (0.0057471264f * 43.5f);
            this.rightArm.offsetY = egg;
            this.rightLeg.offsetY = -egg;
            this.hat.offsetY = egg * (0.56578946f * 0.88372093f);
            this.leftArm.offsetY = -egg * (0.3965517f * 1.2608696f);
        }
    }

    /**
     * Reorders the arguments and calls setBox first, so every part is posed before body and head,
     * the two roots, are rendered.
     */
    @Override
    public void addBox(Entity2 entity, float swingSpeed, float swingAmount, float ticks, float yaw, float pitch, float brightness) {
        this.setBox(swingSpeed, swingAmount, ticks, yaw, pitch, brightness, entity);
        this.body.postRender(brightness);
        this.head.postRender(brightness);
    }
}
