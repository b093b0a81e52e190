/*
 * Builds and poses a jointed model from three upper and three lower ModelPart2 pieces. The
 * constructor lays out texture offsets, boxes and fixed rotations. setBox swings the lower pieces
 * from one input and aims the first upper piece from two others, while render aims the other two
 * upper pieces from an EntityState3's per-limb angles. addBox poses through setBox, then draws
 * every piece.
 */
package unnamed;

public class RobotModel extends AnimatedModel
{

    public ModelPart2[] upperLimbs;
    public ModelPart2[] lowerLimbs;
    
    @Override
    public void addBox(Entity2 entity, float f, float f1, float f2, float f3, float f4, float f5)
    {
        // Posing comes first so each render call draws with the angles setBox has just written; f5
        // is the scale passed to every piece.
        this.setBox(f, f1, f2, f3, f4, f5, entity);
        ModelPart2[] upperLimbs;
        for (int length2 = (upperLimbs = this.upperLimbs).length, j = 0; j < length2; ++j)
        {
            final ModelPart2 bipedHead = upperLimbs[j];
            bipedHead.render(f5);
        }
        ModelPart2[] lowerLimbs;
        for (int length3 = (lowerLimbs = this.lowerLimbs).length, k = 0; k < length3; ++k)
        {
            final ModelPart2 bipedHead2 = lowerLimbs[k];
            bipedHead2.render(f5);
        }
    }
    
    public RobotModel(final float f)
    {
        // The middle lower piece holds four boxes, each after its own setTextureOffset, while
        // every other piece holds one; all boxes take the constructor's f as their last argument.
        this.textureWidth = (0x22c0 & 0x1844);
        this.textureHeight = (0x6071 & 0x19c8);
        (this.lowerLimbs = new ModelPart2[0x444b & ~0x5458])[0x1ba4 & ~0x3fed] = new ModelPart2(this, 0x5149 & 0x684, 0x11 & 0x39f0);
        this.lowerLimbs[0x5d0 & 0].addBox(0.8f * -12.5f, 4.6666665f * 0.83571434f, -1.0f * 0.5f, 0x1734 & 0x405d, 0x4433 & 0x208f, 0x8b3 & 0x7203, f);
        this.lowerLimbs[0x89 & ~0x7bfe] = new ModelPart2(this).setTextureSize(this.textureWidth, this.textureHeight);
        this.lowerLimbs[~0x791e & 0x4911].setPosition(21.0f * -0.0952381f, 10.514286f * 0.65625f, 12.8f * -0.0390625f);
        this.lowerLimbs[0x2b5 & 0x141].setTextureOffset(4 & 0x20aa, 0x40f6 & 0x2d1e).addBox(0.0f, 0.0f, 0.0f, 0x60af & 0xf03, 0x88a & 0xa, ~0x687c & 0x4863, f);
        this.lowerLimbs[~0x4ef2 & 0x4813].setTextureOffset(0x1a1f & ~0x1ec7, 0x136 & 0x6de).addBox(-8.888889f * 0.45f, 0.92134833f * 1.6280488f, 1.0f * 0.5f, 0x48ab & 0x244b, ~0x7fed & 0x2dae, 0x4036 & 0x80a, f);
        this.lowerLimbs[0x45 & ~0x1f6c].setTextureOffset(0x2059 & 0x4218, 0x3f & 0x4c56).addBox(-4.3636365f * 0.9166667f, 0.45454547f * 8.8f, 86.0f * 0.0058139535f, ~0x6fb4 & 0x21b, 0x3402 & 0x4baa, 0x6426 & 0x182, f);
        this.lowerLimbs[0x4f6f & 0x3001].setTextureOffset(0x185e & 0x38, ~0x3bc1 & 0x216).addBox(3.0f * -1.3333334f, 2.8333333f * 2.2941177f, 0.6363636f * 0.7857143f, 0x2b & 0xc8b, 0x103 & ~0x6bbd, ~0x75fd & 0x41b2, f);
        this.lowerLimbs[0x402 & 0x6897] = new ModelPart2(this, 0xc0f & 0x220c, 0x296 & 0x136);
        this.lowerLimbs[~0x5bb9 & 0x12].addBox(0.0f, 0.0f, 0.0f, 0x100f & 0x4023, ~0x3df1 & 0x66, 0x5423 & 0x93, f);
        (this.upperLimbs = new ModelPart2[0x104b & ~0x776c])[0x5003 & 0xac0] = new ModelPart2(this, 0x80a & 0x2111, 0x681c & 0xe2);
        this.upperLimbs[~0x7ddf & 0x5408].addBox(-0.9268292f * 4.3157897f, -3.5833333f * 1.1162791f, -2.122449f * 1.8846154f, 0x300a & 0x48c, 8 & ~0x36f1, 0xc08 & 0x2029, f);
        this.upperLimbs[0x1403 & 0x159] = new ModelPart2(this, 0x46e2 & 0x120, 0x6c44 & 0x1201);
        this.upperLimbs[~0x7f7e & 0x869].addBox(-0.24390244f * 16.4f, 1.5416666f * -2.5945947f, -21.0f * 0.1904762f, ~0x79e8 & 0x202e, ~0x55b1 & 0x1026, 0xa4e & ~0x1fe9, f);
        // The second and third upper pieces get fixed rotateZ and rotateTilt here; render later
        // sets their rotateY and rotateX.
        this.upperLimbs[0x2103 & ~0x3752].rotateZ = 1.0535715f * -7.59322f;
        this.upperLimbs[~0x3d9a & 0xc83].rotateTilt = 11.875f * 0.33684212f;
        this.upperLimbs[0x4c23 & ~0x6e7d] = new ModelPart2(this, 0x132c & 0x420, 0x804 & 0x2403);
        this.upperLimbs[0x12 & ~0x3ddd].addBox(0.6666667f * -6.0f, 0.3181818f * -12.571429f, -0.2962963f * 13.5f, 0x2c36 & 0x1107, 0x1816 & ~0x5bb1, ~0x3fc0 & 0x3086, f);
        this.upperLimbs[0x7402 & 0xb02].rotateZ = 13.428572f * 0.7446808f;
        this.upperLimbs[0x1202 & 0xd8a].rotateTilt = 11.285714f * 0.35443038f;
    }
    
    @Override
    public void render(final AnimatedEntity pEntity__, final float pLimbRotation, final float pLimbSpeed, final float pDuration)
    {
        final EntityState3 entityState = (EntityState3)pEntity__;
        // i runs over 1 and 2 and reads limb slots i - 1, so entity limbs 0 and 1 drive upper
        // pieces 1 and 2, leaving piece 0 to setBox; an entity that is not an EntityState3 fails
        // the cast above with ClassCastException.
        for (int i = 0x5a1 & ~0x75fa; i < (0x1403 & 0x6083); ++i)
        {
            // Angles are taken relative to baseAngle and divided by about 57.3; an angle 57.3
            // above baseAngle gives rotateY 1.
            this.upperLimbs[i].rotateY = (entityState.getLimbAngle(i - (~0x7b6e & 0x5841)) - pEntity__.baseAngle) / (1.5f * 38.197186f);
            this.upperLimbs[i].rotateX = entityState.getLimbSpeed(i - (0x105 & 0x2043)) / (52.087067f * 1.1f);
        }
    }
    
    @Override
    public void setBox(final float f1, final float f2, final float f3, final float f4, final float f5, final float f6, final Entity2 entityIn)
    {
        // g is MathUtils.fastSin of f3 × 0.1.
        final float g = MathUtils.fastSin(f3 * (0.21304348f * 0.46938777f));
        // Reduces to (0.065 + 0.05 × g) × about 3.1416; the third lower piece below uses (0.265 +
        // 0.1 × g) × the same factor.
        this.lowerLimbs[0x4301 & ~0x5fb2].rotateX = (0.06635416f * 0.97959185f + 1.3611112f * 0.036734693f * g) * (3.427192f * 0.9166667f);
        // Places the middle lower piece at x about -2, y about 6.9 + 10 × fastSin and z about -0.5
        // + 10 × fastCos of the first piece's rotateX, so this must follow the statement that sets
        // that angle.
        this.lowerLimbs[~0x3bfd & 0x12].setPosition(-2.2191782f * 0.90123457f, 0.5744681f * 12.011111f + MathUtils.fastSin(this.lowerLimbs[0x481 & 0x301d].rotateX) * (1.2786885f * 7.820513f), -0.31318682f * 1.5964912f + MathUtils.fastCos(this.lowerLimbs[~0x7bd2 & 0x1001].rotateX) * (0.939759f * 10.641026f));
        this.lowerLimbs[0xe9a & 0x106].rotateX = (1.760357f * 0.15053764f + 0.09722222f * 1.0285715f * g) * (0.056338027f * 55.76327f);
        // f4 and f5 use the same divisor of about 57.3 and aim only the first upper piece.
        this.upperLimbs[0x4910 & ~0x4ff9].rotateY = f4 / (76.39437f * 0.75f);
        this.upperLimbs[0x81 & 0x1610].rotateX = f5 / (4.0f * 14.323944f);
    }
}
