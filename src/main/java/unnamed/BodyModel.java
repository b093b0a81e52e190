/*
 * Builds a seven-part model in the constructor, then poses and draws it on each addBox call.
 * addBox first runs setBox, which derives rotation angles from the x, y, z and width arguments,
 * and then renders every part at the depth scale. leftLeg gets no angle from setBox; its only
 * rotation is a fixed quarter turn set in the constructor.
 */
package unnamed;

public class BodyModel extends AbstractBiome {

    public ModelPart2 chest;
    public ModelPart2 leftArm;
    public CharacterSets hat;
    public ModelPart2 rightArm;
    public CacheSaveTask saveTask;
    public ModelPart2 leftLeg;
    public ModelPart2 rightLeg;
    public ModelPart2 belt;
    public EnumOrdinalMap12 partMap;
    public ModelExtra extraPart;
    public ThresholdPredicate shield;

    public ModelPart2 head;

    @Override
    public void addBox(final Entity2 entity, final float x, final float y, final float z, final float width,
                       final float height, final float depth) {
        // setBox must run before the renders so each part draws with this call's angles.
        this.setBox(x, y, z, width, height, depth, entity);
        this.head.render(depth);
        this.rightArm.render(depth);
        this.leftLeg.render(depth);
        this.chest.render(depth);
        this.rightLeg.render(depth);
        this.leftArm.render(depth);
        this.belt.render(depth);
    }

    @Override
    public void setBox(final float x, final float y, final float z, final float width, final float height, final float depth,
                       final Entity2 entity) {
        // Shared swing angle, oscillating slowly with x and scaled by width
        final float angle = (MathUtils.fastCos(x * 0.02F) * 0.1F + 1.25F) * width;
        // Taking fastCos(0) as 1, x = 0 gives 1 * 0.1 + 1.25 = 1.35, so width 1 makes angle 1.35
        // and head tilts to PI + 1.35.
        this.head.rotateAngleX = (float) Math.PI + angle;
        this.rightArm.rotateAngleX = -angle;
        this.chest.rotateAngleX = angle;
        this.rightLeg.rotateAngleX = -angle;
        // y blends leftArm from +angle at y = 0 to -angle at y = 1; belt does the same with z on
        // the next line.
        this.leftArm.rotateAngleX = angle - angle * 2.0F * y;
        this.belt.rotateAngleX = angle - angle * 2.0F * z;
        // All four Y rotations come from the same angle, so they always match.
        this.chest.rotateAngleY = MathUtils.fastCos(angle);
        this.rightLeg.rotateAngleY = MathUtils.fastCos(angle);
        this.leftArm.rotateAngleY = MathUtils.fastCos(angle);
        this.belt.rotateAngleY = MathUtils.fastCos(angle);
    }

    public BodyModel() {
        // leftArm and belt share texture offset 24,10 and an identical box, so only their X angles
        // in setBox tell them apart.
        this.head = new ModelPart2(this).setTextureOffset(0, 0).addBox(-6.0F, -5.0F, 0.0F, 6, 10, 0);
        this.rightArm = new ModelPart2(this).setTextureOffset(16, 0).addBox(0.0F, -5.0F, 0.0F, 6, 10, 0);
        this.chest = new ModelPart2(this).setTextureOffset(0, 10).addBox(0.0F, -4.0F, -0.99F, 5, 8, 1);
        this.rightLeg = new ModelPart2(this).setTextureOffset(12, 10).addBox(0.0F, -4.0F, -0.01F, 5, 8, 1);
        this.leftArm = new ModelPart2(this).setTextureOffset(24, 10).addBox(0.0F, -4.0F, 0.0F, 5, 8, 0);
        this.belt = new ModelPart2(this).setTextureOffset(24, 10).addBox(0.0F, -4.0F, 0.0F, 5, 8, 0);
        this.leftLeg = new ModelPart2(this).setTextureOffset(12, 0).addBox(-1.0F, -5.0F, 0.0F, 2, 10, 0);
        // These pivots set head and rightArm one unit apart on z, in opposite directions.
        this.head.setRotationPoint(0.0F, 0.0F, -1.0F);
        this.rightArm.setRotationPoint(0.0F, 0.0F, 1.0F);
        this.leftLeg.rotateAngleX = (float) Math.PI / 2.0F;
    }
}
