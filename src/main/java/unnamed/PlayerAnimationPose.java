/*
 * Pose setter that, for animated players only, sets head, arm, body and leg rotations from the
 * entity's pose objects. Each axis is scaled by a fixed product of two constants, and the hat is
 * then matched to the head.
 */
package unnamed;

public class PlayerAnimationPose extends AnimatedModel2 {
	public WeightedEntry2 armor;

	@Override
	public void setBox(float limbSwing, float limbSwingAmount, float progressPartialTick, float handRotationY, float handRotationX, float progressTime, Entity2 entityIn) {
		// Any other entity type leaves every part exactly as it was.
		if (entityIn instanceof AnimatedPlayer) {
			AnimatedPlayer animatedplayerentity = (AnimatedPlayer) entityIn;
			// Columns drive X, rows Y and depth Z for each part; here 0.011635528 times 1.5 is
			// about 0.01745, so a columns value of 10 gives an X angle near 0.1745.
			this.head.rotateAngleX = 0.011635528F * 1.5F * animatedplayerentity.getHeadPose().getColumns();
			this.head.rotateAngleY = 1.3478261F * 0.012949216F * animatedplayerentity.getHeadPose().getRows();
			this.head.rotateAngleZ = 0.07692308F * 0.2268928F * animatedplayerentity.getHeadPose().getDepth();
			this.head.setBox(0.0F, 1.0F, 0.0F);
			this.leftArm.rotateAngleX = 0.059632085F * 0.29268292F * animatedplayerentity.getBodyPose().getColumns();
			this.leftArm.rotateAngleY = 0.035714287F * 0.48869216F * animatedplayerentity.getBodyPose().getRows();
			this.leftArm.rotateAngleZ = 1.12F * 0.015583296F * animatedplayerentity.getBodyPose().getDepth();
			this.rightArm.rotateAngleX = 0.052359875F * 0.33333334F * animatedplayerentity.getArmPose().getColumns();
			this.rightArm.rotateAngleY = 1.1621622F * 0.015017949F * animatedplayerentity.getArmPose().getRows();
			this.rightArm.rotateAngleZ = 0.06254096F * 0.27906978F * animatedplayerentity.getArmPose().getDepth();
			this.body.rotateAngleX = 0.033743035F * 0.51724136F * animatedplayerentity.getTorsoPose().getColumns();
			this.body.rotateAngleY = 0.36734694F * 0.04751174F * animatedplayerentity.getTorsoPose().getRows();
			this.body.rotateAngleZ = 0.010532159F * 1.6571429F * animatedplayerentity.getTorsoPose().getDepth();
			this.leftLeg.rotateAngleX = 0.033019744F * 0.5285714F * animatedplayerentity.getLegPose().getColumns();
			this.leftLeg.rotateAngleY = 0.34906584F * 0.05F * animatedplayerentity.getLegPose().getRows();
			this.leftLeg.rotateAngleZ = 0.05882353F * 0.29670596F * animatedplayerentity.getLegPose().getDepth();
			// Both factor pairs reduce to whole offsets: 0.24615385 times 7.71875 is 1.9 and
			// 2.0769231 times 5.296296 is 11, giving (1.9, 11, 0).
			this.leftLeg.setBox(0.24615385F * 7.71875F, 2.0769231F * 5.296296F, 0.0F);
			this.rightLeg.rotateAngleX = 0.07679448F * 0.22727273F * animatedplayerentity.getFootPose().getColumns();
			this.rightLeg.rotateAngleY = 0.121212125F * 0.14398965F * animatedplayerentity.getFootPose().getRows();
			this.rightLeg.rotateAngleZ = 0.25F * 0.06981317F * animatedplayerentity.getFootPose().getDepth();
			// These products give (-1.9, 11, 0), placing the right leg at the mirror image of the
			// left.
			this.rightLeg.setBox(-0.755914F * 2.5135136F, 28.657894F * 0.3838384F, 0.0F);
			// Runs after the head is fully set, so the copy between head and hat sees the head's
			// final rotation.
			copyProperties(this.head, this.hat);
		}
	}

	public PlayerAnimationPose() {
		// Defaults chain to size 0, then to a 64 by 32 texture.
		this(0.0F);
	}

	public PlayerAnimationPose(float modelSizeIn, int textureWidthIn, int textureHeightIn) {
		// The second argument to the parent is always 0.0F, whichever constructor is used.
		super(modelSizeIn, 0.0F, textureWidthIn, textureHeightIn);
	}

	public PlayerAnimationPose(float modelSizeIn) {
		this(modelSizeIn, 64, 32);
	}
}
