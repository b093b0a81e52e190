/*
 * Builds and animates a box model made of a central part with one child piece, a front part, a
 * neck part and two mirrored swinging parts, each placed using yOffset. setBox must run before
 * drawing, because it writes the rotation angles and resets the neck pivot on every frame. addBox
 * calls it and then renders the five top-level parts, and the child is drawn through its parent.
 */
package unnamed;

public class WingedCreatureModel extends AbstractBiome
{

    public ModelBody body;
    public ModelWing wingLeft;
    public ModelPart2 wingLeftTip;
    public ModelPart2 head;
    public ModelPart2 neck;
    public ModelTail tail;
    public ModelPart2 bodyMiddle;
    public ModelPart2 wingRight;
    public ModelPart2 wingRightTip;
    public ModelPart2 legFront;
    public ModelLeg legBack;
    private final float yOffset;


    /**
     * Delegates with a yOffset of 0.
     */
    public WingedCreatureModel(float scale)
    {
        // 64x64 texture
        this(scale, 0.0F, ~0x78af & 0x40c5, 0x1543 & ~0x5d3f);
    }


    @Override
    public void setBox(final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float headYaw, final float headPitch, final float scale, final Entity2 entity) {
        // head angles arrive in degrees and are converted to radians
        this.bodyMiddle.rotationAngleY = headYaw / (7.5454545f * 7.593416f);
        this.bodyMiddle.rotationAngleX = headPitch / (187.93015f * 0.30487806f);
        // The neck pivot and tilt are reset on every frame, which replaces the rotation point set
        // in the constructor. Pivot Y is 124.50001 * 0.024096385, about 3.0, plus yOffset.
        // Pivot Z is about -1.0 and the tilt is about -0.75 rad.
        this.neck.pivotY = 124.50001f * 0.024096385f + this.yOffset;
        this.neck.pivotZ = 1.2564102f * -0.7959184f;
        this.neck.rotationAngleX = -0.8732877f * 0.85882354f;
        // the two swinging parts move in opposite phase
        this.wingRight.rotationAngleX = MathUtils.fastCos(limbSwing * (0.07494749f * 8.888889f)) * (2.9555554f * 0.47368422f) * limbSwingAmount * (0.3647059f * 1.3709677f);
        this.wingLeftTip.rotationAngleX = MathUtils.fastCos(limbSwing * (13.25f * 0.050279245f) + 2.0681818f * 1.519012f) * (0.20731707f * 6.752941f) * limbSwingAmount * (1.7368422f * 0.28787878f);
        // Yaw on both swinging parts is zeroed every frame, so no earlier value carries over.
        this.wingRight.rotationAngleY = 0.0f;
        this.wingLeftTip.rotationAngleY = 0.0f;
    }

    public WingedCreatureModel(final float scale, final float yOffset, final int textureWidth, final int textureHeight) {
        this.yOffset = yOffset;
        this.bodyMiddle = new ModelPart2(this).setTextureSize(textureWidth, textureHeight);
        this.bodyMiddle.setRotationPoint(0.0f, 0.0f + yOffset, 0.0f);
        // An 8x10x8 box from (-4, -10, -4) at texture (0, 0), so it extends to negative Y from its
        // pivot.
        this.bodyMiddle.setTextureOffset(~0x7bf9 & 0x5881, 0x906 & 0x3438).addCuboid(0.87234044f * -4.585366f, -23.68421f * 0.42222223f, 0.25925925f * -15.428572f, 0x6018 & 0x144a, 0x462a & 0x180a, ~0x3ff7 & 0x282c, scale);
        (this.wingRightTip = new ModelPart2(this).setTextureSize(textureWidth, textureHeight)).setRotationPoint(0.0f, -2.0f, 0.0f);
        // A 2x4x2 box from (-1, -1, -6) on a pivot at y -2 relative to bodyMiddle, so it moves
        // with the head angles given to bodyMiddle.
        this.wingRightTip.setTextureOffset(0x59a & 0x5859, 0x804 & ~0x1aee).addCuboid(-2.7857141f * 0.35897437f, 0.31944445f * -3.1304348f, -7.7999997f * 0.7692308f, 0x2107 & 0xc2, 0x5887 & 0x4, 0x2c02 & ~0x6f5c, scale);
        this.bodyMiddle.addChild(this.wingRightTip);
        (this.legFront = new ModelPart2(this).setTextureSize(textureWidth, textureHeight)).setRotationPoint(0.0f, 0.0f + yOffset, 0.0f);
        this.legFront.setTextureOffset(0x2414 & 0x10ba, ~0x564b & 0x4614).addCuboid(-1.8591548f * 2.1515152f, 0.0f, 0.040816326f * -73.5f, 0x22c & ~0x6ef4, 0x42dc & ~0x6ef2, ~0x7711 & 0x606, scale);
        // This repeats the first box's origin (-4, 0, -3), which was 8x12x6, but is 8x18x6 and
        // inflated by an extra 0.5 (0.08571429 * 5.833333).
        this.legFront.setTextureOffset(0x6 & ~0x3b7f, 0x1026 & 0x60a6).addCuboid(1.1764706f * -3.3999999f, 0.0f, -1.7763158f * 1.6888889f, ~0x7f77 & 0x65c, ~0x7f41 & 0x3213, 0x1017 & 0xc86, scale + 0.08571429f * 5.833333f);
        (this.neck = new ModelPart2(this).setTextureSize(textureWidth, textureHeight)).setRotationPoint(0.0f, 0.0f + yOffset + 2.0f, 0.0f);
        // The three neck boxes are two 4x8x4 boxes starting at x -8 and x 4, which are symmetric
        // about x 0, and an 8x4x4 box from (-4, 2, -2).
        this.neck.setTextureOffset(~0x7e93 & 0x50af, 0x3a17 & ~0x3ee1).addCuboid(0.27586207f * -29.0f, 0.018867925f * -106.0f, 1.0329671f * -1.9361701f, ~0x763b & 0x6, ~0x7b75 & 0x4a1c, ~0x7d70 & 0x4914, scale);
        this.neck.setTextureOffset(~0x7ed2 & 0x282c, 0x1837 & ~0x5fe9).addCuboid(0.48051947f * 8.324325f, 0.9183673f * -2.1777778f, 1.1857142f * -1.6867471f, ~0x6ef8 & 0xa44, ~0x5fd7 & 0x408c, ~0x3ff9 & 0x345d, scale);
        this.neck.setTextureOffset(~0x3fd7 & 0x12e, 0x232f & 0x4a6).addCuboid(-3.0204082f * 1.3243244f, 2.0f, 0.7777778f * -2.5714285f, 0x219c & ~0x7fb5, 0x34 & 0x4cd, 0x109c & 0x64, scale);
        (this.wingRight = new ModelPart2(this, ~0x65ed & 0x44c0, 0x9e & ~0x47e9).setTextureSize(textureWidth, textureHeight)).setRotationPoint(-1.958763f * 1.0210526f, 0.26027396f * 46.105267f + yOffset, 0.0f);
        // The pivot is (-2, 12 + yOffset, 0) and the box is 4x12x4 from (-2, 0, -2), with texture
        // at (0, 22).
        this.wingRight.addCuboid(1.3529412f * -1.4782609f, 0.0f, 0.3478261f * -5.75f, ~0x7c9b & 0x2094, 0x210c & 0x4efd, ~0x7beb & 0x1247, scale);
        (this.wingLeftTip = new ModelPart2(this, 0x541 & ~0x7dfd, 0x2116 & ~0x3541).setTextureSize(textureWidth, textureHeight)).mirrored = ((0x713 & 0x8c5) != 0x0);
        // This uses the same texture region and box size as wingRight, mirrored, with its pivot at
        // x 2, so the pair is symmetric about x 0.
        this.wingLeftTip.setRotationPoint(2.0f, 13.666667f * 0.8780488f + yOffset, 0.0f);
        this.wingLeftTip.addCuboid(-0.09090909f * 22.0f, 0.0f, -2.7755103f * 0.7205882f, 0x80c & ~0x593b, ~0x5f72 & 0xf0c, 0x7116 & 0x444, scale);
    }


    @Override
    public void addBox(final Entity2 entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float headYaw, final float headPitch, final float scale) {
        this.setBox(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, entity);
        // wingRightTip is not rendered separately, because it is drawn as a child of bodyMiddle.
        this.bodyMiddle.render(scale);
        this.legFront.render(scale);
        this.wingRight.render(scale);
        this.wingLeftTip.render(scale);
        this.neck.render(scale);
    }
}
