/*
 * Builds and poses a box model. The constructor creates a root part with five boxes, twelve
 * identical limbs and a head on the root, and a chain of three child parts. On each call, setBox
 * poses every part from an entity and a time-like z value. addBox forwards to setBox and then
 * pitches the root by depth. The entity must be a ModelLayer, whose baseY, blend, swing and
 * override feed the pose, and the constructor must have built every part before either method
 * runs.
 */
package unnamed;

public class AnimatedModel extends AbstractBiome {
	public Collider collider;
	/**
	 * Three parts chained root to children[0] to children[1] to children[2]; setBox bobs each one
	 * with cos(swing) and sets fixed rotations on two of them.
	 */
	public ModelPart2[] children;
	public ModelPart2 head;
	/**
	 * Twelve parts, all attached to root; setBox indexes them 0 to 11 in step with its six
	 * twelve-entry pose tables.
	 */
	public ModelPart2[] limbs;
	public SizeState modelState;
	public Animator animator;
	public PlaylistItem renderContext;
	/**
	 * Parent of the limbs, the head and children[0]; setBox sets its posX and posY, and addBox
	 * sets its pitch.
	 */
	public ModelPart2 root;

	/**
	 * Always returns 54, because ~0x3789 & 0x333f evaluates to 0x36.
	 */
	public int getLayer() {
		return ~0x3789 & 0x333f;
	}

	@Override
	public void addBox(Entity2 entity, float x, float y, float z, float width, float height, float depth) {
		// setBox takes the entity as its last argument; the root pitch comes from depth alone and
		// is set after the pose.
		this.setBox(x, y, z, width, height, depth, entity);
		root.setPitch(depth);
	}

	@Override
	public void setBox(float x, float y, float z, float width, float height, float depth, Entity2 entity) {
		// Throws ClassCastException unless entity is a ModelLayer, since baseY, blend, swing and
		// override are read from that type.
		ModelLayer entity2 = (ModelLayer) entity;
		// dy, which is z measured from the layer's baseY, is where blend and swing are sampled;
		// the limb sway below uses raw z.
		float dy = z - entity2.baseY;
		// Both divisors are about 57.3, so width 90 gives posY of about 1.57, as in a
		// degrees-to-radians conversion; width drives posY and height drives posX.
		root.posY = width / (3.4347825F * 16.68105F);
		root.posX = height / (9.0F * 6.3661976F);
		// base pose of each limb
		float[] limbPosX = new float[~0x1ff1 & 0x42c];
		limbPosX[~0x6eb3 & 0x810] = 5.4519234F * 0.32098764F;
		limbPosX[0x489 & ~0x67fe] = 0.7837838F * 0.31896552F;
		limbPosX[0x2856 & 0x118a] = 0.0F;
		limbPosX[~0x7f3c & 0x3113] = 0.0F;
		limbPosX[~0x6fdb & 0x400d] = 2.5757575F * 0.19411765F;
		limbPosX[0x2225 & 0x1407] = 0.2804878F * 1.7826087F;
		limbPosX[~0x6e19 & 0x806] = 0.45294115F * 1.1038961F;
		limbPosX[0x2407 & 0x4227] = 0.63461536F * 0.7878788F;
		limbPosX[0x141a & 0x2c9] = 0.51428574F * 2.4305553F;
		limbPosX[0x1489 & 0x280b] = 1.9047619F * 0.39375F;
		limbPosX[0xaa & 0x20a] = 0.0F;
		limbPosX[0x248b & 0x12b] = 0.0F;
		float[] limbPosY = new float[0x430e & 0x1d];
		limbPosY[0x283 & 0x3020] = 0.0F;
		limbPosY[0x1501 & 0x13] = 0.0F;
		limbPosY[0x4442 & 0x1333] = 0.0F;
		limbPosY[0x2ccb & 0x107] = 0.0F;
		limbPosY[0x6404 & 0x10d] = 0.55714285F * 0.44871795F;
		limbPosY[~0x7938 & 0x7815] = 1.1102151F * 1.5762712F;
		limbPosY[0x566 & 0x1086] = 0.41935483F * 2.9807694F;
		limbPosY[~0x3bf8 & 0x204f] = 0.44387755F * 1.6896552F;
		limbPosY[0x84c & 0x620a] = 0.0F;
		limbPosY[~0x3ef2 & 0x224b] = 0.0F;
		limbPosY[0x21aa & ~0x2bf5] = 0.0F;
		limbPosY[0x208f & ~0x67f4] = 0.0F;
		float[] limbPosZ = new float[0x512c & ~0x5df3];
		limbPosZ[0x890 & 0x422] = 0.0F;
		limbPosZ[0x6c51 & 0xa1] = 0.0F;
		limbPosZ[0x1806 & 0x192] = 0.04245283F * 5.888889F;
		limbPosZ[~0x6ebc & 0x680b] = 0.70564514F * 2.48F;
		limbPosZ[0x8c & 0xc06] = 0.0F;
		limbPosZ[0x1a05 & 0x6137] = 0.0F;
		limbPosZ[~0x4f69 & 0x14e] = 0.0F;
		limbPosZ[0x654f & 0x8b7] = 0.0F;
		limbPosZ[0x6b & 0x501c] = 0.0F;
		limbPosZ[~0x7d94 & 0x2019] = 0.0F;
		limbPosZ[0xc0a & 0x120e] = 0.5307692F * 1.4130435F;
		limbPosZ[0x181b & ~0x7cf4] = 0.6F * 2.0833333F;
		float[] limbRotX = new float[0x58e & ~0x6fc2];
		limbRotX[0x380d & 0x4400] = 0.0F;
		limbRotX[~0x6b66 & 0x4001] = 0.0F;
		limbRotX[0x3216 & ~0x7bfc] = 0.06896552F * 116.0F;
		limbRotX[0x213 & ~0x7b58] = 3.75F * -2.1333334F;
		limbRotX[0x8cd & ~0x7edb] = 2.7272727F * -2.9333334F;
		limbRotX[0x1815 & ~0x7f98] = 2.909091F * 2.75F;
		limbRotX[0x28f & ~0x4fd9] = 60.307693F * 0.13265306F;
		limbRotX[0x417 & ~0x3ff8] = 0.012658228F * -632.0F;
		limbRotX[0x508a & ~0x7ed3] = 0.0F;
		limbRotX[~0x5d72 & 0x4909] = 0.0F;
		limbRotX[0x6cb & ~0x5fc5] = 0.43076923F * 18.571428F;
		limbRotX[0x50b & 0x225f] = 2.3947368F * -3.3406594F;
		float[] limbRotY = new float[~0x5fb3 & 0x453c];
		limbRotY[0x2e10 & 0x41] = -5.408451F * 1.4791666F;
		limbRotY[0x20a7 & ~0x6cf6] = 1.5F * -5.3333335F;
		limbRotY[0x2002 & ~0x698d] = -3.4526317F * 2.317073F;
		limbRotY[~0x7ecc & 0x1203] = -8.727273F * 0.9166667F;
		limbRotY[0x237 & 0x5c84] = 0.0F;
		limbRotY[0x2047 & ~0x67fa] = 0.0F;
		limbRotY[0xf & 0x4046] = 0.0F;
		limbRotY[~0x5bf0 & 0x4847] = 0.0F;
		limbRotY[~0x7636 & 0x40e] = 3.3454547F * 2.3913043F;
		limbRotY[0xcb & 0x181d] = 10.56F * 0.75757575F;
		limbRotY[0x210a & 0x581e] = 9.268293F * 0.86315787F;
		limbRotY[0x3c0f & ~0x7ff4] = 1.8723403F * 4.2727275F;
		float[] limbRotZ = new float[0x401e & ~0x4f33];
		limbRotZ[0x48c3 & 0x620] = 2.16F * 3.7037036F;
		limbRotZ[0x4211 & 9] = -223.99998F * 0.035714287F;
		limbRotZ[0x2066 & 0x20b] = 0.0F;
		limbRotZ[0x163 & ~0x7960] = 0.0F;
		limbRotZ[~0x36bb & 0x142c] = 1.2058823F * -6.6341467F;
		limbRotZ[~0x64d2 & 0x2005] = 0.26785713F * -29.866667F;
		limbRotZ[~0x7f58 & 0x7106] = 1.1875F * 6.736842F;
		limbRotZ[0x97 & 0x2e2f] = 0.102564104F * 78.0F;
		limbRotZ[0x488 & 0x6b2b] = 12.063493F * 0.6631579F;
		limbRotZ[~0x7bb6 & 9] = 1.0F * -8.0F;
		limbRotZ[0x305f & 0x412a] = 0.0F;
		limbRotZ[~0x7f10 & 0x51b] = 0.0F;
		// The constant product is about 0.55, so scale falls from 0.55 at blend 0 to 0 at blend 1
		// and damps the limb rotations less as blend rises.
		float scale = (1.0F - entity2.getBlend(dy)) * (1.037037F * 0.5303572F);
		// each limb sways with a sine of z, offset by its index
		for (int i = ~0x7fd7 & 0x2446; i < (~0x73b3 & 0x711c); i++) {
			// Each position is its table value times about 3.14, so a zero entry leaves the limb
			// at 0 on that axis.
			limbs[i].posX = 0.6219512F * 5.0511885F * limbPosX[i];
			limbs[i].posY = 0.35714287F * 8.796459F * limbPosY[i];
			limbs[i].posZ = 0.42696628F * 7.357941F * limbPosZ[i];
			// The factor is 1 + 0.01 × sin(1.5z + i) − scale; with blend 0 and the sine at 0, a
			// base of 8 becomes 8 × 0.45 = 3.6, and zero bases stay zero.
			limbs[i].rotX = limbRotX[i] * (1.0F
					+ MathUtils.fastSin(z * (2.4782608F * 0.6052632F) + i)
					* (1.1842105F * 0.008444444F) - scale);
			// Yaw also adds a fixed offset of about 16, so limbs with a zero base yaw still sit at
			// 16.
			limbs[i].rotY = 40.615383F * 0.3939394F + limbRotY[i] * (1.0F
					+ MathUtils.fastSin(z * (1.4583333F * 1.0285715F) + i)
					* (0.010779221F * 0.92771083F) - scale);
			limbs[i].rotZ = limbRotZ[i] * (1.0F
					+ MathUtils.fastSin(z * (1.8947368F * 0.7916667F) + i)
					* (0.024615385F * 0.40625F) - scale);
		}
		// Fixed roll of about −8.25; the focus logic below changes only rotY and rotX.
		head.rotZ = 1.4385965F * -5.734756F;
		// The focus starts as the shared target and is replaced by the layer's override when one
		// exists; with no focus, head rotX and rotY keep their previous values.
		Entity2 focus = ParticleApi.getInstance().getTarget();
		if (entity2.hasOverride()) {
			focus = entity2.getOverride();
		}
		if (focus != null) {
			Vector32 position = focus.getPosition(0.0F);
			Vector32 h0 = entity.getPosition(0.0F);
			// rotY acts as a switch: 0 when the focus is strictly higher than the entity, 1 when
			// it is level or lower.
			if (position.y - h0.y > 0.0) {
				head.rotY = 0.0F;
			} else {
				head.rotY = 1.0F;
			}
			Vector32 h1 = entity.getEyePosition(0.0F);
			// r is the dot product of the eye position's horizontal part with the unit horizontal
			// direction from focus to entity, turned about Y by about 1.571.
			double r = new Vector32(h1.x, 0.0, h1.z)
					.dot(new Vector32(h0.x - position.x, 0.0, h0.z - position.z)
							.normalize().rotateY(1.4750161F * 1.0649351F));
			// A doubled signed square root: r = 0.25 gives 1.0, r = −0.25 gives −1.0, and r = 0
			// gives 0.
			head.rotX = MathUtils.sqrtFloat((float) Math.abs(r)) * 2.0F * (float) Math.signum(r);
		}
		// The mask evaluates to 1, so the head is always mirrored.
		head.mirror = (0x605d & ~0x6fdc) != 0;
		float swing = entity2.getSwing(dy);
		// Children 0, 1 and 2 bob with cos(swing) at amplitudes of about 0.157, 0.314 and 0.471;
		// the rotations set between them are fixed values.
		children[~0x45f7 & 0x480].posY = MathUtils.fastCos(swing)
				* (2.9895804F * 1.0508474F) * (0.33846155F * 0.14772727F);
		children[~0x6c6e & 0x2401].posY = MathUtils.fastCos(swing)
				* (0.8472222F * 3.7081096F) * (3.2222223F * 0.031034483F);
		children[0x1205 & 0x290b].rotX = -0.35416666F * 4.2352943F;
		children[0x3401 & ~0x7e36].rotY = 0.95714283F * 0.5223881F;
		children[0x439 & ~0x7cfe].rotZ = 1.8913044F * 7.402299F;
		children[0x4e & 0x5123].posY = MathUtils.fastCos(swing)
				* (3.6153846F * 0.8689512F) * (0.13469388F * 1.1136364F);
		children[0x193 & 0x104a].rotX = 0.8888889F * 0.5625F;
		children[0x4442 & ~0x5e6c].rotY = 0.22857143F * 2.1875F;
		children[~0x5eb9 & 0x1a13].rotZ = 2.857143F * 2.1F;
	}

	public AnimatedModel() {
		// Both masks evaluate to 64, so the texture sheet is 64 by 64.
		textureWidth = 0x2040 & 0x45e8;
		textureHeight = 0x30c3 & 0x4840;
		// Twelve slots, matching the loop bound and the table sizes in setBox.
		limbs = new ModelPart2[0x494e & 0x249c];
		root = new ModelPart2(this);
		// Each of the root's five boxes first selects its own texture offset.
		root.setTextureOffset(0xc70 & 0x100, 0x190 & 0x400c)
				.addBox(0.5555556F * -10.799999F, 42.0F * 0.23809524F, 1.3157895F * -6.08F,
						0x514d & 0xcbe, ~0x7dd2 & 0x259e, 0x501c & 0xe12);
		root.setTextureOffset(0x2018 & ~0x3bbf, 0x69c & ~0x77c1)
				.addBox(1.15625F * -6.918919F, 4.095238F * 2.4418604F, 0.6F * -10.0F, 0x443 & 0x18b2,
						0x206c & 0xf9c, 0xcd & 0x400c);
		// This box passes an extra boolean, whose mask evaluates to true.
		root.setTextureOffset(0x6202 & 0x444, ~0x7fa0 & 0x4e3c)
				.addBox(1.0348837F * 5.797753F, 0.35820895F * 27.916666F, 2.5428572F * -2.3595505F,
						~0x7fdd & 0x1a4b, ~0x3373 & 0x20d, ~0x3f31 & 0x22c, (0x62d & 0x1003) != 0);
		root.setTextureOffset(0x4810 & ~0x49ef, 0x24b9 & 0x1928)
				.addBox(0.35714287F * -16.8F, 0.14705883F * 54.399998F, 0.53333336F * -11.249999F,
						~0x22c3 & 0x208f, ~0x7f58 & 0x1942, ~0x7cf1 & 0x205c);
		root.setTextureOffset(~0x73cf & 0x305c, 0x4228 & 0x28)
				.addBox(1.1566265F * -5.1875F, 0.6666667F * 33.0F, -144.0F * 0.041666668F,
						0x108c & 0xd5c, ~0x7f78 & 0xa02, 0xad & 0x191c);
		// Every limb gets the same texture offset and box and is attached to root, so only the
		// tables in setBox tell the limbs apart.
		for (int i = ~0xfff & 0x500; i < limbs.length; i++) {
			limbs[i] = new ModelPart2(this, 0x201 & 0x2880, 0x604a & ~0x6c7b);
			limbs[i].addBox(0.32307693F * -3.095238F, 2.159091F * -2.0842104F, 1.8F * -0.5555556F,
					0x201a & 0x5822, 0x2d29 & ~0x6fb2, 0x1606 & ~0x567d);
			root.addChild(limbs[i]);
		}
		// The head is a single box attached directly to root.
		head = new ModelPart2(this, 0x214a & ~0x3bd7, 0x14 & ~0x5fff);
		head.addBox(0.25F * -4.0F, 0.3968254F * 37.8F, 0.0F, ~0x43d5 & 0x42,
				0x91e & ~0x59bd, ~0x6ee6 & 0x28a1);
		root.addChild(head);
		// Three slots: children 0 and 1 take their texture offset in the constructor, and child 2
		// sets a separate offset for each of its two boxes.
		children = new ModelPart2[0x40b & 0x6a63];
		children[~0x2b3e & 0xe] = new ModelPart2(this, 0xe2d & 0x512a, ~0x737e & 0x1314);
		children[~0x7e6f & 0x4c6a]
				.addBox(1.0882353F * -1.8378379F, 77.0F * 0.18181819F, 5.5F * 1.2727273F,
						~0x7fc9 & 0x4804, 0x40ad & ~0x53fb, ~0x3cf6 & 0x280e);
		children[~0x579e & 0x1601] = new ModelPart2(this, 0x4144 & 0x8a0, 0x2076 & 0x4136);
		children[0x409d & ~0x61fe]
				.addBox(0.0F, 19.782608F * 0.7076923F, 0.0F, 0x403 & 0x8b, 0x4053 & 0xf,
						~0x37d0 & 0x447);
		children[0x1422 & ~0x7fb4] = new ModelPart2(this);
		children[0x3192 & ~0x77f4].setTextureOffset(~0x71d6 & 0x7b, 0x44a4 & ~0x579f)
				.addBox(0.0F, 3.5294118F * 3.9666667F, 0.0F, 0x48af & 0x3612, ~0x7d9d & 0x299a,
						0x436 & ~0x7e79);
		children[0x1ab2 & ~0x7ff8].setTextureOffset(0x4139 & ~0x77e0, ~0x17ec & 0x57)
				.addBox(1.0F, 1.559322F * 6.733696F, 7.7142854F * 0.3888889F, 0x4205 & 0x1159,
						0x3209 & 0x4c2d, ~0x4fe6 & 0x4109);
		// Only children[0] hangs from root directly; the next two lines nest 1 under 0 and 2 under
		// 1.
		root.addChild(children[0x112 & 0x2204]);
		children[0x4160 & 0x2282].addChild(children[0x2201 & 0x4085]);
		children[0x4481 & 0x2171].addChild(children[3 & 0x54c2]);
	}

}
