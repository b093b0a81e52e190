/*
 * An entity that cannot be treated as solid. It keeps a tick counter and a frame value, and
 * explodes on the first hit it accepts. Each animation tick it adds 1 to pauseTicks and publishes
 * frameIndex under key 8. In a SkyBiome dimension it also keeps fire at its floored position.
 */
package unnamed;

public class ActorEntity extends Entity2 {

	public int pauseTicks;
	public int frameIndex;
	public FluidAnimation spriteSheet;
	public ZipResourcePack animation;
	public Shader target;

	@Override
	public boolean canBeCollidedWith() {
		// 0x38D & 0x61 is 1, so this always returns true.
		return (0x38D & 0x61) != 0;
	}

	public ActorEntity(World4 world, double x,
			double y,
			double z) {
		this(world);
		this.setPosition(x, y, z);
	}

	/** Whether the source cannot hurt the crystal, under the name its hurt step asks. */
	public boolean isCollidingWith(ItemConfig source) {
		return this.isInvulnerableTo(source);
	}

	@Override
	public boolean update(ItemConfig source, float amount) {
		// Sources it is invulnerable to get false, as 0x6889 & ~0x7BEB is 0.
		if (this.isCollidingWith(source)) {
			return (0x6889 & ~0x7BEB) != 0;
		}
		if (!this.isDead && !this.world.noAi) {
			// 0x410 & 9 is 0, so an accepted hit always zeroes frameIndex and the check below
			// always passes.
			this.frameIndex = (0x410 & 9);
			if (this.frameIndex <= 0) {
				this.setDead();
				if (!this.world.noAi) {
					// Strength 16.8 × 0.35714287 is about 6.0, and the flag 0x2883 & 0x241 is 1,
					// so it is true.
					this.world.createExplosion((Entity2) null,
							this.posX,
							this.posY,
							this.posZ,
							16.8F * 0.35714287f,
							(0x2883 & 0x241) != 0);
				}
			}
		}
		return (0x75 & 0x2000A8DE) != 0;
	}

	@Override
	public void writeEntityToNBT(CompoundTag tag) {
	}

	public ActorEntity(World4 world) {
		super(world);
		this.blocksSpawning = (0x1D0D & 0x7FDE) != 0;
		this.initDataWatcher(2.0f, 2.0f);
		// Starts at 5. pauseTicks is drawn with bound 0xC013C6B4 & 0x2881A7AB, which is 100000.
		this.frameIndex = (~0x3BFA & 0x12AD);
		this.pauseTicks = this.rand.nextInt(0xC013C6B4 & 0x2881A7AB);
	}

	@Override
	public void updateAnimation() {
		this.prevPosX = this.posX;
		this.prevPosY = this.posY;
		this.prevPosZ = this.posZ;
		this.pauseTicks += (0x40C1 & ~0x5EFC);
		DataWatcher.updateValue(0x200E & 0x1218, this.frameIndex);
		final int x = MathUtils.floorDouble(this.posX);
		final int y = MathUtils.floorDouble(this.posY);
		final int z = MathUtils.floorDouble(this.posZ);
		// Checking for fire first keeps the block from being set again each tick.
		if (this.world.dimension instanceof SkyBiome && this.world.getBlock(new BlockPos(x, y,
				z)).getSide() != Blocks.FIRE) {
			this.world.setBlock(new BlockPos(x, y, z),
					Blocks.FIRE.getPhase());
		}
	}

	@Override
	public boolean isSolid() {
		return (0xC0 & ~0x69CF) != 0;
	}

	@Override
	public void readEntityFromNBT(CompoundTag tag) {
	}

	@Override
	public void onDeath() {
		// Key 0x50E & ~0x6F77 is 8, the same key updateAnimation writes.
		DataWatcher.addValue(0x50E & ~0x6F77,
				this.frameIndex);
	}

}
