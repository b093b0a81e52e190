/*
 * Builds a creature model on top of AnimatedLeg. When not standing, the constructor replaces all
 * four limbs with ModelPart2 parts, each given a texture offset, a box and the three values passed
 * to setRotation. Before each render, the entity's variant sets the inherited flagged field, and
 * then drawing is handed to the superclass. The no-argument constructor uses scale 0 and the
 * non-standing path.
 */
package unnamed;

public class CreatureModel extends AnimatedLeg {
    public HeadPart head3;
    public RenderSettings body3;
    public Cuboid rightArm3;
    public TooltipBuilder leftArm3;

    public CreatureModel(){
        // The flag evaluates to false, so the default model builds its own arm and leg parts.
        this(0.0F, ((0x2200 & 0x820) != 0));
    }

    public CreatureModel(float scale, boolean standing){
        super(scale, 0.0F, 0x42 & 0x344, 0x2821 & 0x4164);
        // With standing true, the arms and legs set up by the superclass are kept unchanged.
        if(!standing){
            this.rightArm = new ModelPart2(this, ~0x7f96 & 0xe2c, 0x4b11 & ~0x6b4f);
            // The float products come to about (-1, -2, -1), the box's first corner.
            this.rightArm.setBox(0.46969697F * -2.1290324F, 0.62637365F * -3.1929824F, 3.0F * -0.33333334F, 0x2817 & ~0x6d1d, ~0x5e82 & 0xa0e, 0x12 & 0x4187, scale);
            // This comes to about (-5, 2, 0); the left arm mirrors it at (5, 2, 0).
            this.rightArm.setRotation(-10.581395F * 0.47252747F, 2.0F, 0.0F);
            this.leftArm = new ModelPart2(this, 0x3c6f & ~0x7dd7, 0x3210 & 0x970);
            // The left arm and the left leg are both built mirrored.
            this.leftArm.mirror = (0x1881 & ~0x3bf8) != 0;
            this.leftArm.setBox(-0.41025642F * 2.4375F, -1.4418604F * 1.3870968F, 1.038961F * -0.9625F, ~0x7ced & 0x2043, 0x403c & 0x114c, 0xa16 & 0x2002, scale);
            this.leftArm.setRotation(4.930556F * 1.0140845F, 2.0F, 0.0F);
            this.rightLeg = new ModelPart2(this, 0x8a2 & ~0x3fe7, ~0x69ed & 0x4094);
            this.rightLeg.setBox(-0.32432434F * 3.0833333F, 0.0F, -12.714285F * 0.07865169F, 0x140e & 0x303, ~0x5ff3 & 0x151c, 0x2452 & ~0x6efd, scale);
            // This comes to about (-2, 12, 0); the left leg uses (2, 12, 0).
            this.rightLeg.setRotation(0.39361703F * -5.081081F, 2.0869565F * 5.75F, 0.0F);
            this.leftLeg = new ModelPart2(this, 0x800 & ~0x596f, 0x10 & 0x850);
            this.leftLeg.mirror = (0x2927 & 0x291) != 0;
            this.leftLeg.setBox(0.11111111F * -9.0F, 0.0F, -0.36956522F * 2.7058823F, 0x247 & 0x4112, 0x308c & 0x483e, ~0x5bfc & 0x4222, scale);
            this.leftLeg.setRotation(2.0F, 2.75F * 4.3636365F, 0.0F);
        }
    }

    @Override
    public void render(AnimatedEntity entity, float f, float f1, float f2){
        // The masked expressions make flagged true only for variant 1 and false otherwise. The
        // cast throws ClassCastException for an entity that is not a WanderingEntity4.
        this.flagged = (((WanderingEntity4) entity).getVariant() == 1 ? (~0x77bc & 0x4481) != 0 : (0x1208 & 0x416) != 0);
        super.render(entity, f, f1, f2);
    }

    @Override
    public void setBox(float x, float y, float z, float offsetX, float aoo, float inflateX, Entity2 entity){
        // All six arguments are forwarded to the superclass unchanged.
        super.setBox(x, y, z, offsetX, aoo, inflateX, entity);
    }
}
