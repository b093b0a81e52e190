/*
 * Builds a jointed player model and extends it with four extra parts, head2, rightArm2, leftArm2
 * and hat2, which follow an EntityState4's data. The constructor creates and places every part
 * once. setBox runs the superclass pose first. Only for an EntityState4 does it then set mirror
 * flags, reset the legs and turn the extra parts by the state's velocity. addBox draws the
 * superclass parts and then the four extras inside their own pushed matrix. setScale passes the
 * scale on while briefly overriding the body's mirror flag.
 */
package unnamed;

public class PlayerModel extends PlayerAnimationPose
{
    public ModelPart2 hat2;
    public ModelPart2 head2;
    public ModelComponent component;
    public ModelAttachment attachment;
    public ModelPart2 leftArm2;
    public ModelPart2 rightArm2;
    public ModelOverlay overlay;
    public ModelAccessory accessory;
    
    @Override
    public void addBox(final Entity2 entity, final float swing, final float swingAmount, final float age, final float yaw, final float pitch, final float scale) {
        super.addBox(entity, swing, swingAmount, age, yaw, pitch, scale);
        // The push here and the pop at the end keep this scale and translation from reaching
        // whatever is drawn after this model.
        GlStateCache.pushMatrix();
        if (this.slowDown) {
            final float divisor = 2.0f;
            GlStateCache.scale(1.0f / divisor, 1.0f / divisor, 1.0f / divisor);
            // The two factors multiply to 24, so the halved parts are moved along y by 24 times
            // scale; with a scale of 0.0625 that is 1.5 units.
            GlStateCache.translate(0.0f, 0.8717949f * 27.529411f * scale, 0.0f);
            this.head2.animate(scale);
            this.rightArm2.animate(scale);
            this.leftArm2.animate(scale);
            this.hat2.animate(scale);
        }
        else {
            if (entity.isSneaking()) {
                // The product is 0.2, a fixed shift along y that does not depend on scale. It is
                // applied only while the entity is sneaking.
                GlStateCache.translate(0.0f, 1.0677966f * 0.18730159f, 0.0f);
            }
            this.head2.animate(scale);
            this.rightArm2.animate(scale);
            this.leftArm2.animate(scale);
            this.hat2.animate(scale);
        }
        GlStateCache.popMatrix();
    }
    
    @Override
    public void setBox(final float swing, final float swingAmount, final float age, final float yaw, final float pitch, final float scale, final Entity2 entity) {
        super.setBox(swing, swingAmount, age, yaw, pitch, scale, entity);
        if (entity instanceof EntityState4) {
            final EntityState4 entityState4 = (EntityState4)entity;
            this.rightArm.mirror = entityState4.isMirrored();
            this.body.mirror = entityState4.isMirrored();
            // The first constant test is true and the second is false, so hat2.mirror ends up
            // equal to !isHatHidden().
            this.hat2.mirror = !entityState4.isHatHidden() ? (~0x7ef6 & 0xc5) != 0x0 : (0x400c & ~0x6c6f) != 0x0;
            // Both leg calls give the same points the constructor set: (1.9, 12, 0) for leftLeg
            // and (-1.9, 12, 0) for rightLeg. So every setBox on an EntityState4 puts the legs
            // back there after the superclass has run.
            this.leftLeg.setRotation(3.5564103f * 0.53424656f, 0.30769232f * 39.0f, 0.0f);
            this.rightLeg.setRotation(-1.68625f * 1.1267606f, 6.8333335f * 1.7560976f, 0.0f);
            // Every factor pair from here through hat2 multiplies to about 0.017453, which is
            // π/180. Each velocity component is therefore taken as degrees and turned into
            // radians; a getX() of 90 gives a rotateAngleX of about 1.571.
            this.head2.rotateAngleX = 4.875f * 0.0035801625f * entityState4.getVelocity().getX();
            this.head2.rotateAngleY = 2.1612904f * 0.008075404f * entityState4.getVelocity().getY();
            this.head2.rotateAngleZ = 0.030115485f * 0.57954544f * entityState4.getVelocity().getZ();
            this.rightArm2.rotateAngleX = 0.23998278f * 0.07272727f * entityState4.getVelocity().getX();
            this.rightArm2.rotateAngleY = 0.014886632f * 1.1724138f * entityState4.getVelocity().getY();
            this.rightArm2.rotateAngleZ = 0.0007588388f * 23.0f * entityState4.getVelocity().getZ();
            this.leftArm2.rotateAngleX = 0.015489796f * 1.1267606f * entityState4.getVelocity().getX();
            this.leftArm2.rotateAngleY = 5.1f * 0.0034222142f * entityState4.getVelocity().getY();
            this.leftArm2.rotateAngleZ = 0.004363323f * 4.0f * entityState4.getVelocity().getZ();
            final float midX = (entityState4.getStart().getX() + entityState4.getEnd().getX()) / 2.0f;
            final float midY = (entityState4.getStart().getY() + entityState4.getEnd().getY()) / 2.0f;
            final float midZ = (entityState4.getStart().getZ() + entityState4.getEnd().getZ()) / 2.0f;
            this.hat2.rotateAngleX = 0.0f;
            // hat2 turns only about y, by the entity's walkSpeed negated and converted the same
            // way. x and z are zeroed so no earlier angle survives.
            this.hat2.rotateAngleY = 5.625f * 0.0031028076f * -entity.walkSpeed;
            this.hat2.rotateAngleZ = 0.0f;
        }
    }
    
    public PlayerModel(final float scale) {
        // Both int arguments evaluate to 64.
        super(scale, 0x60 & 0x4340, 0x40c0 & 0x154b);
        this.head = new ModelPart2(this, 0x2194 & 0x222, 0x5004 & 0x2101);
        this.head.setTextureBox(1.8125f * -0.55172414f, 0.46052632f * -15.2f, 0.42708334f * -2.3414633f, 0x26 & 0x15b, 0x1197 & ~0x5d90, ~0x36f4 & 0x1642, scale);
        this.head.setRotation(0.0f, 0.0f, 0.0f);
        this.leftArm = new ModelPart2(this, 0x2402 & ~0x6cd7, 0x141a & ~0x3de4);
        this.leftArm.setTextureBox(0.011764706f * -510.0f, 0.0f, -0.5f * 3.0f, ~0x55b1 & 0x511c, ~0x4fec & 0x183, 0x153 & 0x2883, scale);
        this.leftArm.setRotation(0.0f, 0.0f, 0.0f);
        this.body = new ModelPart2(this, ~0x7fc7 & 0x551e, 0x5000 & ~0x7fba);
        this.body.setTextureBox(1.2957747f * -1.5434783f, -2.7868853f * 0.7176471f, -0.3043478f * 3.2857144f, 0x12 & 0xaa, ~0x6be0 & 0x612c, 0x24a2 & 0x846, scale);
        // The products place body at (-5, 2, 0), while rightArm below is placed at (5, 2, 0).
        this.body.setRotation(-5.5696206f * 0.89772725f, 2.0f, 0.0f);
        this.rightArm = new ModelPart2(this, 0x64 & 0x1a8, 0x55 & 0x1412);
        // This test and the matching one for leftLeg both evaluate to true.
        this.rightArm.isHoldingItem = (0x1f & 0x7921) != 0x0;
        this.rightArm.setTextureBox(0.0f, 0.88461536f * -2.2608697f, -0.06172839f * 16.2f, 0x1002 & ~0x5fdd, 0x41c & 0x400c, 0x1526 & ~0x7f7d, scale);
        this.rightArm.setRotation(0.6666667f * 7.5f, 2.0f, 0.0f);
        this.rightLeg = new ModelPart2(this, ~0x3ee7 & 0x68c, ~0x5f77 & 0x312);
        this.rightLeg.setTextureBox(2.1666667f * -0.46153843f, 0.0f, 9.857142f * -0.10144928f, 0x403 & ~0x2d6d, ~0x7fa0 & 0x288b, 0xa22 & 0x5447, scale);
        this.rightLeg.setRotation(-0.04042553f * 47.0f, 11.764706f * 1.02f, 0.0f);
        this.leftLeg = new ModelPart2(this, 0x2268 & ~0x7b53, 0x438 & 0x1053);
        this.leftLeg.isHoldingItem = (0x1029 & 0x49d1) != 0x0;
        this.leftLeg.setTextureBox(-0.6052632f * 1.6521739f, 0.0f, 1.9375f * -0.516129f, 0xa & ~0x77fd, ~0x6ef0 & 0x40b, 0x67 & 0xa, scale);
        this.leftLeg.setRotation(90.24999f * 0.021052632f, 4.105263f * 2.9230769f, 0.0f);
        this.head2 = new ModelPart2(this, ~0x474d & 0x518, 0x20 & 0xd43);
        this.head2.setTextureBox(1.5573771f * -1.9263158f, 9.833333f * 0.30508476f, 0.6105263f * -1.637931f, 0x3802 & 0x20b, 7 & 0x2327, ~0x6dfd & 0x406, scale);
        this.head2.setRotation(0.0f, 0.0f, 0.0f);
        this.head2.mirror = (0xb3 & 0x4f09) != 0x0;
        this.rightArm2 = new ModelPart2(this, 0x4638 & 0x3970, 0x3098 & 0x132);
        this.rightArm2.setTextureBox(1.0f, 7.875f * 0.3809524f, 1.5454545f * -0.64705884f, ~0x5dfd & 0x408b, 0x2a8f & ~0x2b98, ~0x5ed9 & 0x4cd3, scale);
        this.rightArm2.setRotation(0.0f, 0.0f, 0.0f);
        this.leftArm2 = new ModelPart2(this, ~0x7f3d & 0x2808, 0x70 & 0xb8);
        this.leftArm2.setTextureBox(-3.9384615f * 1.015625f, 12.55814f * 0.7962963f, 1.8181819f * -0.55f, 0x103b & ~0x7677, ~0x7fbd & 0x4683, 0x1ef & ~0x2ffd, scale);
        this.leftArm2.setRotation(0.0f, 0.0f, 0.0f);
        this.hat2 = new ModelPart2(this, 0x2100 & 0x4a4, 0x2260 & 0x1ca0);
        this.hat2.setTextureBox(8.5f * -0.7058824f, 0.3283582f * 33.5f, -44.999996f * 0.13333334f, ~0x75f3 & 0x119d, 0x1017 & 0x2841, 0xa8d & 0x656e, scale);
        // The product is 12, so hat2 starts at (0, 12, 0). setBox only sets its angles and leaves
        // this point alone.
        this.hat2.setRotation(0.0f, 3.5820897f * 3.35f, 0.0f);
    }
    
    public PlayerModel() {
        // A scale of 0 is passed to the superclass constructor and to setTextureBox for every
        // part.
        this(0.0f);
    }
    
    @Override
    public void setScale(final float n) {
        // the body's flag is forced on while the superclass applies the scale, then restored
        final boolean mirror = this.body.mirror;
        // Saving the old flag first and writing it back after super.setScale limits the override
        // to that one call.
        this.body.mirror = (~0x64fe & 0xa5) != 0x0;
        super.setScale(n);
        this.body.mirror = mirror;
    }
}
