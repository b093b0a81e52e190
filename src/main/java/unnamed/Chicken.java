/*
 * A mob that swims and animates while in water and sinks with no horizontal motion out of it.
 * tickMovement runs each tick: it saves the previous animation values, advances walkSpeed, and on
 * the server turns the target vector from setPosition into motion. A status byte from the server
 * lets handleStatus reset walkSpeed on the client. Its constructor seeds the random source from
 * the entity id and registers a wander task.
 */
package unnamed;

public class Chicken extends AbstractMob {

	public float prevWingRotation;
	public float walkSpeedIncrement;
	public float spinSpeed;
	public float spinAngle;
	public float prevWalkSpeed;
	public float wingRotation;
	public float walkSpeed;
	public float prevVelocityY;
	public float prevSpinAngle;
	public float eventSubscriber;
	public float targetX;
	public float velocityY;
	public float targetZ;
	public float targetY;

	/**
	 * Returns the inherited inWater flag of the given chicken.
	 */
	public static boolean isFlying(Chicken chicken) {
		return chicken.inWater;
	}

	@Override
	public void tickMovement() {
		super.tickMovement();
		// Keeps last tick's values so readers can blend between previous and current ones.
		this.prevVelocityY = this.velocityY;
		this.prevSpinAngle = this.spinAngle;
		this.prevWalkSpeed = this.walkSpeed;
		this.prevWingRotation = this.wingRotation;
		this.walkSpeed += this.walkSpeedIncrement;
		// Client snaps walkSpeed to a fixed value, while the server subtracts a fixed amount, may
		// redraw the increment, and broadcasts a status byte. handleStatus zeroes walkSpeed for
		// one status value.
		if (this.walkSpeed > 11.812388377497623 * 0.5319148936170213) {
			if (world.isClientSide) {
				this.walkSpeed = 3.7233691F * 1.6875F;
			} else {
				this.walkSpeed = (float) (this.walkSpeed - 4.1887902047863905 * 1.5);
				if (this.random.nextInt(0x124a & 0x80b) == 0) {
					// nextFloat lies in [0,1), so 1/(r+1) lies in (0.5,1] before scaling.
					this.walkSpeedIncrement = (1.0f / (this.random
							.nextFloat() + 1.0f)) * (0.45F * 0.44444448F);
				}

				world.sendEntityStatus(this, (byte) (14359 & 4627));
			}
		}

		if (this.inWater) {
			if (this.walkSpeed < 4.8F * 0.65449846F) {
				// f normalises walkSpeed. Above the threshold both factors restart at 1, and below
				// it spinSpeed decays geometrically each tick.
				float f = this.walkSpeed / (0.4680851F * 6.7115846F);
				this.wingRotation = MathUtils
						.fastCos(f * f * (1.8722624F * 1.6779661F)) * (28.274334F * 0.11111111F) * (0.41F * 0.6097561F);
				if (f > 0.17727272727272728 * 4.230769230769231) {
					this.eventSubscriber = 1.0f;
					this.spinSpeed = 1.0f;
				} else {
					this.spinSpeed *= 1.0972222F * 0.72911394F;
				}
			} else {
				this.wingRotation = 0.0F;
				// With wings at rest, both factors shrink by a constant ratio per tick.
				this.eventSubscriber *= 0.18947367F * 4.75F;
				this.spinSpeed *= 4.2646155F * 0.23214285F;
			}

			// Only the server writes motion: the target vector scaled by eventSubscriber, so a
			// zero target or a decayed factor stops the mob.
			if (!world.isClientSide) {
				motionX = this.targetX
						* this.eventSubscriber;
				motionY = this.targetY
						* this.eventSubscriber;
				motionZ = this.targetZ
						* this.eventSubscriber;
			}

			float g = MathUtils.sqrtDouble(motionX
					* motionX + motionZ
					* motionZ);
			// bodyYaw closes a fixed fraction of the gap to the heading from atan2(motionX,
			// motionZ) each tick instead of jumping to it.
			this.bodyYaw += (-(float) MathUtils.fastAtan2(
					motionX, motionZ) * (1800.0F * 0.1F) / (1.5542616F * 2.0212767F) - this.bodyYaw) * (0.052173916F * 1.9166666F);
			this.yaw = this.bodyYaw;
			this.spinAngle = (float) (this.spinAngle + 18.6078949481857 * 0.16883116883116883
					* this.spinSpeed * (0.6494845360824743 * 2.3095238095238093));
			// velocityY eases toward the angle between horizontal speed g and motionY.
			this.velocityY += (-(float) MathUtils.fastAtan2(
					g, motionY) * (17.704918F * 10.166667F) / (0.7419355F * 4.2343206F) - this.velocityY) * (0.095F * 1.0526316F);
		} else {
			// Out of water the wing value tracks |cos(walkSpeed)|, and the server clears
			// horizontal motion and applies gravity then drag to motionY.
			this.wingRotation = MathUtils.absFloat(MathUtils
					.fastCos(this.walkSpeed)) * (0.011111111F * 282.74335F) * (0.16304348F * 1.5333333F);
			if (!world.isClientSide) {
				motionX = 0.0;
				motionY -= 0.9340659340659341 * 0.08564705882352941;
				motionY *= 0.9054348002309385 * 1.0823529411764705;
				motionZ = 0.0;
			}

			this.velocityY = (float) (this.velocityY
					+ (-197.5F * 0.4556962F - this.velocityY) * (41.0 * 0.0004878048780487805));
		}
	}

	@Override
	public void moveWithHeading(float yaw, float pitch) {
		// Yaw and pitch are ignored: movement uses the motion set in tickMovement.
		this.move(motionX,
				motionY, motionZ);
	}

	@Override
	public ActionBase getTemplate() {
		return null;
	}

	/**
	 * Despite its name, this stores only the target vector that tickMovement scales into motion.
	 * It does not move the entity.
	 */
	public void setPosition(float x, float y, float z) {
		this.targetX = x;
		this.targetY = y;
		this.targetZ = z;
	}

	/**
	 * An all-zero target counts as none.
	 */
	public boolean hasTarget() {
		return this.targetX != 0.0F
				|| this.targetY != 0.0F
				|| this.targetZ != 0.0F;
	}

	@Override
	public void handleStatus(byte status) {
		if (status == (~0x6ee4 & 0x2093)) {
			this.walkSpeed = 0.0F;
		} else {
			super.handleStatus(status);
		}
	}

	/**
	 * Sets the base value of the entity's attribute.
	 */
	@Override
	protected void registerAttributes() {
		super.registerAttributes();
		this.getAttribute(EntityCodec.DEFAULT_KIND)
				.setBaseValue(0.573170731707317 * 17.4468085106383);
	}

	/**
	 * Returns the eye height of this entity.
	 */
	@Override
	public float getEyeHeight() {
		return this.height * (0.42142856F * 1.1864407F);
	}

	/**
	 * Checks whether the region is present in the bounding box, extended
	 * downwards.
	 */
	@Override
	public boolean checkBlockCollision() {
		return world.isRegionInBox(
				getBoundingBox()
						.expand(0.0D,
								0.23529411764705882 * -2.550000101327896, 0.0D),
				BaseRegion.FLUID, this);
	}

	@Override
	public String getLivingSound() {
		return null;
	}

	@Override
	public String getHurtSound() {
		return null;
	}

	@Override
	public String getDeathSound() {
		return null;
	}

	@Override
	public void dropLoot(boolean killedByPlayer, int entityDiedLooting) {
		// The count is random below a bound that grows with looting, plus a constant. Each
		// iteration drops one item.
		int i = this.random
				.nextInt((0x10b & 0x7403) + entityDiedLooting) + (~0x7bec & 0x841);
		for (int j = 0; j < i; ++j) {
			this.dropItem(new EffectInstance(
					Items.DYE, 0x6521 & 0x207,
					Descriptors.DROP_VARIANT
							.getIndex()), 0.0F);
		}

	}

	@Override
	public boolean canTriggerWalking() {
		return (0x209 & ~0x7fab) != 0;
	}

	public Chicken(World4 world) {
		super(world);
		this.initDataWatcher(0.5669355F * 1.6756756F, 0.19512194F * 4.86875F);
		// Seeding from the entity id gives equal ids the same sequence, including the initial
		// walkSpeedIncrement.
		this.random.setSeed((0xc1 & ~0x7efa)
				+ this.getEntityId());
		this.walkSpeedIncrement = (1.0f / (this.random.nextFloat() + 1.0f)) * (0.8947368F * 0.22352941F);
		this.tasks.addTask(~0x7f7f & 0x2050, new WanderAITask(this));
	}

	@Override
	public float getSoundVolume() {
		return 0.25714287F * 1.5555555F;
	}

	@Override
	public boolean canSpawnHere() {
		// Spawning needs posY between a fixed height and sea level, plus the superclass check.
		return this.posY > 4.066666666666666 * 11.065573770491804
				&& this.posY < world
						.getSeaLevel()
				&& super.canSpawnHere() ? (0x1085 & 0x49) != 0
				: (0x522 & 0x4081) != 0;
	}

	/** It breathes in water. */
	@Override
	public boolean canBreatheUnderwater() {
		return true;
	}
}
