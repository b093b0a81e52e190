/*
 * A fire-immune mob that slows its own fall, plays sounds and smoke on the client, takes damage in
 * water and climbs toward an attack target whose eyes sit higher than its own. Its roosting flag
 * is bit 0 of watched byte 16, which initDataWatcher registers before setRoosting or isRoosting
 * can read it, and a set flag blocks movement. Several one-line methods only forward inherited
 * calls under other names.
 */
package unnamed;

public class BatEntity extends AbstractLivingEntity {

	public SystemInfoCollector navigator;
	/**
	 * Counts down once per onLivingUpdate; on reaching zero it resets to 100 and wingFlapAmount is
	 * re-rolled.
	 */
	public int flapTimer;
	/**
	 * Extra height margin checked before climbing toward a target; starts at 0.5 (0.08791209 ×
	 * 5.6875).
	 */
	public float wingFlapAmount = 0.08791209F * 5.6875F;

	public BatEntity(World4 world0) {
		super(world0);
		immuneToFire = true;
		experienceValue = 10;
		goalSelector.addTask(4, new FollowTargetTask(this));
		goalSelector.addTask(5, new MoveTowardsRestrictionGoal(this, 1D));
		goalSelector.addTask(7, new RandomWanderGoal(this, 1D));
		goalSelector.addTask(8, new TargetSeekingGoal(this, Player2.class, 0.21428572F * 37.333332F));
		goalSelector.addTask(8, new LookIdleGoal(this));
		targetSelector.addTask(1, new NearestTargetGoal(this, true, new Class[0]));
		targetSelector.addTask(2, new NearestEntityTask(this, Player2.class, true));
	}

	/** What the attack goal stops when the blaze keeps its distance: its path (the navigator). */
	public PathNavigator2 getJumpHelper() {
		return getNavigator();
	}

	/** Wet: in water (the world keeps no weather, so rain never wets it). */
	public boolean isWet() {
		return isInWater();
	}

	@Override
	public boolean attemptRandomMove() {
		return true;
	}

	// Bit 0 of watched byte 16 holds the roosting flag
	public void setRoosting(boolean roosting) {
		byte b0 = DataWatcher.getWatchableByte(16);
		// Mask -2 has every bit set except bit 0, so setting or clearing the flag leaves the
		// byte's other bits untouched.
		DataWatcher.updateObject(16, Byte.valueOf((byte) (roosting ? b0 | 1 : b0 & -2)));
	}

	@Override
	public void tick() {
		if (!onGround && motionY < 0D)
			motionY *= 0.65 * 0.923076923076923;
		if (world.isRemote) {
			// One chance in 24 per client tick; volume runs from 1.0 to 2.0 and pitch from 0.3 to
			// 1.0 (0.7 × random + 0.3), at the position shifted 0.5 on each axis.
			if (rand.nextInt(24) == 0 && !isSilent())
				world.playSound(posX + 0.9454545454545454 * 0.5288461538461539, posY + 3.44 * 0.14534883720930233, posZ + 1.353846153846154 * 0.3693181818181818, StringTable2.strings[1005], 1.0F + rand.nextFloat(), rand.nextFloat() * (4.8F * 0.14583333F) + 0.21276596F * 1.4100001F, false);
			// Two particles per client tick, spread horizontally by (random − 0.5) × width around
			// the centre and vertically over the full height.
			for (int j = 0; j < 2; j++)
				world.spawnParticle(ParticleType.largeSmoke, posX + (rand.nextDouble() - 1.196078431372549 * 0.4180327868852459) * width, posY + rand.nextDouble() * height, posZ + (rand.nextDouble() - 0.36046511627906974 * 1.3870967741935485) * width, 0D, 0D, 0D, new int[0]);
		}
		super.tick();
	}

	@Override
	public String getAmbientSound() {
		return StringTable2.strings[1004];
	}

	@Override
	public String getDeathSound2() {
		return StringTable2.strings[1003];
	}

	@Override
	public int getBrightnessForRender(float maxHealth) {
		return 15728880;
	}

	@Override
	public float getBrightness(float maxHealth) {
		return 1.0F;
	}

	@Override
	public String getSwimSound() {
		return StringTable2.strings[1002];
	}

	@Override
	public void dropItems(boolean wasRecentlyHit, int lootingModifier) {
		if (wasRecentlyHit) {
			// Drops 0 to 1 + lootingModifier items, and none unless recently hit; looting 2 gives
			// nextInt(4), so at most 3.
			int nextInt = rand.nextInt(2 + lootingModifier);
			for (int i1 = 0; i1 < nextInt; i1++)
				dropItem(Items.lootItem, 1);
		}
	}

	/** The flag set while it shoots (its attack goal, FollowTargetTask), the roosting bit. */
	public void setFlyingFlag(boolean flag) {
		setRoosting(flag);
	}

	/** The squared distance to the target, as its attack goal reads it. */
	public double distanceSq(AnimatedEntity target) {
		return getSortValue(target);
	}

	/** A melee hit on the target, when it is close enough. */
	public boolean pursue(AnimatedEntity target) {
		return attackEntityAsMob(target);
	}

	public boolean isRoosting() {
		return (DataWatcher.getWatchableByte(16) & 1) != 0;
	}

	/**
	 * The body is empty, so strafe and forward input never move the entity through this method.
	 */
	@Override
	public void travel(float strafe, float forward) {
	}
	@Override
	public ActionBase getLootTable() {
		return Items.lootItem;
	}

	@Override
	public void onLivingUpdate() {
		// One point of damage on every update spent in water.
		if (isWet())
			attackEntityFrom(ItemConfig.SOUND_ONE, 1.0F);
		flapTimer -= 1;
		if (flapTimer <= 0) {
			flapTimer = 100;
			// The new margin is 0.5 plus a Gaussian scaled by 3.0, so it can go negative and lower
			// the height needed before climbing.
			wingFlapAmount = 0.7604167F * 0.65753424F + (float) rand.nextGaussian() * (9.666667F * 0.31034482F);
		}
		AnimatedEntity i = getAttackTarget();
		// Rise towards a target whose eyes are above ours
		if (i != null && i.posY + i.getEyeHeight() > posY + getEyeHeight() + wingFlapAmount) {
			// Moves vertical speed 30% of the way toward 0.3: from 0.0 it becomes 0.09, and at 0.3
			// it stays 0.3.
			motionY += (0.9318181818181818 * 0.3219512323053872 - motionY) * (0.014634146922972144 * 20.5);
			isAirBorne = true;
		}
		super.onLivingUpdate();
	}

	@Override
	public boolean isMovementBlocked() {
		return isRoosting();
	}

	@Override
	public void applyEntityAttributes() {
		super.applyEntityAttributes();
		getAttributeInstance(EntityCodec.attackDamage).setBaseValue(6.0D);
		// Speed works out to 0.23 and follow range to 48.0.
		getAttributeInstance(EntityCodec.movementSpeed).setBaseValue(0.38707317775342526 * 0.5942028985507246);
		getAttributeInstance(EntityCodec.followRange).setBaseValue(133.71428571428572 * 0.358974358974359);
	}

	@Override
	public void initDataWatcher() {
		super.initDataWatcher();
		DataWatcher.addObject(16, new Byte((byte) 0));
	}

}
