package unnamed;

/**
 * The rabbit: a small animal of the grass biomes' spawn lists that wanders, flees when hurt, breeds
 * and keeps to the surface of water.
 */
public class RabbitEntity extends AbstractAerialMob implements BiomeQuery {

    public RabbitEntity(World4 world) {
        super(world);
        this.setSize(0.6F, 0.7F);
        // Its kind (0-5, 99 the killer), watched as number 18, which the renderer picks its texture by.
        this.dataWatcher.addObject(18, Byte.valueOf((byte) 0));
        this.goalSelector.addGoal(1, new WanderGoal4(this));
        this.goalSelector.addGoal(2, new ValueSyncTask(this, 2.2));
        this.goalSelector.addGoal(3, new MateGoal(this, 0.8));
        this.goalSelector.addGoal(6, new RandomWanderGoal(this, 0.6));
        this.goalSelector.addGoal(11, new TargetSeekingGoal(this, Player2.class, 10.0F));
    }

    /** Three hearts' worth of health (3) and a quick step (0.3). */
    @Override
    public void applyEntityAttributes() {
        super.applyEntityAttributes();
        this.getAttribute(EntityCodec.MAX_HEALTH).setBaseValue(3.0);
        this.getAttribute(EntityCodec.MOVEMENT_SPEED).setBaseValue(0.3);
    }

    public int getKind() {
        return this.dataWatcher.getByte(18);
    }

    public void setKind(int kind) {
        this.dataWatcher.updateObject(18, Byte.valueOf((byte) kind));
    }

    /**
     * A new rabbit takes its group's kind (the group data IntHolder), else one of its
     * place: white in snow, gold in the desert, else one of the four others.
     */
    @Override
    public Tag2 onInitialSpawn(DifficultyInstance difficulty, Tag2 data) {
        data = super.onInitialSpawn(difficulty, data);
        if (!(data instanceof IntHolder)) {
            Biome biome = this.world.getBiome(new BlockPos(this.posX, this.posY, this.posZ));
            data = new IntHolder(biome.enableSnow ? 1 : biome.temperature >= 2.0F && biome.rainfall <= 0.0F ? 4 : new int[] {0, 2, 3, 5}[this.rand.nextInt(4)]);
        }
        this.setKind(((IntHolder) data).value);
        return data;
    }

    @Override
    public void writeToNBT(CompoundTag tag) {
        super.writeToNBT(tag);
        tag.putInt("RabbitType", this.getKind());
    }

    @Override
    public void readFromNbt(CompoundTag tag) {
        super.readFromNbt(tag);
        this.setKind(tag.getInt("RabbitType"));
    }

    /** Killed: up to one hide and one raw rabbit (cooked when it dies burning), each plus up to the looting level more; now and then, as a monster's rare item, a rabbit's foot. */
    @Override
    public void spawnRandomItems(boolean recentlyHit, int looting) {
        for (int i = this.rand.nextInt(2) + this.rand.nextInt(1 + looting); i > 0; --i) {
            this.dropItem(ActionBase.fromName("rabbit_hide"), 1);
        }
        for (int i = this.rand.nextInt(2) + this.rand.nextInt(1 + looting); i > 0; --i) {
            this.dropItem(this.isBurning() ? Items.COOKED_RABBIT : ActionBase.fromName("rabbit"), 1);
        }
        if (recentlyHit && this.rand.nextInt(200) - looting < 5) {
            this.dropItem(ActionBase.fromName("rabbit_foot"), 1);
        }
    }

    /** It breeds on carrots, golden carrots and dandelions. */
    @Override
    public boolean canBeUsedBy(EffectInstance stack) {
        return stack != null && (stack.getItem() == Items.CARROT || stack.getItem() == Items.GOLDEN_CARROT || stack.getItem() == ActionBase.forBlock(Blocks.YELLOW_FLOWER));
    }

    /** A young rabbit. */
    @Override
    public AbstractTrackedEntity copyWith(AbstractTrackedEntity entity) {
        return new RabbitEntity(this.world);
    }
}
