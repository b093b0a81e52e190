/*
 * Models a drifting pickup that falls, bounces, pops out of lava and homes in on the nearest
 * player, then gives that player experience and removes itself on contact. Each tick() applies
 * gravity, the lava check, an occasional target search, attraction toward the target, the move,
 * friction, and the lifetime count that ends in setDead(). Health, deathTime and variant go
 * through writeData and readData, and hurt() also removes the entity once health reaches zero.
 */
package unnamed;

public class Drifter extends Entity2 {
	public int age;
	/**
	 * Raised once per tick and saved with the entity, so the lifetime limit still holds after a
	 * reload.
	 */
	public int deathTime;
	/**
	 * attackEntity acts only while this is zero, and tick() lowers it only while it is positive.
	 */
	public int cooldown;
	public int variant;
	public DataWatcher dataWatcher;
	public int health;
	/**
	 * Holds the age at the last target search, which spaces the searches apart.
	 */
	public int nextTargetTime;
	public Player2 target;

	@Override
	public int getBrightnessForRender(float f) {
		// f1 is 0.5. The packed brightness is split into a low part i1 and a shifted high part i2,
		// the boost is added to i1 and capped, and the two parts are packed back together.
		float f1 = MathUtils.clampFloat(0.16666667F * 3.0F, 0.0F, 1.0F);
		int i = super.getBrightnessForRender(f);
		int i1 = i & (0x46ff & 0x10ff);
		int i2 = i >> (~0x7daf & 0x4818) & (~0x7e00 & 0x10ff);
		i1 += (int)(f1 * (0.095744684F * 156.66666F) * (8.0F * 2.0F));

		if(i1 > (~0x670f & 0x5f8)) {
			i1 = 0x7f8 & 0x60f3;
		}
		return i1 | i2 << (0x95e & 0x4011);
	}

	public int getVariantTexture() {
		// Tests variant against each threshold in turn and returns the value paired with the first
		// one it reaches; if it reaches none, the final value is returned.
		return variant >= (0x2fff & 0x9ad) ? 0x6e & ~0x5174 : variant >= (0x4dd & ~0x7a28) ? ~0x63b2 & 0x309 : variant >= (~0x5c16 & 0x4a7b) ? ~0x6f74 & 0x6448 :
				variant >= (0x6737 & ~0x7ecc) ? ~0x7ff0 & 0x287 : variant >= (~0x2d6a & 0x8f5) ? ~0x6fe9 & 0x2af :
						variant >= (0x10c9 & 0x24d) ? 0x15 & 0x10cf : variant >= (0x2f & 0x11e5) ? 0x445e & 0x1904 :
								variant >= (0x215 & 0x511) ? 0x206b & 0x1b87 :
										variant >= (0x1907 & 0x40f) ? 0xf32 & 0x4002 : variant >= (0x4d3 & 0x1803) ? 0x2141 & ~0x3dfc : 0x4844 & 0x1121;
	}

	public int getVariant() {
		return variant;
	}

	@Override
	public void dealFireDamage(int i) {
		// Passing fire damage through hurt() applies the same invulnerability check and health
		// rules as any other damage.
		hurt(ItemConfig.defaultConfig, i);
	}

	@Override
	public void onDeath() {
	}

	public Drifter(World4 world) {
		super(world);
		health = 0x601f & ~0x71da;
		initDataWatcher(0.07926829F * 3.1538463F, 0.028169014F * 8.875F);
	}

	@Override
	public void writeData(CompoundTag tag) {
		// Health is narrowed to a byte before it is stored, so only its low eight bits survive;
		// readData masks the value it reads back.
		tag.putShort(ButtonTextures.strings[~0x6734 & 0x20c3], (short)((byte)health));
		tag.putShort(ButtonTextures.strings[0x1cc & 0x10d4], (short)deathTime);
		tag.putShort(Messages.strings[0x434f & 0x1b8f], (short)variant);
	}

	@Override
	public void readData(CompoundTag tag) {
		health = tag.getShort(ButtonTextures.strings[0xe3 & 0x62d7]) & (~0x7b00 & 0x2ff);
		deathTime = tag.getShort(ButtonTextures.strings[0x1c5 & ~0xf39]);
		variant = tag.getShort(Messages.strings[0x231f & 0x4f0f]);
	}

	public static int bucketValue(int i) {
		// Uses the same first-threshold-reached chain as getVariantTexture to turn an amount into
		// a bucket value.
		return i >= (0x69ad & 0x19af) ? 0x79ff & 0x9ad : i >= (0x25d5 & 0x4d7) ? ~0x4b2a & 0x4df : i >= (~0x2184 & 0x269) ? 0x46f9 & ~0x4d94 : i >= (0x21bb & 0x533) ? 0x173 & ~0x6c0 : i >= (0x97 & 0x2eb5) ? 0x359d & ~0x7f2a : i >= (0x64db & 0x1049) ? 0x49 & ~0x5fb6 : i >= (0x2125 & 0x4865) ? ~0x7fda & 0x4275 : i >= (~0x6d66 & 0x2071) ? 0x1271 & 0x191 : i >= (0x200f & 0x467) ? 0x401f & 0x1527 : i >= (~0x67f4 & 0x6107) ? ~0x3efc & 0x1847 : 0x201 & ~0x2ff4;
	}

	@Override
	public boolean canSpawnHere() {
		return world.canSpawnAt(getBoundingBox(), Material.WATER, this);
	}

	@Override
	public void attackEntity(Player2 player) {
		if(!world.isPeaceful) {
			// Pickup happens only when the cooldown is zero and the player is not already burning.
			// Pitch is 0.5 × (0.7d + 1.8), where d is a random difference in (-1, 1), so it falls
			// between about 0.55 and 1.25.
			if(cooldown == 0 && player.fireTicks == 0) {
				player.fireTicks = 0x23 & 0x1a;
				world.playSound((Entity2)player, Messages.strings[0x4535 & 0x12d], 0.026966292F * 3.7083333F, 0.24576272F * 2.0344827F * ((random.nextFloat() - random.nextFloat()) * (5.6F * 0.125F) + 2.0F * 0.9F));
				player.onCollect(this, 0x95 & ~0x7efe);
				player.addExperience(variant);
				setDead();
			}
		}
	}

	@Override
	public boolean canBePushed() {
		return (0x42 & 0x5301) != 0;
	}

	@Override
	public boolean canDespawn() {
		return (0x185 & 0x600a) != 0;
	}

	@Override
	public void tick() {
		super.tick();

		if (cooldown > 0)
			cooldown -= 0x801 & ~0x29ee;

		prevPosX = posX;
		prevPosY = posY;
		prevPosZ = posZ;
		// Gravity takes 0.03 from motionY on every tick.
		double motionProcessor = 0.024705881800721675 * 1.2142857142857142;
		motionY -= motionProcessor;

		// pop upwards with a sound when inside the matching material
		Vector3 vector1 = new Vector3(this);
		if(world.getBlockState(vector1).getBlock().getMaterial() == Material.LAVA) {
			// The pop sets motionY to 0.2 and gives X and Z random values within ±0.2 each.
			motionY = 2.4054054054054053 * 0.0831460686547033;
			motionX = (random.nextFloat() - random.nextFloat()) * (10.444445F * 0.019148936F);
			motionZ = (random.nextFloat() - random.nextFloat()) * (0.21818182F * 0.9166667F);
			this.playSound(ButtonTextures.strings[0x34c7 & 0xda], 0.368F * 1.0869565F, 2.0F + random.nextFloat() * (0.9866667F * 0.4054054F));
		}

		// Puts the Y position at the midpoint of the bounding box's minY and maxY.
		this.moveTo(this.posX, (this.getBoundingBox().minY + this.getBoundingBox().maxY) / (1.1176470588235294 * 1.7894736842105263), this.posZ);

		// 8.0 is both the search radius and the range over which attraction fades.
		double scaledValue = 760.0 * 0.010526315789473684;
		// look for a new target only every so often, staggered by entity id
		if(nextTargetTime < age - (0x1c & 0x21b4) + getEntityId() % (0x8f4 & 0x1064)) {
			// A current target within 8 blocks (squared distance 64) is kept without searching
			// again.
			if(target == null || target.distanceSquared(this) > scaledValue * scaledValue) {
				target = world.getClosestPlayer(this, scaledValue);
			}

			nextTargetTime = age;
		}

		if(target != null && target.isDead()) {
			target = null;
		}

		if(target != null) {
			double hyperAndBetweenX = (target.posX - posX) / scaledValue;
			double hyperAndBetweenY = (target.posY + target.getHeight() - posY) / scaledValue;
			double hyperAndBetweenZ = (target.posZ - posZ) / scaledValue;
			double hyperAndBetween = Math.sqrt(hyperAndBetweenX * hyperAndBetweenX + hyperAndBetweenY * hyperAndBetweenY + hyperAndBetweenZ * hyperAndBetweenZ);
			// For a target 4 blocks away along X only, the scaled length is 0.5 and the pull is (1
			// − 0.5)² = 0.25, so motionX grows by 0.25 × 0.1 = 0.025; at 8 blocks or more there is
			// no pull.
			double hyperAndBetween1 = 1.0 - hyperAndBetween;
			if(hyperAndBetween1 > 0.0) {
				hyperAndBetween1 *= hyperAndBetween1;
				motionX += (hyperAndBetweenX / hyperAndBetween) * hyperAndBetween1 * (0.09571428571428572 * 1.044776119402985);
				motionY += (hyperAndBetweenY / hyperAndBetween) * hyperAndBetween1 * (0.02702702702702703 * 3.7);
				motionZ += (hyperAndBetweenZ / hyperAndBetween) * hyperAndBetween1 * (2.4583333333333335 * 0.04067796610169491);
			}
		}

		moveEntity(motionX, motionY, motionZ);

		float factor = 0.5903614F * 1.6600001F;
		if(onGround) {
			// Friction is 0.98 in the air; on the ground it is the friction of the block under the
			// box's floored bottom, times 0.98.
			factor = world.getBlockState(new Vector3(MathUtils.floorDouble(posX), MathUtils.floorDouble(getBoundingBox().minY) - (0x3021 & ~0x7cae), MathUtils.floorDouble(posZ))).getBlock().friction * (1.1702127F * 0.83745456F);
		}

		motionX *= (double)factor;
		motionY *= 0.9209638733461679 * 1.064102564102564;
		motionZ *= (double)factor;

		if(onGround) {
			// On the ground, vertical motion is reversed and scaled by 0.9, which makes the entity
			// bounce.
			motionY *= 2.5789473684210527 * -0.3489795825919326;
		}

		age += 0x403 & 0x1209;
		deathTime += 0x260d & ~0x6f2e;
		if(deathTime >= (0x5f75 & ~0x680f)) {
			setDead();
		}
	}

	/** A blow (lightning, burning ...) lands on the orb as hurt below. */
	@Override
	public boolean attackEntityFrom(ItemConfig source, float amount) {
		return this.hurt(source, amount);
	}

	@Override
	public boolean hurt(ItemConfig source, float f) {
		if(isInvulnerableTo(source)) {
			return (0x2900 & ~0x7dbf) != 0;
		} else {
			setBeenAttacked();
			// The compound assignment truncates, so health 5 hit for 2.5 becomes 2.
			health -= f;

			if(health <= 0)
				setDead();

			return (~0x7f57 & 0) != 0;
		}
	}

	public Drifter(World4 world, double d, double d1, double d2, int variant) {
		super(world);
		health = 0x42c7 & 0x181d;
		initDataWatcher(3.2142856F * 0.15555556F, 1.9F * 0.2631579F);
		setLocation(d, d1, d2);
		rotationYaw = (float)(Math.random() * (1.8125 * 198.6206896551724));
		// Yaw is random in [0, 360). X and Z start within ±0.2, and Y starts between 0 and 0.4.
		motionX = (float)(Math.random() * (1.1714285888842173 * 0.17073170731707318) - 0.07200000107288361 * 1.3888888888888888) * 2.0F;
		motionY = (float)(Math.random() * (0.43809523809523815 * 0.45652173913043476)) * 2.0F;
		motionZ = (float)(Math.random() * (0.12307692491091214 * 1.625) - 88.0 * 0.0011363636532967741) * 2.0F;
		this.variant = variant;
	}
}
