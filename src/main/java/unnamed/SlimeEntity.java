package unnamed;

/**
 * The slime: a cube whose size (data value 16: 1, 2 or 4) sets its bulk and health; it hops after
 * the nearest player and hits it, and a slime bigger than 1 splits into two of half its size when
 * it dies. The magma cube (SpawnableEntity4) is one that is not hurt by fire.
 */
public class SlimeEntity extends BaseMob {
    public SlimeEntity(World4 world) {
        super(world);
        this.goalSelector.addGoal(1, new SwimGoal(this));
        this.goalSelector.addGoal(2, new TargetGoal(this, 1.0, false));
        this.goalSelector.addGoal(3, new RandomWanderGoal(this, 1.0));
        this.targetSelector.addGoal(1, new NearestEntityTask(this, Player2.class));
        this.setSlimeSize(1 << this.rand.nextInt(3));
    }

    @Override
    public void entityInit() {
        super.entityInit();
        this.dataWatcher.addObject(16, Byte.valueOf((byte) 1));
    }

    public int getSlimeSize() {
        return this.dataWatcher.getByte(16);
    }

    public void setSlimeSize(int size) {
        this.dataWatcher.updateObject(16, Byte.valueOf((byte) size));
        this.setSize(0.51000005F * size, 0.51000005F * size);
        this.setAmount(size * size);
        this.setHealth(size * size);
        this.getAttribute(EntityCodec.ATTACK_DAMAGE).setBaseValue(size);
    }

    /** The slime that one of its halves is. */
    public SlimeEntity createHalf() {
        return new SlimeEntity(this.world);
    }

    @Override
    public void onDeath() {
        int size = this.getSlimeSize();
        if (!this.world.isRemote && size > 1) {
            for (int i = 0; i < 2; ++i) {
                SlimeEntity half = this.createHalf();
                half.setSlimeSize(size / 2);
                half.setPosition(this.posX + (i - 0.5D) * size / 4.0D, this.posY + 0.5D, this.posZ);
                this.world.spawnEntity(half);
            }
        }
        super.onDeath();
    }
}
