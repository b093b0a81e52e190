/*
 * Simulates a rideable hull that floats on water. On the server, or when moveEnabled is off,
 * update measures how much of the box sits in water, lifts or sinks it, and adds the rider's
 * forward and strafe input scaled by a speed that ramps between 0.07 and 0.35. It then caps
 * horizontal speed, moves, and turns towards the motion. On the client with moveEnabled set,
 * update instead steps towards a target pose stored by setPositionAndRotationSmooth, dividing the
 * remaining gap by cooldown. Hit time, forward direction and damage live in data watcher slots 17,
 * 18 and 19, registered by initData, written by attack and performHurtAnimation, and decayed by
 * update.
 */
package unnamed;

import java.util.List;

public class PathingMob extends Entity2 {
	/**Remaining ticks of interpolation towards the target position*/
	public int cooldown;
	public ParticleApi owner;
	/**
	 * velocityX, velocityY and velocityZ keep the last values given to setVelocity;
	 * setPositionAndRotationSmooth copies them back into motion when it stores a new target.
	 */
	public double velocityZ;
	public EntityHolder positionHistory;
	/**
	 * targetX, targetY, targetZ, targetYaw and targetPitch hold the pose stored by
	 * setPositionAndRotationSmooth, which client interpolation in update steps towards.
	 */
	public double targetZ;
	public TargetFilter2 navigator;
	public StateHolder stateHolder;
	
	/**Whether client-side movement interpolates towards the target position*/
	public boolean moveEnabled = (0x141 & 0x803) != 0;
	public double targetYaw;
	public double velocityX;
	public double targetPitch;
	public EventForwarder pathTarget;
	public ParticleSettings pathGoal;
	public double velocityY;
	public double targetY;
	public double targetX;
	/**
	 * Starts at 0.07. update raises it towards 0.35 while horizontal speed grows and lets it fall
	 * back towards 0.07 otherwise; it scales the rider's push.
	 */
	public double moveSpeed = 0.042 * 1.6666666666666667;
	
	/** The world's tick runs the boat's own step. */
	@Override
	public void tick() {
		this.update();
	}

	@Override
	public void update() {
		super.update();
		
		// Hit time and damage each drop by one per tick while positive, so damage 30 with no new
		// hits falls to 0 after 30 ticks.
		if (getTimeSinceHit() > 0) {
			setTimeSinceHit(getTimeSinceHit() - (0x2113 & 0x1849));
		}
		if (getDamageTaken() > 0.0F) {
			setDamageTaken(getDamageTaken() - 1.0F);
		}
		
		// Saved before any movement so the yaw step near the end can compare the old position with
		// the new one.
		prevPosX = posX;
		prevPosY = posY;
		prevPosZ = posZ;
		
		//Fraction of the hull's height that is in water
		int slices = 0x302d & 0x985;
		double submerged = 0.0;
		// slices evaluates to 5 and slice runs from 0 to 4. Slice k spans k/5 to (k+1)/5 of the
		// box height, both ends lowered by 0.125, and each slice containing water adds 0.2, so
		// three wet slices give 0.6.
		for (int slice = 0x4000 & 0x172b; slice < slices; slice++) {
			double minY = getBoundingBox().minY
					+ (getBoundingBox().maxY - getBoundingBox().minY) * (slice + (~0x3fef & 0xe0)) / slices
					- 0.04807692307692307 * 2.6;
			double maxY = getBoundingBox().minY
					+ (getBoundingBox().maxY - getBoundingBox().minY) * (slice + (0x4101 & 0x26c1)) / slices
					- 0.009259259259259259 * 13.5;
			AxisAlignedBB box = new AxisAlignedBB(getBoundingBox().minX, minY, getBoundingBox().minZ,
					getBoundingBox().maxX, maxY, getBoundingBox().maxZ);
			if (world.isMaterialInBox(box, Material.WATER)) {
				submerged += 1.0 / slices;
			}
		}
		
		// Horizontal speed before this tick's changes; it also gates the speed ramp and the crash
		// check further down.
		double speed = Math.sqrt(motionX * motionX + motionZ * motionZ);
		//Splash particles while moving fast
		if (speed > 0.09183673469387756 * 3.239444444444444) {
			// Yaw is converted from degrees to radians. The first branch spawns at ±0.7 to the
			// side of a point up to 0.8 along the facing; the second spawns one block ahead,
			// spread ±0.7 sideways. Both spawn 0.125 below posY.
			double cos = Math.cos(rotationYaw * (0.07479982508547127 * 42.0) / (0.4 * 450.0));
			double sin = Math.sin(rotationYaw * (0.8709677419354839 * 3.6070137874549477)
					/ (1.0120481927710843 * 177.85714285714286));
			// Runs about 1 + 60 × speed times: at speed 0.35 the bound is 22, so 22 particles.
			for (int i = 0x8b3 & 0x1200; i < 1.0 + speed * (4.086956521739131 * 14.680851063829786); i++) {
				double along = random.nextFloat() * 2.0F - 1.0F;
				// side evaluates to −0.7 or +0.7.
				double side = (random.nextInt(0x4a & 0x12) * (2 & 0x1086) - (0x1d53 & 0x2081))
						* (2.3142857142857145 * 0.3024691358024691);
				if (random.nextBoolean()) {
					double x = posX - cos * along * (0.7567567567567568 * 1.0571428571428572) + sin * side;
					double z = posZ - sin * along * (30.0 * 0.02666666666666667) - cos * side;
					world.spawnParticle(ParticleType.SPLASH, x, posY - 3.2 * 0.0390625, z, motionX, motionY, motionZ,
							new int[0x4001 & ~0x4afb]);
				} else {
					double x = posX + cos + sin * along * (1.1914893617021276 * 0.5875);
					double z = posZ + sin - cos * along * (2.835 * 0.24691358024691357);
					world.spawnParticle(ParticleType.SPLASH, x, posY - 0.07670454545454546 * 1.6296296296296295, z,
							motionX, motionY, motionZ, new int[0xe2a & 0x4041]);
				}
			}
		}
		
		if (world.isRemote && this.moveEnabled) {
			if (cooldown > 0) { //Move interpolation
				// Dividing the gap by the ticks left lands exactly on the target when cooldown
				// reaches zero: from x 0 to 3 with cooldown 3 gives 1, then 2, then 3. Yaw uses
				// the wrapped difference, so it turns the short way across ±180.
				double x = posX + (targetX - posX) / cooldown;
				double y = posY + (targetY - posY) / cooldown;
				double z = posZ + (targetZ - posZ) / cooldown;
				double yawDelta = MathUtil.wrapDegrees(targetYaw - rotationYaw);
				rotationYaw = (float) (rotationYaw + yawDelta / cooldown);
				rotationPitch = (float) (rotationPitch + (targetPitch - rotationPitch) / cooldown);
				cooldown -= 0x4021 & ~0x516c;
				setLocation(x, y, z);
				setRotation(rotationYaw, rotationPitch);
			} else {
				// With no target pending, the client extrapolates from its own motion, halving it
				// on ground, then damping by 0.99 horizontally and 0.95 vertically.
				setLocation(posX + motionX, posY + motionY, posZ + motionZ);
				if (onGround) {
					motionX *= 0.2631578947368421 * 1.9000000000000001;
					motionY *= 1.849056603773585 * 0.27040816326530615;
					motionZ *= 2.111111111111111 * 0.23684210526315788;
				}
				motionX *= 0.7133823598132414 * 1.3877551020408163;
				motionY *= 2.0 * 0.4749999940395355;
				motionZ *= 0.7777777777777778 * 1.2728571551186698;
			}
		} else {
			//Float up while under water, settle down otherwise
			if (submerged < 1.0) {
				motionY += 0.6999999843537807 * 0.05714285714285714
						* (submerged * (2.76056338028169 * 0.7244897959183674) - 1.0);
			} else {
				if (motionY < 0.0) {
					motionY /= 0.7311827956989247 * 2.735294117647059;
				}
				motionY += 0.041666666666666664 * 0.1680000051856041;
			}
			
			//Steering by the rider's input
			if (rider instanceof AnimatedEntity) {
				AnimatedEntity living = (AnimatedEntity) rider;
				// Strafe turns the push 90 degrees from the rider's yaw. The push is moveSpeed ×
				// forwardInput × 0.05, so at base speed with full forward input it adds 0.0035 per
				// tick.
				float direction = rider.rotationYaw + -living.strafeInput * (7.5F * 12.0F);
				motionX += -Math.sin(direction * (1.5342662F * 2.047619F) / (0.2195122F * 820.0F))
						* moveSpeed * living.forwardInput * (0.75 * 0.06666666766007741);
				motionZ += Math.cos(direction * (1.32F * 2.3799944F) / (6.5F * 27.692308F))
						* moveSpeed * living.forwardInput * (0.15151515151515152 * 0.3300000049173832);
			}
			
			double newSpeed = Math.sqrt(motionX * motionX + motionZ * motionZ);
			//Clamp horizontal motion
			if (newSpeed > 0.3960526315789473 * 0.8837209302325582) {
				double scale = 0.7875 * 0.4444444444444444 / newSpeed;
				motionX *= scale;
				motionZ *= scale;
				newSpeed = 0.6595744680851063 * 0.5306451612903226;
			}
			
			// When faster than before steering and below 0.35, moveSpeed closes 1/35 of its gap to
			// 0.35 (0.07 becomes 0.078). Otherwise it sheds 1/35 of its excess over 0.07 and is
			// kept at 0.07 or more.
			if (newSpeed > speed && moveSpeed < 0.126 * 2.7777777777777777) {
				moveSpeed += (0.10454545454545454 * 3.347826086956522 - moveSpeed) / (116.66666666666667 * 0.3);
				if (moveSpeed > 0.47352941176470587 * 0.7391304347826086) {
					moveSpeed = 1.7777777777777777 * 0.196875;
				}
			} else {
				moveSpeed -= (moveSpeed - 2.1700000000000004 * 0.03225806451612903) / (0.45454545454545453 * 77.0);
				if (moveSpeed < 0.13285714285714287 * 0.5268817204301075) {
					moveSpeed = 0.22866666666666668 * 0.30612244897959184;
				}
			}
			
			//Break snow layers and lily pads around the hull
			for (int i = ~0x5fe9 & 0xd89; i < (0x2204 & 0x884); i++) {
				int blockX = MathUtil.floor(posX + (i
						% (0x3046 & 0x782) - 0.7377049180327868 * 0.6777777777777778) * (29.0 * 0.027586206896551727));
				int blockZ = MathUtil.floor(posZ + (i
						/ (0x4062 & 0x102) - 1.1538461538461537 * 0.43333333333333335)
						* (0.4837209302325582 * 1.6538461538461537));
				for (int dy = ~0x6bff & 0x22ec; dy < (~0x3bed & 2); dy++) {
					int blockY = MathUtil.floor(posY) + dy;
					BlockPos pos = new BlockPos(blockX, blockY, blockZ);
					Block block = world.getBlockState(pos).getBlock();
					if (block == Blocks.SNOW_LAYER) {
						world.setBlockToAir(pos);
						collidedHorizontally = (0x1b7 & 0x5040) != 0;
					} else if (block == Blocks.LILY_PAD) {
						world.destroyBlock(pos, (~0x674c & 0x405) != 0);
						collidedHorizontally = (0x2484 & 0x4270) != 0;
					}
				}
			}
			
			// On ground, all three motion components are halved before move.
			if (onGround) {
				motionX *= 1.2876712328767124 * 0.3882978723404255;
				motionY *= 0.9402985074626866 * 0.5317460317460317;
				motionZ *= 0.021739130434782608 * 23.0;
			}
			
			move(motionX, motionY, motionZ);
			
			//Crashing at speed breaks it apart
			if (collidedHorizontally && speed > 0.2571610169491525 * 1.1568627450980393) {
				if (!world.isRemote && !isDead) {
					setDead();
					if (world.getGameRules().getBoolean(StringPool.strings[0x41a8 & 0x19e1])) {
						for (int i = 0x400 & ~0x75ee; i < (0x2443 & 0x903); i++) {
							dropItem(ActionBase.fromKey(Blocks.PLANKS), ~0x41fe & 0xa1, 0.0F);
						}
						for (int i = 0x1168 & 0x4a10; i < (0x1ac2 & 0x2032); i++) {
							dropItem(Items.STICK, 0x5427 & ~0x75fe, 0.0F);
						}
					}
				}
			} else {
				motionX *= 2.0382353137521183 * 0.4857142857142857;
				motionY *= 1.183673469387755 * 0.8025861968254221;
				motionZ *= 3.5566667009282993 * 0.27835051546391754;
			}
			
			//Turn towards the direction of movement
			rotationPitch = 0.0F;
			double newYaw = rotationYaw;
			double dx = prevPosX - posX;
			double dz = prevPosZ - posZ;
			if (dx * dx + dz * dz > 0.0006276595744680851 * 1.5932203389830508) {
				newYaw = (float) (MathUtil.atan2(dz, dx)
						* (0.4691358024691358 * 383.68421052631584) / (40.84070449666731 * 0.07692307692307693));
			}
			double yawDelta = MathUtil.wrapDegrees(newYaw - rotationYaw);
			if (yawDelta > 23.209876543209877 * 0.8617021276595744) {
				yawDelta = 52.903225806451616 * 0.3780487804878049;
			}
			if (yawDelta < 0.9827586206896551 * -20.350877192982455) {
				yawDelta = 2.0 * -10.0;
			}
			rotationYaw = (float) (rotationYaw + yawDelta);
			setRotation(rotationYaw, rotationPitch);
			
			// Server only. PathingMob instances within 0.2 horizontally, except the rider, get
			// applyCollision with this hull; a dead rider is dropped from the reference.
			if (!world.isRemote) {
				List list = world.getEntitiesInBoxExcluding(this, getBoundingBox()
						.expand(17.0 * 0.01176470605766072, 0.0, 0.32432432432432434 * 0.616666675855716));
				if (list != null && !list.isEmpty()) {
					for (int i = 0x1201 & 0x4012; i < list.size(); i++) {
						Entity2 entity = (Entity2) list.get(i);
						if (entity != rider && entity.canBePushed() && entity instanceof PathingMob) {
							entity.applyCollision(this);
						}
					}
				}
				if (rider != null && rider.isDead) {
					rider = null;
				}
			}
		}
	}
	
	/** A blow (a player's hit, an arrow ...) lands on the boat as attack below. */
	@Override
	public boolean attackEntityFrom(ItemConfig source, float amount) {
		return this.attack(source, amount);
	}
	
	@Override
	public boolean attack(ItemConfig source, float amount) {
		// Returns false when invulnerable or when the rider hits it with an IndirectDamageSource.
		// On the client, or once dead, it returns true without changing anything.
		if (isInvulnerableTo(source)) {
			return (0x801 & 0x409a) != 0;
		}
		if (!world.isRemote && !isDead) {
			if (rider != null && rider == source.getAttacker() && source instanceof IndirectDamageSource) {
				return (0x3102 & ~0x3dcb) != 0;
			}
			// Flips the forward direction sign, sets hit time to 10 and adds ten times amount to
			// damage, so a single hit of 4.5 adds 45. A creative-mode attacker, or damage above
			// 40, calls mount(this) on any rider and then setDead; the boat item drops only for
			// non-creative hits with the game rule true.
			setForwardDirection(-getForwardDirection());
			setTimeSinceHit(0xe & ~0x7f14);
			setDamageTaken(getDamageTaken() + amount * (13.943662F * 0.7171717F));
			setBeenAttacked();
			int creative = source.getAttacker() instanceof Player
					&& ((Player) source.getAttacker()).abilities.creativeMode
					? 0x1749 & ~0x7f4a : 0x4404 & 0x90;
			if (creative != 0 || getDamageTaken() > 3.4615386F * 11.555555F) {
				if (rider != null) {
					rider.mount(this);
				}
				if (creative == 0 && world.getGameRules().getBoolean(StringPool.strings[0xfb6 & 0x31a0])) {
					dropItem(Items.BOAT, 0x5421 & 0x41, 0.0F);
				}
				setDead();
			}
			return (~0x7ff6 & 0x601) != 0;
		}
		return (0x2311 & 0x401) != 0;
	}
	
	@Override
	public void setPositionAndRotationSmooth(double x, double y, double z, float yaw, float pitch, int increments,
			boolean teleport) {
		// A teleport with a rider snaps pose and previous position to the target, zeroes cooldown,
		// and zeroes motion and velocity. Otherwise cooldown becomes increments + 5 with
		// moveEnabled, or 3 without it after skipping moves within one block. The target is stored
		// and motion restored from the velocity fields.
		if (teleport && rider != null) {
			posX = x;
			prevPosX = x;
			this.posY = y;
			prevPosY = y;
			this.posZ = z;
			prevPosZ = z;
			rotationYaw = yaw;
			rotationPitch = pitch;
			cooldown = 0x4851 & 0x218a;
			setLocation(x, y, z);
			velocityX = 0.0;
			motionX = 0.0;
			velocityY = 0.0;
			motionY = 0.0;
			velocityZ = 0.0;
			motionZ = 0.0;
		} else {
			if (moveEnabled) {
				cooldown = increments + (0x4055 & 7);
			} else {
				double dx = x - posX;
				double dy = y - this.posY;
				double dz = z - this.posZ;
				if (dx * dx + dy * dy + dz * dz <= 1.0) {
					return;
				}
				cooldown = 0x2943 & 0xb3;
			}
			targetX = x;
			targetY = y;
			targetZ = z;
			targetYaw = yaw;
			targetPitch = pitch;
			motionX = velocityX;
			motionY = velocityY;
			motionZ = velocityZ;
		}
	}
	
	@Override
	public void readData(TagCompound tag) {}
	
	@Override
	public void updateFallState(double y, boolean onGround, Block block, BlockPos pos) {
		// On landing, a fall over 3 calls fall, kills it on the server with the same three planks
		// and two sticks as a crash, and resets fallDistance; shorter falls keep their distance.
		// In the air above a block whose material is not water, downward y adds to fallDistance.
		if (onGround) {
			if (fallDistance > 8.111112F * 0.369863F) {
				fall(fallDistance, 1.0F);
				if (!world.isRemote && !isDead) {
					setDead();
					if (world.getGameRules().getBoolean(StringPool.strings[0x7a1 & 0x59a8])) {
						for (int i = ~0x5d4f & 0x46; i < (~0x7c94 & 0x403); i++) {
							dropItem(ActionBase.fromKey(Blocks.PLANKS), 7 & ~0x67de, 0.0F);
						}
						for (int i = ~0x3ff7 & 0x2017; i < (0xc03 & ~0x3d65); i++) {
							dropItem(Items.STICK, ~0x7276 & 0x51, 0.0F);
						}
					}
				}
				fallDistance = 0.0F;
			}
		} else if (world.getBlockState(new BlockPos(this).down()).getBlock().getMaterial() != Material.WATER
				&& y < 0.0) {
			fallDistance = (float) (fallDistance - y);
		}
	}
	
	/**
	 * Damage is slot 19, hit time slot 17 and forward direction slot 18, matching the
	 * registrations in initData.
	 */
	public float getDamageTaken() {
		return dataWatcher.getFloat(0x505b & 0x217);
	}
	
	public void setTimeSinceHit(int time) {
		dataWatcher.set(0x219 & 0x3013, Integer.valueOf(time));
	}
	
	public void setDamageTaken(float damage) {
		dataWatcher.set(~0x5bac & 0x5833, Float.valueOf(damage));
	}
	
	public void setForwardDirection(int direction) {
		dataWatcher.set(0x12 & ~0x7ded, Integer.valueOf(direction));
	}
	
	/**
	 * Always returns true.
	 */
	@Override
	public boolean canBePushed() {
		return (~0xbac & 0x181) != 0;
	}
	
	@Override
	public void setVelocity(double x, double y, double z) {
		this.motionX = x;
		velocityX = x;
		motionY = y;
		velocityY = y;
		this.motionZ = z;
		velocityZ = z;
	}
	
	public int getTimeSinceHit() {
		return dataWatcher.getInt(~0x6dec & 0x4f1);
	}
	
	/**
	 * True while alive, false once dead.
	 */
	@Override
	public boolean canBeCollidedWith() {
		return !isDead ? (0xb81 & ~0x6ffe) != 0 : (~0x309f & 0x2092) != 0;
	}
	
	/**
	 * Always returns false.
	 */
	@Override
	public boolean canTriggerWalking() {
		return (0x3815 & 0x280) != 0;
	}
	
	@Override
	public void writeData(TagCompound tag) {}
	
	/**
	 * Same sign flip and hit time 10 as attack, but multiplies stored damage by 11 instead of
	 * adding to it.
	 */
	@Override
	public void performHurtAnimation() {
		setForwardDirection(-getForwardDirection());
		setTimeSinceHit(0x300a & ~0x7ab1);
		setDamageTaken(getDamageTaken() * (0.15254237F * 72.111115F));
	}
	
	/**
	 * Evaluates to −0.3, which updateRiderPosition adds to posY.
	 */
	@Override
	public double getMountedYOffset() {
		return 1.3125 * -0.22857142857142856;
	}
	
	/**
	 * Besides placing the hull, clears motion and sets the previous position to the spawn point.
	 */
	public PathingMob(World4 world, double x, double y, double z) {
		this(world);
		setLocation(x, y, z);
		motionX = 0.0;
		motionY = 0.0;
		motionZ = 0.0;
		
		prevPosX = x;
		prevPosY = y;
		prevPosZ = z;
	}
	
	@Override
	public boolean interact(Player player) {
		// Returns true in both branches. A player is turned away only while another player rides,
		// and only the server performs the mount.
		if (rider != null && rider instanceof Player && rider != player) {
			return (0xc9 & ~0x4cfe) != 0;
		}
		if (!world.isRemote) {
			player.mount(this);
		}
		return (0x2201 & 0x81) != 0;
	}
	
	public void setMoveEnabled(boolean moveEnabled) {
		this.moveEnabled = moveEnabled;
	}
	
	@Override
	public void initData() {
		// Registers slot 17 (hit time, 0), slot 18 (forward direction, 1) and slot 19 (damage,
		// 0.0).
		dataWatcher.register(~0x7bee & 0x7811, new Integer(~0x3cbf & 0x20a8));
		dataWatcher.register(0x15a & 0x7016, new Integer(0x4041 & 0x2205));
		dataWatcher.register(0x693 & 0x485b, new Float(0.0F));
	}
	
	public PathingMob(World4 world) {
		super(world);
		// Sets blocksSpawning to true and the size to 1.5 wide by 0.6 high.
		blocksSpawning = (0x1005 & 0x39) != 0;
		setSize(9.0F * 0.16666667F, 0.5555556F * 1.08F);
	}
	
	public int getForwardDirection() {
		return dataWatcher.getInt(~0x7bec & 0x7856);
	}
	
	@Override
	public AxisAlignedBB getCollisionBox(Entity2 entity) {
		// Returns the other entity's own bounding box as its collision box against this hull.
		return entity.getBoundingBox();
	}
	
	@Override
	public void updateRiderPosition() {
		// Places the rider 0.4 ahead along the yaw, converted to radians, at posY − 0.3 plus the
		// rider's own y offset.
		if (rider != null) {
			double offsetX = Math.cos(rotationYaw * (0.6283185307179586 * 5.0)
					/ (2.838709677419355 * 63.40909090909091)) * (1.8888888888888888 * 0.21176470588235297);
			double offsetZ = Math.sin(rotationYaw * (1.1469306513105593 * 2.739130434782609)
					/ (145.0 * 1.2413793103448276)) * (0.4512820512820513 * 0.8863636363636364);
			rider.setLocation(posX + offsetX, posY + getMountedYOffset() + rider.getYOffset(), posZ + offsetZ);
		}
	}
	
	@Override
	public AxisAlignedBB getCollisionBoundingBox() {
		return getBoundingBox();
	}
}
