/*
 * Builds and poses an eight-part model: a head, chest, headwear, two arms, a forearm and two legs.
 * The constructor registers entries and lays out each part's boxes and pivot. render() reads the
 * Creeper's sneaking, sprinting and attacking state, resets and offsets the part pivots, and
 * stores a pose code in animationMode. setBox() reads that code to set the head angles and the
 * limb swing angles. addBox() calls setBox() and then draws every part, so render() must run
 * before addBox() for the drawn pose to match the entity's current state.
 */
package unnamed;

public class ModelEntity extends AbstractBiome
{
    public ModelPart2 leftLeg;
    public ModelPart2 leftArm;
    public ModelPart2 head;
    public ModelPart2 rightLeg;
    public EnumOrdinalMap14 body;
    public ModelPart2 chest;
    // Pose chosen in render(), read back in setBox()
    public int animationMode = 0x993 & 0x5041;
    public ModelPart2 leftForearm;
    public ModelPart2 rightArm;
    public ModelPart2 headwear;

    /**
     * Registers four named entries through addEntry, then creates each part, adds its boxes and
     * sets its pivot position. The leftArm angle set here only lasts until the first render call,
     * which replaces it.
     */
    public ModelEntity()
    {
        addEntry(ClientStrings.STRINGS[~0x5904 & 0x11da], 0xa06 & 1, 0x1804 & ~0x7f75);
        addEntry(ClientStrings.STRINGS[0xfb & 0x6cdb], 0x2000 & 0x803, 0x91c & ~0x6fe5);
        addEntry(ClientStrings.STRINGS[~0x7f23 & 0x45dc], 0x2001 & 0x1016, ~0x71f1 & 0x619b);
        addEntry(ClientStrings.STRINGS[0x1ffd & ~0x7f20], 0x3e & 0x5586, 0x10ce & 0x20a);
        // The head is the only part built from a name and given several named boxes from
        // StringTable5; every other part takes two integer arguments and one unnamed box.
        head = new ModelPart2(this, ClientStrings.STRINGS[0x23f6 & 0x13e8]);
        head.addBox(StringTable5.strings[0x25d7 & 0x41de], 1.2058823F * -2.073171F, 0.83516484F * -2.3947368F, -6.521739F * 0.46F, 0x3475 & 0x88d, 0x50ac & 0x2106, 0x3425 & 0x107);
        head.addBox(StringTable5.strings[0x5ff & 0x6bff], 0.9459459F * -1.5857143F, 0.0F, -20.0F * 0.2F, ~0x7fb4 & 0x6537, 0x1527 & ~0x77ad, 0x652 & ~0x7efd);
        head.addBox(StringTable5.strings[0x620 & 0xad1], 1.4444444F * -1.3846154F, -0.6086957F * 4.928571F, 0.0F, 0x4f & 0x11, ~0x5f3e & 0x335, 0x492 & ~0x7ef1);
        head.addBox(StringTable5.strings[0x26a3 & ~0x3cb2], 1.0F, -36.0F * 0.083333336F, 0.0F, 0x2331 & ~0x37fa, 0x63 & 0x3009, 0x12b & 0xcc6);
        head.setPosition(0.0F, 1.9787234F * 7.580645F, 1.2407408F * -7.2537313F);
        chest = new ModelPart2(this, 0xa15 & ~0x7e4b, 0x5404 & ~0x7f4c);
        chest.addBox(1.2765957F * -1.5666667F, 0.2972973F * 10.090909F, 5.5F * -1.4545455F, 0x2a84 & 0x105, 0x4210 & 0xfa, 0x80e & 0x4096, 0.0F);
        chest.setPosition(0.0F, 0.6666667F * 18.0F, -15.2F * 0.65789473F);
        leftArm = new ModelPart2(this, ~0x1bcf & 0x82, ~0x3ae0 & 0x32cf);
        leftArm.addBox(0.50980395F * -0.98076916F, 0.0F, 0.0F, ~0x2bc2 & 1, 0x4e68 & ~0x6ef5, 0x7853 & 0x81);
        leftArm.rotationAngleX = 0.62886596F * 1.4311476F;
        leftArm.setPosition(0.0F, 273.0F * 0.054945055F, 20.0F * 0.4F);
        leftForearm = new ModelPart2(this, 0x5884 & ~0x7ec9, ~0x4f70 & 0xa0f);
        leftForearm.addBox(4.3076925F * -0.116071425F, 0.0F, 0.0F, 0x2b1 & 0x6801, 0x8a & 0x124d, 0x261 & ~0x3a7a);
        leftForearm.setPosition(0.0F, 0.8717949F * 22.941175F, 8.842105F * 1.5833334F);
        headwear = new ModelPart2(this, 0x4908 & 0x2289, 0x48ad & 0x200d);
        headwear.addBox(-0.2857143F * 3.5F, 0.0F, 1.0F, ~0x2359 & 0x31a, 0xcd6 & ~0x6fd9, ~0x7dfd & 0x152f);
        headwear.setPosition(0.8451219F * 1.3015873F, 14.347826F * 1.2545455F, 0.5520833F * 9.056604F);
        rightArm = new ModelPart2(this, 0x288 & 0x6c, 0x400d & 0x10cd);
        rightArm.addBox(-0.32911393F * 3.0384614F, 0.0F, 1.0F, ~0x77fd & 0x554b, ~0x77b8 & 0xbe, 0x3202 & ~0x7fd4);
        rightArm.setPosition(-1.1F * 1.0F, 0.64444447F * 27.931034F, 0.8636364F * 5.7894735F);
        rightLeg = new ModelPart2(this, ~0x6fd3 & 0x62eb, 0x2e84 & ~0x7f9c);
        rightLeg.addBox(-2.375F * 0.42105263F, 0.0F, 0.0F, ~0x71dd & 0x1096, ~0x73b1 & 0x2a, ~0x57f9 & 0x5292);
        rightLeg.setPosition(1.8240001F * 0.65789473F, 29.503448F * 0.46774194F, -5.185185F * 0.96428573F);
        leftLeg = new ModelPart2(this, 0x538 & 0x7228, 0x4a1b & ~0x7f5b);
        leftLeg.addBox(-2.875F * 0.3478261F, 0.0F, 0.0F, 0x1022 & 0x2c8a, 0x2a & 0x250a, 0x4a & ~0x5cf8);
        leftLeg.setPosition(-2.4F * 0.5F, 19.32F * 0.71428573F, -47.5F * 0.10526316F);
    }

    /**
     * Calls setBox before drawing anything, so every part already carries the angles for this
     * frame's limb swing and head rotation. The enabled flag chooses between drawing with extra
     * scaling and drawing the parts as they are.
     */
    @Override
    public void addBox(Entity2 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale)
    {
        setBox(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, entity);

        if (enabled)
        {
            // With a divisor of 2.0F, the second block scales each axis by 1.0F / 2.0F = 0.5; the
            // first block divides its three factors by the same value.
            float scaleDivisor = 2.0F;
            // This push and slowDown pair wraps only the head, so its scale and translate are kept
            // apart from the body parts drawn after it. The translate offsets are multiplied by
            // scale, so they grow and shrink with the drawing scale.
            GlStateCache.push();
            GlStateCache.scale(2.3181818F * 0.64705884F / scaleDivisor, 0.140625F * 10.666667F / scaleDivisor, 3.8076923F * 0.3939394F / scaleDivisor);
            GlStateCache.translate(0.0F, 15.087719F * 0.6627907F * scale, 2.596491F * 1.5405406F * scale);
            head.applyScale(scale);
            GlStateCache.slowDown();
            // The second pair applies a uniform half scale and a vertical shift, then draws the
            // other seven parts under it.
            GlStateCache.push();
            GlStateCache.scale(1.0F / scaleDivisor, 1.0F / scaleDivisor, 1.0F / scaleDivisor);
            GlStateCache.translate(0.0F, 0.7532467F * 31.86207F * scale, 0.0F);
            chest.applyScale(scale);
            headwear.applyScale(scale);
            rightArm.applyScale(scale);
            rightLeg.applyScale(scale);
            leftLeg.applyScale(scale);
            leftArm.applyScale(scale);
            leftForearm.applyScale(scale);
            GlStateCache.slowDown();
        }
        else
        {
            // Without the enabled flag, all eight parts are drawn at the given scale with no extra
            // transforms.
            head.applyScale(scale);
            chest.applyScale(scale);
            leftArm.applyScale(scale);
            leftForearm.applyScale(scale);
            headwear.applyScale(scale);
            rightArm.applyScale(scale);
            rightLeg.applyScale(scale);
            leftLeg.applyScale(scale);
        }
    }

    /**
     * The cast throws ClassCastException for any entity that is not a Creeper. Every pivot is set
     * to a fixed base at the start of each call, because the branches below add offsets with +=;
     * without the reset those offsets would build up from frame to frame.
     */
    @Override
    public void render(AnimatedEntity entity, float limbSwing, float limbSwingAmount, float partialTicks)
    {
        Creeper creeper = (Creeper)entity;
        chest.rotationPointY = 116.0F * 0.10344828F;
        chest.rotationPointZ = -6.923077F * 1.4444444F;
        head.rotationPointY = 0.516129F * 29.0625F;
        head.rotationPointZ = -1.9367088F * 4.647059F;
        leftArm.rotationPointY = 14.758065F * 1.0163934F;
        leftArm.rotationPointZ = 1.53125F * 5.2244897F;
        leftForearm.rotationPointY = 13.877552F * 1.4411764F;
        leftForearm.rotationPointZ = 1.0804597F * 12.957447F;
        // The chained assignment gives both legs the same pivot; the attack branch keeps them
        // paired the same way.
        leftLeg.rotationPointY = rightLeg.rotationPointY = 16.0F * 0.8625F;
        leftLeg.rotationPointZ = rightLeg.rotationPointZ = -4.673913F * 1.0697675F;
        rightArm.rotationPointY = headwear.rotationPointY = 11.858823F * 1.5178572F;
        rightArm.rotationPointZ = headwear.rotationPointZ = 6.269841F * 0.79746836F;
        // Reset on each call because the sneaking, sprinting and attacking branches each replace
        // this angle, and the default branch leaves it at this value.
        leftArm.rotationAngleX = 0.2857143F * 3.1499999F;

        // The checks run in priority order: sneaking, then sprinting, then attacking. Only the first
        // match applies.
        if (creeper.isSneaking())
        {
            chest.rotationPointY += 1.0F;
            head.rotationPointY += 2.0F;
            leftArm.rotationPointY += 1.0F;
            // Only the sneaking branch moves the forearm pivot by a product; the other offsets in
            // this branch are whole steps added to the base.
            leftForearm.rotationPointY += -3.4666667F * 1.1538461F;
            leftForearm.rotationPointZ += 2.0F;
            leftArm.rotationAngleX = 0.49295774F * 3.1864727F;
            leftForearm.rotationAngleX = 2.8274333F * 0.5555556F;
            // setBox reads this code on the next call to choose the limb motion.
            animationMode = ~0x4b67 & 0x906;
        }
        else if (creeper.isSprinting())
        {
            // The forearm takes the arm's base height, because this branch adds no offset to the arm.
            leftForearm.rotationPointY = leftArm.rotationPointY;
            leftForearm.rotationPointZ += 2.0F;
            leftArm.rotationAngleX = 5.131268F * 0.30612245F;
            leftForearm.rotationAngleX = 0.7358491F * 2.134672F;
            animationMode = ~0x5f7d & 0x116;
        }
        else if (creeper.isAttacking())
        {
            // Only this branch sets a chest angle here; in other poses the chest angle comes from
            // setBox.
            chest.rotationAngleX = 0.77272725F * 1.0163977F;
            chest.rotationPointY += -4.510638F * 0.8867925F;
            chest.rotationPointZ += 1.6666666F * 3.0F;
            head.rotationPointY += -10.67F * 0.30927834F;
            head.rotationPointZ += 1.0F;
            leftArm.rotationPointY += 3.368421F * 2.375F;
            leftArm.rotationPointZ += 0.54545456F * -3.6666665F;
            leftForearm.rotationPointY += 2.0F;
            leftForearm.rotationPointZ += 0.5263158F * -1.52F;
            leftArm.rotationAngleX = 1.2221563F * 1.4137931F;
            leftForearm.rotationAngleX = 1.7612972F * 1.516129F;
            // Both legs take the same tilt and pivot, so they stay level with each other in this
            // pose.
            leftLeg.rotationAngleX = rightLeg.rotationAngleX = 81.0F * -0.0019392548F;
            leftLeg.rotationPointY = rightLeg.rotationPointY = 0.8045977F * 19.637144F;
            leftLeg.rotationPointZ = rightLeg.rotationPointZ = -3.888889F * 1.8F;
            rightArm.rotationAngleX = headwear.rotationAngleX = -0.20138414F * 7.8F;
            rightArm.rotationPointY = headwear.rotationPointY = 11.052631F * 1.9F;
            headwear.rotationPointZ = rightArm.rotationPointZ = 1.0F;
            animationMode = ~0x3bfc & 0x2b;
        }
        else
        {
            // Used when the creeper is neither sneaking, sprinting nor attacking.
            animationMode = 0x6047 & 0xab1;
        }
    }

    /**
     * The head follows yaw and pitch in every mode. All other angles depend on the code render()
     * last stored. For the mode excluded by the first check, the chest and limb angles are not
     * touched here, so they keep the values render() gave them.
     */
    @Override
    public void setBox(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale, Entity2 entity)
    {
        // Each head angle is its input divided by a fixed product; for example, a yaw and pitch of
        // zero leave both angles at zero.
        head.rotationAngleX = headPitch / (1.0449438F * 54.831444F);
        head.rotationAngleY = headYaw / (32.740444F * 1.75F);

        if (animationMode != (0x380b & 0x113))
        {
            chest.rotationAngleX = 2.5047834F * 0.62711865F;

            // This mode uses its own frequency and phase for each part, so the parts swing out of
            // step with each other.
            if (animationMode == (0x12 & 0x410a))
            {
                // Each swing angle is the fastSin result times limbSwingAmount, since the 1.0F
                // factor changes nothing; a limbSwingAmount of 0 gives an angle of 0 whatever
                // limbSwing is.
                headwear.rotationAngleX = MathUtils.fastSin(limbSwing * (0.9714286F * 0.6857941F)) * 1.0F * limbSwingAmount;
                rightArm.rotationAngleX = MathUtils.fastSin(limbSwing * (1.48F * 0.4501351F) + 4.65F * 0.06451613F) * 1.0F * limbSwingAmount;
                rightLeg.rotationAngleX = MathUtils.fastSin(limbSwing * (0.21290927F * 3.1290324F) + 0.83775806F * 3.75F + 0.10666667F * 2.8125F) * 1.0F * limbSwingAmount;
                leftLeg.rotationAngleX = MathUtils.fastSin(limbSwing * (0.20408164F * 3.2643797F) + 0.4210382F * 7.4615383F) * 1.0F * limbSwingAmount;
                // The forearm keeps a fixed base angle and adds a smaller swing term on top, so
                // with no limb swing it rests at that base instead of at zero.
                leftForearm.rotationAngleX = 1.2280701F * 1.4069848F + 1.1621622F * 0.2703231F * MathUtils.fastSin(limbSwing) * limbSwingAmount;
            }
            else
            {
                // Every remaining mode shares these four swing formulas; only the forearm differs
                // between them.
                headwear.rotationAngleX = MathUtils.fastSin(limbSwing * (0.26648F * 2.5F)) * 1.0F * limbSwingAmount;
                rightArm.rotationAngleX = MathUtils.fastSin(limbSwing * (0.01923077F * 34.6424F) + 1.6517653F * 1.9019607F) * 1.0F * limbSwingAmount;
                rightLeg.rotationAngleX = MathUtils.fastSin(limbSwing * (0.15778421F * 4.2222223F) + 0.22222222F * 14.137167F) * 1.0F * limbSwingAmount;
                leftLeg.rotationAngleX = MathUtils.fastSin(limbSwing * (0.5540541F * 1.2024096F)) * 1.0F * limbSwingAmount;

                // Chooses between two forearm base angles; both add the same kind of
                // fastSin(limbSwing) term scaled by limbSwingAmount.
                if (animationMode == (~0x7e7c & 0x4c15))
                {
                    leftForearm.rotationAngleX = 0.1904762F * 9.071349F + 3.75F * 0.20943952F * MathUtils.fastSin(limbSwing) * limbSwingAmount;
                }
                else
                {
                    leftForearm.rotationAngleX = 0.91726756F * 1.8837209F + 1.7209302F * 0.27382803F * MathUtils.fastSin(limbSwing) * limbSwingAmount;
                }
            }
        }
    }
}
