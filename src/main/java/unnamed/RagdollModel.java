/*
 * Builds eleven ModelPart2 parts in the constructor, each with one box, expand 0 and the same
 * second rotation coordinate, 15. addBox first poses the model through setBox, then calls
 * initDataWatcher on every part with its last argument. setBox converts two angles from degrees to
 * radians for the pelvis. It then gives the eight limb parts a fixed splay plus a walk-cycle term,
 * always as left/right pairs that receive opposite values.
 */
package unnamed;

public class RagdollModel extends AbstractBiome {

	public Frame root;
	public ModelPart2 pelvis, chest;
	public ResourceLoader3 spine;
	public ModelPart2 shoulderLeft, neck, hipLeft, hipRight, kneeRight;
	public LocalizedException crest;
	public ModelPart2 head;
	public PlayerListPacket tailBase;
	public ModelPart2 elbowLeft, kneeLeft, shoulderRight;
	public ModelAnchor tailTip;

	/**
	 * The left limb boxes span x from -15 to 1 and the right ones from -1 to 15, with rotation x
	 * at -4 and 4, so each pair mirrors the other across the body.
	 */
	public RagdollModel() {
		float expand = 0;
		int location = 15;
		pelvis = new ModelPart2(this, 32, 4);
		pelvis.addBox(-4.0F, -4.0F, -8.0F, 8, 8, 8, expand);
		pelvis.setRotation(0, location, -3.0F);

		head = new ModelPart2(this, 0, 0);
		head.addBox(-3.0F, -3.0F, -3.0F, 6, 6, 6, expand);
		head.setRotation(0, location, 0);

		neck = new ModelPart2(this, 0, 12);
		neck.addBox(-5.0F, -4.0F, -6.0F, 10, 8, 12, expand);
		neck.setRotation(0, location, 9.0F);

		shoulderLeft = new ModelPart2(this, 18, 0);
		shoulderLeft.addBox(-15.0F, -1.0F, -1.0F, 16, 2, 2, expand);
		shoulderLeft.setRotation(-4.0F, location, 2.0F);

		shoulderRight = new ModelPart2(this, 18, 0);
		shoulderRight.addBox(-1.0F, -1.0F, -1.0F, 16, 2, 2, expand);
		shoulderRight.setRotation(4.0F, location, 2.0F);

		elbowLeft = new ModelPart2(this, 18, 0);
		elbowLeft.addBox(-15.0F, -1.0F, -1.0F, 16, 2, 2, expand);
		elbowLeft.setRotation(-4.0F, location, 1.0F);

		chest = new ModelPart2(this, 18, 0);
		chest.addBox(-1.0F, -1.0F, -1.0F, 16, 2, 2, expand);
		chest.setRotation(4.0F, location, 1.0F);

		hipLeft = new ModelPart2(this, 18, 0);
		hipLeft.addBox(-15.0F, -1.0F, -1.0F, 16, 2, 2, expand);
		hipLeft.setRotation(-4.0F, location, 0.0F);

		hipRight = new ModelPart2(this, 18, 0);
		hipRight.addBox(-1.0F, -1.0F, -1.0F, 16, 2, 2, expand);
		hipRight.setRotation(4.0F, location, 0.0F);

		kneeLeft = new ModelPart2(this, 18, 0);
		kneeLeft.addBox(-15.0F, -1.0F, -1.0F, 16, 2, 2, expand);
		kneeLeft.setRotation(-4.0F, location, -1.0F);

		kneeRight = new ModelPart2(this, 18, 0);
		kneeRight.addBox(-1.0F, -1.0F, -1.0F, 16, 2, 2, expand);
		kneeRight.setRotation(4.0F, location, -1.0F);
	}

	/**
	 * Poses the model, then draws every part at the given scale.
	 */
	@Override
	public void addBox(
			final Entity2 entity,
			final float xAxis,
			final float yAxis,
			final float fallAmount,
			final float forwards,
			float azimuth,
			final float caller) {
		// Posing must come first so the rotations are already set when each part gets its call.
		// The arguments are reordered on the way: this method's xAxis arrives as setBox's
		// forwards, yAxis as azimuth, forwards as belt, azimuth as xAxis, and caller as yAxis.
		this.setBox(xAxis, yAxis, fallAmount, forwards, azimuth, caller, entity);
		pelvis.initDataWatcher(caller);
		head.initDataWatcher(caller);
		neck.initDataWatcher(caller);
		shoulderLeft.initDataWatcher(caller);
		shoulderRight.initDataWatcher(caller);
		elbowLeft.initDataWatcher(caller);
		chest.initDataWatcher(caller);
		hipLeft.initDataWatcher(caller);
		hipRight.initDataWatcher(caller);
		kneeLeft.initDataWatcher(caller);
		kneeRight.initDataWatcher(caller);
	}

	/**
	 * Turns the front part by the look angles (given in degrees) and swings the
	 * eight limbs with the walk cycle.
	 */
	@Override
	public void setBox(
			final float forwards,
			float azimuth,
			final float fallAmount,
			final float belt,
			final float xAxis,
			final float yAxis,
			final Entity2 caller) {
		// 57.295776 is 180/π, so 90 degrees becomes about 1.5708.
		pelvis.textureHeight = belt / 57.295776F;
		pelvis.activeTextureUnit = xAxis / 57.295776F;

		// This is π/4; the elbowLeft/chest and hip pairs use 0.74 of it, about ±0.581.
		final float ang = 0.7853982F;
		shoulderLeft.rotationZ = -ang;
		shoulderRight.rotationZ = ang;
		elbowLeft.rotationZ = -ang * 0.74F;
		chest.rotationZ = ang * 0.74F;
		hipLeft.rotationZ = -ang * 0.74F;
		hipRight.rotationZ = ang * 0.74F;
		kneeLeft.rotationZ = -ang;
		kneeRight.rotationZ = ang;

		final float swing = 0.0F;
		// This is π/8. With swing at zero, the bases are shoulders ±π/4, elbowLeft/chest ±π/8,
		// hips ∓π/8 and knees ∓π/4, so the front and rear pairs lean opposite ways.
		final float armAng = 0.3926991F;

		shoulderLeft.textureHeight = swing + 2 * armAng;
		shoulderRight.textureHeight = -swing - 2 * armAng;
		elbowLeft.textureHeight = swing + armAng;
		chest.textureHeight = -swing - armAng;

		hipLeft.textureHeight = swing - armAng;
		hipRight.textureHeight = armAng - swing;
		kneeLeft.textureHeight = swing - 2 * armAng;
		kneeRight.textureHeight = 2 * armAng - swing;

		// each limb pair follows the walk cycle with its own phase offset
		final float leftShoulder = -(MathUtils.fastSin(forwards * 0.6662F * 2.0F + 0.0F) * 0.4F) * azimuth;
		// The offsets 0, π, π/2 and 3π/2 put the four pairs a quarter cycle apart. forwards is
		// doubled here but not in the cosine terms, and each term is scaled by 0.4 and azimuth, so
		// azimuth 0 leaves the base pose.
		final float leftElbow = -(MathUtils.fastSin(forwards * 0.6662F * 2.0F + 3.1415927F) * 0.4F) * azimuth;
		final float leftHip = -(MathUtils.fastSin(forwards * 0.6662F * 2.0F + 1.5707964F) * 0.4F) * azimuth;
		final float leftKnee = -(MathUtils.fastSin(forwards * 0.6662F * 2.0F + 4.712389F) * 0.4F) * azimuth;

		// Math.abs makes these factors non-negative, so with azimuth at or above zero the left
		// parts' rotationZ only grows and the right parts' only shrinks.
		final float leftPunch = Math.abs(MathUtils.fastCos(forwards * 0.6662F + 0.0F) * 0.4F) * azimuth;
		final float rightPunch = Math.abs(MathUtils.fastCos(forwards * 0.6662F + 3.1415927F) * 0.4F) * azimuth;
		final float leftLeg = Math.abs(MathUtils.fastCos(forwards * 0.6662F + 1.5707964F) * 0.4F) * azimuth;
		final float rightLeg = Math.abs(MathUtils.fastCos(forwards * 0.6662F + 4.712389F) * 0.4F) * azimuth;

		// Each right part takes the negated left value, which keeps the pair mirrored.
		shoulderLeft.textureHeight += leftShoulder;
		shoulderRight.textureHeight += -leftShoulder;
		elbowLeft.textureHeight += leftElbow;
		chest.textureHeight += -leftElbow;
		hipLeft.textureHeight += leftHip;
		hipRight.textureHeight += -leftHip;
		kneeLeft.textureHeight += leftKnee;
		kneeRight.textureHeight += -leftKnee;

		// The same mirroring applies to rotationZ.
		shoulderLeft.rotationZ += leftPunch;
		shoulderRight.rotationZ += -leftPunch;
		elbowLeft.rotationZ += rightPunch;
		chest.rotationZ += -rightPunch;
		hipLeft.rotationZ += leftLeg;
		hipRight.rotationZ += -leftLeg;
		kneeLeft.rotationZ += rightLeg;
		kneeRight.rotationZ += -rightLeg;
	}
}
