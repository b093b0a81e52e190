/*
 * A mob that climbs walls and counts as undead. The constructor registers its movement and
 * targeting goals. A byte in data-watcher slot 16 holds one flag, which is set each AI tick from
 * horizontal collision and read back by isAggressive and isOnLadder, so it climbs walls it runs
 * into. Spawn setup may add a companion entity and a permanent potion effect, and poison effects
 * are refused. Eye height and the strike forward to getBaseWidth and canTarget(Entity2), so
 * overriding those changes both.
 */
package unnamed;

public class AiMob extends BaseMob {

    public Descriptors descriptors;
    public NioEventLoopGroupProvider groupProvider;
    public ChunkSource chunkSource;
    public EntityExtension extension;
    public EntityAttachment attachment;

    public AiMob(World4 world) {
        super(world);
        this.setSize(1.4F, 0.9F);
        // its navigator steers at a target it has no path to until within its width, inside its bite's reach
        this.chaseRange = this.width;
        // Both ReachChaseGoal instances share priority 4, one for each chased class; the
        // 6-priority goals look at players within 8 and idle.
        tasks.addTask(1, new SwimGoal(this));
        tasks.addTask(3, new LeapGoal(this, 0.4F));
        tasks.addTask(4, new ReachChaseGoal(this, Player.class));
        tasks.addTask(4, new ReachChaseGoal(this, WanderingCreature.class));
        tasks.addTask(5, new RandomWanderGoal(this, 0.8));
        tasks.addTask(6, new TargetSeekingGoal(this, Player.class, 8.0F));
        tasks.addTask(6, new LookIdleGoal(this));
        targetTasks.addTask(1, new NearestTargetGoal(this, false, new Class[0]));
        targetTasks.addTask(2, new WallHitEntity(this, Player.class));
        targetTasks.addTask(3, new WallHitEntity(this, WanderingCreature.class));
    }

    @Override
    public void initDataWatcher() {
        super.initDataWatcher();
        // Registers slot 16 as a byte starting at 0; only bit 0 is used, by isHostile and
        // setHostile.
        DataWatcher.add(16, new Byte((byte) 0));
    }

    @Override
    public MobType getMobType() {
        return MobType.UNDEAD;
    }

    @Override
    public void updateAITasks() {
        super.updateAITasks();
        // In peaceful mode the flag is not updated and keeps whatever value it last had.
        if (!Game.peaceful) {
            // The flag follows this tick's horizontal collision, so isOnLadder reports true only
            // while the mob is pressed against a wall.
            this.setHostile(this.collidedHorizontally);
        }

    }

    @Override
    public String getLivingSound() {
        return StringHelper0.values[964];
    }

    @Override
    public String getHurtSound() {
        return StringHelper0.values[963];
    }

    @Override
    public String getDeathSound() {
        return StringHelper0.values[963];
    }

    @Override
    public void onCollideWithBlock(BlockPos blockpos, Block fluid) {
        // Plays the same sound at volume 0.15 and pitch 1.0 whatever block was hit.
        this.playSound(StringHelper0.values[965], 0.15F, 1.0F);
    }

    @Override
    public void onRandomTick(boolean flag, int i) {
        super.onRandomTick(flag, i);
        // With i = 0, nextInt(1) is always 0, so only the 1-in-3 roll can drop; with i = 2 the
        // chance is 1/3 + 2/3 × 2/3 = 7/9. Nothing drops when flag is false.
        if (flag && (this.rand.nextInt(3) == 0 || this.rand.nextInt(1 + i) > 0)) {
            this.dropItem(Items.SPIDER_EYE, 1);
        }

    }

    @Override
    public boolean canTarget(PotionEffect livingentity) {
        // Effects whose potion id is poison are rejected; all others go to the superclass check.
        return livingentity.potionId == Potion.poison.id ? false : super.canTarget(livingentity);
    }

    @Override
    public boolean isAggressive() {
        return this.isHostile();
    }

    /** It climbs the wall it is beside (its climbing flag, which isAggressive answers). */
    @Override
    public boolean isOnLadder() {
        return this.isAggressive() || super.isOnLadder();
    }

    /** Whether the spider is invisible and its packed light, as its eyes layer reads them. */
    public boolean isHovered() {
        return this.isInvisible();
    }

    public int getSize(float partialTicks) {
        // Returns the render brightness at partialTicks, not a size.
        return this.getBrightnessForRender(partialTicks);
    }

    public boolean isHostile() {
        return (DataWatcher.getByte(16) & 1) != 0;
    }

    public void setHostile(boolean flag) {
        byte b = DataWatcher.getByte(16);
        byte i;
        if (flag) {
            // ORing with 1 sets bit 0 and leaves the other bits as they are.
            i = (byte) (b | 1);
        } else {
            // -2 is every bit but bit 0, so a byte of 3 becomes 2.
            i = (byte) (b & -2);
        }

        DataWatcher.set(16, Byte.valueOf(i));
    }

    @Override
    public void applyAttributes() {
        super.applyAttributes();
        this.getAttribute(EntityCodec.MAX_HEALTH).setBaseValue(16.0);
        this.getAttribute(EntityCodec.MOVEMENT_SPEED).setBaseValue(0.30000001192092896);
    }

    @Override
    public Tag2 findTarget(DifficultyInstance difficultyinstance, Tag2 spawndata) {
        // The superclass result may be null or a PotionPicker from an earlier call; both are
        // handled below.
        spawndata = super.findTarget(difficultyinstance, spawndata);

        // About once in 100 spawns a WanderingEntity4 is created at this mob's position and yaw,
        // spawned with no data, added to the world and given this mob as its target.
        if (Game.random.nextInt(100) == 0) {
            WanderingEntity4 entityvindicator = new WanderingEntity4(this.Game);
            entityvindicator.setup(posX, posY, posZ, rotationYaw, 0.0F);
            entityvindicator.spawn(difficultyinstance, (Tag2) null);
            this.Game.addEntity(entityvindicator);
            entityvindicator.setTarget((Entity2) this);
        }

        // A null result is replaced by a fresh PotionPicker; it only gets an effect when
        // difficulty is hard and the scaled roll passes.
        if (spawndata == null) {
            spawndata = new PotionPicker();
            if (Game.getDifficulty() == Difficulty.HARD && Game.random.nextFloat() < 0.1F * difficultyinstance.getDifficultyScale()) {
                ((PotionPicker) spawndata).pick(this.Game.random);
            }
        }

        // This also covers a PotionPicker passed in or returned by the superclass. A category of
        // 0, or one with no registered potion, adds nothing; otherwise the effect lasts
        // Integer.MAX_VALUE ticks at amplifier 0.
        if (spawndata instanceof PotionPicker) {
            int i = ((PotionPicker) spawndata).category;
            if (i > 0 && Potion.potions[i] != null) {
                this.addEffect(new PotionEffect(i, Integer.MAX_VALUE, 0));
            }
        }

        return spawndata;
    }

    @Override
    public float getEyeHeight() {
        return this.getBaseWidth();
    }

    /** The eye height, under the name the cave spider overrides it by. */
    public float getBaseWidth() {
        return 0.65F;
    }

    /** The strike on an entity, under the name the cave spider overrides it by. */
    @Override
    public boolean applyPotionEffect(Entity2 entity) {
        // Resolves to the Entity2 overload, not the PotionEffect one, which hands back to the
        // superclass applyPotionEffect.
        return this.canTarget(entity);
    }

    public boolean canTarget(Entity2 entity) {
        return super.applyPotionEffect(entity);
    }

    @Override
    public double getRiderOffset() {
        // Riders sit at half the mob's height.
        return height * 0.5F;
    }

    @Override
    public PathNavigator2 createNavigator(World4 world) {
        return new TargetChaserEntity(this, world);
    }

    /**
     * The empty body stops the superclass web handling from running at all.
     */
    @Override
    public void setInWeb() {}

    @Override
    public PathType getPathType() {
        return PathType.NORMAL;
    }
}
