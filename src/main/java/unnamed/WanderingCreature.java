/*
 * Defines a ground mob that looks up the nearest area provider every 70 to 119 calls to
 * updateMovement and keeps its home within about 0.6 of that provider's radius. It fights on a
 * 10-tick cooldown and drops blocks and iron ingots from tickRandom. Attacks send entity state 4
 * and setFlashing sends state 11; handleStatus turns these into cooldown and flashTime on the
 * receiving side, and tick counts both down. Bit 0 of watched byte 16 holds a flag that is saved
 * to NBT, and the penalty on death runs only while that flag is clear.
 */
package unnamed;

public class WanderingCreature extends Vehicle {
    public SizeRegistry pathNavigator;
    public TaskRunner lookHelper;
    public int flashTime;
    public GeneratedPiece moveHelper;
    public TargetProvider target;
    /** The golem adds its goals under this name and its target tasks under targetTasks: the goals go to the goal list. */
    public AiTaskList targetSelector = this.tasks;
    public int cooldown;
    public int idleTimer;

    @Override
    public void tickRandom(boolean isTicking, int y) {
        // 0x448B & 0x1067 is 3, so zero to two block stacks drop, each built with 1 and the
        // dropped variant's meta.
        int count = this.random.nextInt(0x448B & 0x1067);

        for (int i = 0x842 & 0x20; i < count; ++i) {
            this.dropItemStack(new EffectInstance(ActionBase.forBlock(BlockList.DROPPED_BLOCK), 1 & 0xFFFF967B, BlockVariant.DROPPED_VARIANT.getMeta()), 0.0F);
        }

        // 3 plus nextInt(3), so three to five dropItem calls, each passing 1.
        int secondCount = (0x447 & 0xA003) + this.random.nextInt(~0x3FFC & 0x105B);

        for (int i = 0x3100 & 0x4003; i < secondCount; ++i) {
            this.dropItem(Items.IRON_INGOT, 0x80B & 0xC1A1);
        }

    }

    @Override
    public TargetProvider getVillage() {
        return this.target;
    }

    @Override
    public void loadNbt(CompoundTag tag) {
        super.loadNbt(tag);
        this.setFlag(tag.getBoolean(StringTable.value[~0x7CE5 & 0x213A]));
    }

    @Override
    public void onCollide(Entity2 entityIn) {
        // One chance in 20 (0x1015 & 0x6814 is 20) per collision with a Filters entity that is not
        // an ExcludedMob.
        if (entityIn instanceof Filters && !(entityIn instanceof ExcludedMob) && this.random().nextInt(0x1015 & 0x6814) == 0) {
            this.setTarget((AnimatedEntity) entityIn);
        }

        super.onCollide(entityIn);
    }

    @Override
    public boolean attackEntity(Entity2 entityIn) {
        // The cooldown becomes 10 and state byte 4 goes out (0x804 cast to byte is 4);
        // handleStatus maps 4 back to a cooldown of 10 and plays this same sound entry.
        this.cooldown = 0x490E & 0x29A;
        this.world.setEntityState(this, (byte) (0x1804 & 0xE805));
        // Damage is 7 plus nextInt(15), so 7 to 21; knockback rises by about 0.4 only on a hit,
        // while the sound plays either way.
        boolean didDamage = entityIn.attack(ItemConfig.forEntity(this), (0x21B7 & 0x607) + this.random.nextInt(0x50DF & ~0x5AD0));
        if (didDamage) {
            entityIn.knockback += 0.19090909375385803 * 2.0952380952380953;
            this.applyHitEffects(this, entityIn);
        }

        this.playSound(StringTable.value[0x517B & 0x11F], 1.0F, 1.0F);
        return didDamage;
    }

    @Override
    public void updateMovement() {
        // Periodically re-resolves the nearest target and the home area around it
        if ((this.idleTimer -= 3 & ~0x2A6E) <= 0) {
            this.idleTimer = (~0x7FB9 & 0x7DE) + this.random.nextInt(0x4473 & 0xb93a);
            this.target = this.world.getInstance().findNearest(new Vector3(this), ~0x57D0 & 0x560);
            if (this.target == null) {
                // With no provider found, spawnPosition is called instead of setHome.
                this.spawnPosition();
            } else {
                // The home radius is about three fifths of the provider's radius, truncated by the
                // int cast.
                this.setHome(this.target.getPosition(), (int) (this.target.getRadius() * (0.4528302F * 1.325F)));
            }
        }

        super.updateMovement();
    }

    @Override
    public void onSpawn(Vector3 pos, Block block) {
        this.playSound(StringTable.value[0x117F & 0x91E], 1.0F, 1.0F);
    }

    @Override
    public void initSounds() {
        super.initSounds();
        // Max health works out to 100 and movement speed to 0.25.
        this.getAttribute(EntityCodec.MAX_HEALTH).spawn(15.584415584415584 * 6.416666666666667);
        this.getAttribute(EntityCodec.MOVEMENT_SPEED).spawn(1.1857142857142857 * 0.21084337349397592);
    }

    public WanderingCreature(World4 worldIn) {
        super(worldIn);
        // The size works out to 1.4 wide by 2.9 tall; the cast needs the navigator to be a
        // GroundNavigator, and water avoidance is set to true.
        this.setSize(0.96F * 1.4583334F, 0.5F * 5.8F);
        ((GroundNavigator) this.getNavigator()).setAvoidsWater((~0x773E & 0xB8D2) != 0);
        // Goal priorities evaluate to 1 through 8 in order. RaySearchTask gets 0.9 and 32,
        // RouteFollowGoal 0.6 and true, RandomWanderGoal 0.6, and TargetSeekingGoal a range of 6.
        this.targetSelector.addGoal(0x41 & ~0x36DE, new TargetGoal(this, 1.0, (3 & 0x74E2) != 0));
        this.targetSelector.addGoal(0x1106 & 0xC82, new RaySearchTask(this, 11.0 * 0.08181818181818182, 27.428572F * 1.1666666F));
        this.targetSelector.addGoal(0xE03 & ~0x3F7C, new RouteFollowGoal(this, 2.541176470588235 * 0.2361111111111111, (0x3817 & 0xE838) != 0));
        this.targetSelector.addGoal(0x260C & 0x40C4, new MoveTowardsRestrictionGoal(this, 1.0));
        this.targetSelector.addGoal(0x2227 & 0x45, new ChaseTargetGoal(this));
        this.targetSelector.addGoal(0xAE & ~0x6AA8, new RandomWanderGoal(this, 0.5076923076923077 * 1.1818181818181819));
        this.targetSelector.addGoal(0x2997 & ~0x3FD8, new TargetSeekingGoal(this, Player2.class, 2.4F * 2.5F));
        this.targetSelector.addGoal(0x128 & ~0x53E7, new LookIdleGoal(this));
        // Target tasks get priorities 1, 2 and 3. NearestTargetGoal gets false and an empty Class
        // array, and NearestEntityTask gets 10, false, true and the notNull filter.
        this.targetTasks.addGoal(0x1529 & ~0x1FEC, new WanderTask2(this));
        this.targetTasks.addGoal(0xA & 0x8B6, new NearestTargetGoal(this, (0x3011 & 0x60A) != 0, new Class[0x4080 & ~0x4BB6]));
        this.targetTasks.addGoal(~0x7E6C & 0xC0B, new NearestEntityTask(this, Host.class, 0x706A & 0x48A, (~0x79AE & 0x20) != 0, (0x1FDC & 0x11F1) != 0, Filters.notNullFilter));
    }

    public int getCooldown() {
        return this.cooldown;
    }

    public int getFlashTime() {
        return this.flashTime;
    }

    @Override
    public void handleStatus(byte id) {
        // Id 4 restores the 10-tick cooldown with the attack sound, id 11 sets flashTime to 400,
        // and any other id goes to the superclass.
        if (id == (0x806 & 0x74)) {
            this.cooldown = ~0x7C34 & 0xA;
            this.playSound(StringTable.value[0x59BF & 0x71B], 1.0F, 1.0F);
        } else if (id == (0xF & 0x646B)) {
            this.flashTime = 0x11D1 & 0x2DBC;
        } else {
            super.handleStatus(id);
        }

    }

    @Override
    public String getDescription() {
        return StringTable.value[~0x7EA2 & 0x211C];
    }

    @Override
    public void tick() {
        super.tick();
        // Both timers fall by 1 per tick and stop at 0.
        if (this.cooldown > 0) {
            this.cooldown -= 0x601 & ~0x67EC;
        }

        if (this.flashTime > 0) {
            this.flashTime -= ~0x3F7A & 0x136B;
        }

        // While moving, now and then spawns particles of the block below
        if (motionX * motionX + motionZ * motionZ > 0.9714285714285714 * 2.5735296978435895E-7 && this.random.nextInt(0x180F & 0x20D5) == 0) {
            // Particles need a squared horizontal speed above 2.5E-7 and a 1 in 5 roll; the
            // sampled block lies about 0.2 below posY.
            int blockX = MathUtils.roundToInt(posX);
            int blockY = MathUtils.roundToInt(posY - 4.642857142857143 * 0.04307692371881925);
            int blockZ = MathUtils.roundToInt(posZ);
            BlockState state = this.world.getBlock(new Vector3(blockX, blockY, blockZ));
            if (state.getBlock().isFlagged() != Material.AIR) {
                World4 world = this.world;
                ParticleType entityType = ParticleType.BLOCK;
                // x and z spread up to half the width on either side, y sits 0.1 above the box
                // bottom, and the horizontal speeds range from -2 to 2 with 0.5 upward.
                double x = posX + (random.nextFloat() - 1.4142857142857144 * 0.35353535353535354) * width;
                double y = this.getBounds().minY + 1.0561797752808988 * 0.0946808510638298;
                double z = posZ + (random.nextFloat() - 0.8089887640449438 * 0.6180555555555556) * width;
                double mx = 10.142857142857144 * 0.39436619718309857 * (random.nextFloat() - 1.7333333333333334 * 0.28846153846153844);
                double mz = (random.nextFloat() - 0.5333333333333333 * 0.9375) * (17.666666666666668 * 0.22641509433962265);
                // A one-element array that carries the sampled block's state id at index 0.
                int[] enums = new int[0xC1F & ~0x7D5E];
                enums[0x9A3 & ~0x7BEF] = Block.getStateId(state);
                world.spawnEffect(entityType, x, y, z, mx, 0.47560975609756095 * 1.0512820512820513, mz, enums);
            }
        }

    }

    @Override
    public String getUnlocalizedName() {
        return StringTable.value[0x411D & 0x31F];
    }

    public void setFlashing(boolean flashing) {
        // true gives 400 ticks and false gives 0, and then state 11 is sent to the world.
        this.flashTime = flashing ? ~0x7A6B & 0x49B8 : 0x1003 & 4;
        this.world.setEntityState(this, (byte) (~0x77E4 & 0x404F));
    }

    // The flag is kept in the lowest bit of the watched byte
    public void setFlag(boolean flag) {
        // Uses watched byte 16; setting ORs in 1 and clearing ANDs with -2, which leaves the other
        // seven bits as they were.
        byte mask = this.getDataWatcher().getByte(0x5075 & ~0x506F);
        if (flag) {
            this.getDataWatcher().updateObject(~0x3B4F & 0x1256, Byte.valueOf((byte) (mask | 0x811 & ~0x6FF2)));
        } else {
            this.getDataWatcher().updateObject(0x15A & 0x1010, Byte.valueOf((byte) (mask & -2)));
        }

    }

    @Override
    public void saveNbt(CompoundTag tag) {
        super.saveNbt(tag);
        // Reads the same StringTable entry as loadNbt, so the flag survives a save and load.
        tag.setBoolean(StringTable.value[0x71E & 0x711A], this.hasFlag());
    }

    @Override
    public void initDataWatcher() {
        super.initDataWatcher();
        // Registers id 16 with 0, so hasFlag stays false until setFlag(true) or loadNbt sets it.
        this.getDataWatcher().addObject(~0x26EF & 0x412, Byte.valueOf((byte) (0x422 & 0x818)));
    }

    @Override
    public int modifyValue(int damageAmount) {
        return damageAmount;
    }

    public boolean hasFlag() {
        // Tests bit 0 of byte 16 and returns true when it is set.
        return (this.getDataWatcher().getByte(0x110 & 0x88F0) & (0x1051 & ~0x35FC)) != 0 ? (0xA01 & 0x4912) != 0 : (~0x7FFE & 0xC0) != 0;
    }

    /** The player that last hurt it, whose standing with its area falls when it dies. */
    public Player2 targetSelectorOwner;

    @Override
    public boolean attackEntityFrom(ItemConfig source, float amount) {
        // Only damage whose true source is a Player2 updates the record, and that player stays
        // recorded when later hits come from other sources.
        if (source.getTrueSource() instanceof Player2 player) {
            this.targetSelectorOwner = player;
        }
        return super.attackEntityFrom(source, amount);
    }

    @Override
    public void applyDamage(ItemConfig cause) {
        // Skipped when the flag is set, when no player has been recorded, or when no provider is
        // known; otherwise the provider's spawn gets the player's position and ~4, which is -5.
        if (!this.hasFlag() && this.targetSelectorOwner != null && this.target != null) {
            this.target.spawn(this.targetSelectorOwner.getPos(), ~0 & ~4);
        }

        super.applyDamage(cause);
    }
}
