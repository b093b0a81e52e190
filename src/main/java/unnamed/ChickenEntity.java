/*
 * Models a hopping creature whose single size value, a byte in data watcher slot 16 read by
 * getAge, drives its hitbox, health, speed, damage reach, sounds and landing particles. setAge is
 * the only writer of that slot: it stores the byte and re-derives each stat, and onInitialSpawn,
 * readEntityFromNBT and the death split all go through it. Each AI tick eases squishFactor toward
 * squishAmount, which landing and take-off set and updateFeathers decays. Sizes above 1 deal
 * contact damage and, on death, split into two to four half-size copies, while isTargetValid gates
 * natural spawning by world type, biome, height, light and crowding.
 */
package unnamed;

public class ChickenEntity extends Host implements AI {
    public float squishAmount;
    public StateProperty property;
    public float prevSquishFactor;
    public Settings settings;
    public float squishFactor;
    public Handle handle;
    public Context context;
    public boolean wasOnGround;

    public ChickenEntity(final World4 world) {
        super(world);
        this.moveHelper = new MoveToTargetGoal(this);
        this.tasks.addTask(0x23 & 0x1c0d, new RandomChanceTask(this));
        this.tasks.addTask(0xda & 0x4007, new NavigateTask(this));
        this.tasks.addTask(~0x536c & 0x506b, new IdleLookController(this));
        this.tasks.addTask(0x285 & 0x3c05, new DelayedTask2(this));
        this.targetTasks.addTask(0x10d & ~0x7ffe, new EntityAiAttackNearest(this));
        this.targetTasks.addTask(3 & ~0x12fc, new TargetSelectionTask(this, WanderingCreature.class));
    }
    
    @Override
    public void init() {
        super.init();
        // Registers slot 16 with a byte of 1, so getAge reads 1 until setAge runs.
        this.dataWatcher.addObject(~0x7f67 & 0x2050, (byte)(0x407 & ~0x2f3e));
    }
    
    public int getAge() {
        return this.dataWatcher.getByte(~0x7767 & 0x5110);
    }
    
    @Override
    public void onCollideWith(final Player2 player) {
        // canSpawnChild is true only above size 1, so size-1 creatures never damage a touching
        // player.
        if (this.canSpawnChild()) {
            this.onInteract((AnimatedEntity)player);
        }
    }
    
    public int rollEggTimer() {
        // nextInt(20) plus 10 gives a value from 10 to 29.
        return this.rand.nextInt(0x2015 & 0x131c) + (0x658e & ~0x6fb5);
    }
    
    public boolean makesSoundOnLand() {
        // True only for sizes above 2.
        return this.getAge() > (~0x739d & 0x218b) ? (1 & ~0x3fbe) != 0 : (0x28 & 0x3044) != 0;
    }

    public ChickenEntity createChild() {
        return new ChickenEntity(this.world);
    }

    @Override
    public ActionBase getDropItem() {
        // Only size 1 drops Items.DEFAULT_ENTRY; larger sizes drop nothing here.
        return (this.getAge() == (0x2053 & ~0x757e)) ? Items.DEFAULT_ENTRY : null;
    }
    
    @Override
    public void onCollideWithEntity(final Entity2 entity) {
        super.onCollideWithEntity(entity);
        if (entity instanceof WanderingCreature && this.canSpawnChild()) {
            this.onInteract((AnimatedEntity)entity);
        }
    }
    
    @Override
    public Tag2 onInitialSpawn(final DifficultyInstance difficulty, final Tag2 data) {
        // nextInt(3) gives 0 to 2, and values below 2 get one extra step with chance 0.5 times the
        // difficulty's light level.
        int nextInt = this.rand.nextInt(0x4f73 & ~0x6ffc);
        if (nextInt < (~0x5df4 & 0xa2) && this.rand.nextFloat() < 2.2857144F * 0.21875F * difficulty.getLightLevel()) {
            ++nextInt;
        }
        // Size is 1 shifted left, so 1, 2 or 4; a roll of 1 bumped to 2 gives size 4.
        this.setAge((0x1c1 & 0x3405) << nextInt);
        return super.onInitialSpawn(difficulty, data);
    }

    public ParticleType getSpawnPoint() {
        return ParticleType.SLIME;
    }

    @Override
    public String getHurtSound() {
        // The hurt, death and jump sounds share one prefix, with one suffix for sizes above 1 and
        // another for size 1.
        return LogPrefixStrings.strings[0x47d8 & 0x354] + (this.getAge() > (0x6083 & ~0x7bda) ? LangStrings.strings[0x7c4 & ~0x5c3a] : LogPrefixStrings.strings[~0x10ae & 0x1351]);
    }

    @Override
    public String getDeathSound() {
        return LogPrefixStrings.strings[0x3d0 & 0x350] + (this.getAge() > (~0x17dc & 0x441) ? LangStrings.strings[0x13f5 & 0x3c4] : LogPrefixStrings.strings[~0x7cae & 0x1fd1]);
    }

    /** The jump sound under the name the slime's hopping mover plays it by. */
    public String getChickenSound() {
        return this.getJumpSound();
    }

    public String getJumpSound() {
        return LogPrefixStrings.strings[0x477d & 0x350] + (this.getAge() > (0x5e19 & 0x105) ? LangStrings.strings[~0x3033 & 0x3c6] : LogPrefixStrings.strings[~0x70ac & 0x6355]);
    }
    
    @Override
    public int getExpValue() {
        return ~0x5ffd & 0x4840;
    }
    
    public int getChildAge() {
        return this.getAge();
    }

    public boolean isBreeding() {
        return this.getAge() > 0 ? (0x3001 & 0x4c51) != 0 : (0x5001 & 0x2098) != 0;
    }

    public boolean canSpawnChild() {
        // Contact damage from players and WanderingCreature entities checks this.
        return this.getAge() > (5 & 0x2461) ? (0x8a7 & ~0x4dbe) != 0 : (0x200 & 0x1860) != 0;
    }

    @Override
    public float getRenderScale() {
        // 0.4 per size step, so size 4 gives 1.6; this also sets the landing sound volume.
        return 0.19545455F * 2.0465117F * this.getAge();
    }

    @Override
    public void updateAITasks() {
        // On the server in peaceful, any creature with a size above 0 is flagged dead at once.
        if (!this.world.isRemote && this.world.getDifficulty() == Difficulty.PEACEFUL && this.getAge() > 0) {
            this.isDead = ((0x6429 & ~0x76e8) != 0x0);
        }
        // Closes half the gap to squishAmount each tick: from 0 toward a held 1 it goes 0.5, then
        // 0.75.
        this.squishFactor += (this.squishAmount - this.squishFactor) * (8.625F * 0.057971016F);
        this.prevSquishFactor = this.squishFactor;
        super.updateAITasks();
        // wasOnGround is updated only after both branches, so each landing or take-off fires once.
        if (this.onGround && !this.wasOnGround) {
            final int age = this.getAge();
            // particles scattered in a ring around the landing spot
            for (int i = 0x78 & 0x82; i < age * (0x3098 & 0x44c); ++i) {
                // Angle is in [0, 2π) and n2 in [0.5, 1), so offsets stay under half the size; a
                // size-2 landing throws 16 particles within one block.
                final float n = this.rand.nextFloat() * (0.82673496F * 3.8F) * 2.0F;
                final float n2 = this.rand.nextFloat() * (0.2857143F * 1.7499999F) + 0.34615386F * 1.4444444F;
                final float n3 = MathUtils.fastSin(n) * age * (0.375F * 1.3333334F) * n2;
                final float n4 = MathUtils.fastCos(n) * age * (0.8F * 0.625F) * n2;
                this.world.spawnParticle(this.getSpawnPoint(), this.posX + n3, this.getEntityBoundingBox().minY, this.posZ + n4, 0.0, 0.0, 0.0, new int[~0x5bfd & 0x4034]);
            }
            if (this.makesSoundOnLand()) {
                // Pitch is 1 ±0.2 divided by 0.8, so it falls between 1.0 and 1.5.
                this.playSound(this.getJumpSound(), this.getRenderScale(), ((this.rand.nextFloat() - this.rand.nextFloat()) * (0.125F * 1.6F) + 1.0F) / (0.21538462F * 3.7142859F));
            }
            // Landing squashes to -0.5 and take-off stretches to 1.0; updateFeathers then scales
            // either by 0.6 each tick.
            this.squishAmount = -1.8076923F * 0.27659574F;
        }
        else if (!this.onGround && this.wasOnGround) {
            this.squishAmount = 1.0F;
        }
        this.wasOnGround = this.onGround;
        this.updateFeathers();
    }
    
    public void updateFeathers() {
        // A squish of 1.0 becomes 0.6, then 0.36.
        this.squishAmount *= 6.076923F * 0.098734185F;
    }
    
    public void onInteract(final AnimatedEntity target) {
        final int age = this.getAge();
        // reach grows with the square of the size
        if (this.canEntityBeSeen(target) && this.getDistanceSq(target) < 1.7906976744186047 * 0.33506493506493507 * age * (0.71875 * 0.8347826086956521) * age && target.attackEntityFrom(ItemConfig.forEntity(this), this.getChildAge())) {
            this.playSound(LangStrings.strings[~0x7712 & 0x20fe], 1.0F, (this.rand.nextFloat() - this.rand.nextFloat()) * (1.0238096F * 0.19534883F) + 1.0F);
            this.applyEnchantments(this, target);
        }
    }
    
    @Override
    public void handleStatusUpdate(final int id) {
        // Status id 16 resizes to 0.51 per size step and snaps body and rotation yaw to the head;
        // while burning, dropEgg runs on 1 roll in 20.
        if (id == (0x39 & 0x90)) {
            final int age = this.getAge();
            this.setSize(0.46117023F * 1.1058824F * age, 1.3650794F * 0.37360469F * age);
            this.rotationYaw = this.headYaw;
            this.bodyYaw = this.headYaw;
            if (this.isBurning() && this.rand.nextInt(~0x77ab & 0x1335) == 0) {
                this.dropEgg();
            }
        }
        super.handleStatusUpdate(id);
    }
    
    @Override
    public void readEntityFromNBT(final CompoundTag tag) {
        super.readEntityFromNBT(tag);
        int size = tag.getInteger(LogPrefixStrings.strings[~0x1ca1 & 0x34f]);
        // Negative stored values clamp to 0, and the +1 undoes the offset writeEntityToNBT
        // subtracts, so a loaded size is at least 1.
        if (size < 0) {
            size = (0x4040 & ~0x69fe);
        }
        this.setAge(size + (0x84b & 0x6415));
        this.wasOnGround = tag.getBoolean(LogPrefixStrings.strings[0x36f & ~0x38b0]);
    }
    
    @Override
    public void writeEntityToNBT(final CompoundTag tag) {
        super.writeEntityToNBT(tag);
        // Saves size minus one under the key readEntityFromNBT reads; size 4 is stored as 3.
        tag.setInteger(LogPrefixStrings.strings[0x2b5e & 0x3ee], this.getAge() - (~0x79fc & 0x5891));
        tag.setBoolean(LogPrefixStrings.strings[0x134f & 0x77f], this.wasOnGround);
    }
    
    @Override
    public float getStandingEyeHeight() {
        // Eyes sit at 0.625 of the height.
        return 0.49679488F * 1.2580645F * this.height;
    }
    
    @Override
    public void setupDefaults() {
        // A jump launches upward at 0.42 and marks the entity airborne.
        this.motionY = 0.2887499909847975 * 1.4545454545454546;
        this.isAirBorne = (0x1033 & 0xc1) != 0x0;
    }
    
    @Override
    public void updateWander() {
        final int age = this.getAge();
        // splits into smaller copies on death
        if (!this.world.isRemote && age > (~0x1fee & 0xc83) && this.getHealth() <= 0.0F) {
            // Spawns two to four children.
            final int n = (0x1a62 & 0x482) + this.rand.nextInt(0x40b & 0x6063);
            for (int i = 0x40d8 & 0x1404; i < n; ++i) {
                // i%2 and i/2 place children on a 2x2 grid offset by ±size/8; for size 4, i=0
                // lands at (-0.5, -0.5) and i=3 at (+0.5, +0.5).
                final float n2 = (i % (0x400a & 0x92) - 0.43975905F * 1.1369863F) * age / (12.5F * 0.32F);
                final float n3 = (i / (0x284e & 0x4103) - 0.06081081F * 8.222222F) * age / (7.428571F * 0.53846157F);
                final ChickenEntity child = this.createChild();
                if (this.hasCustomName()) {
                    child.setCustomName(this.getCustomName());
                }
                if (this.persistent) {
                    child.persistent = true;
                }
                // Children get half the size with integer division, so 4 gives 2 and 2 gives 1;
                // they start 0.5 higher with a random yaw from 0 to 360.
                child.setAge(age / (~0x7d79 & 0x543));
                child.setPosition(this.posX + n2, this.posY + 0.39325842696629215 * 1.2714285714285714, this.posZ + n3, this.rand.nextFloat() * (420.0F * 0.85714287F), 0.0F);
                this.world.spawnEntity(child);
            }
        }
        super.updateWander();
    }
    
    public void setAge(final int n) {
        this.dataWatcher.updateObject(0x190 & 0x10, (byte)n);
        // Width and height are 0.51 per step, max health is size squared and speed is 0.2 plus 0.1
        // per step; size 4 gives 2.04 wide, 16 health, 0.6 speed and 4 experience.
        this.setSize(0.6896552F * 0.73950005F * n, 0.47826087F * 1.0663637F * n);
        this.setEntityPosition(this.posX, this.posY, this.posZ);
        this.getEntityAttribute(EntityCodec.MAX_HEALTH).setBaseValue((double)(n * n));
        this.getEntityAttribute(EntityCodec.MOVEMENT_SPEED).setBaseValue(1.6956521F * 0.117948726F + 2.0F * 0.05F * n);
        // Health is refilled to the new maximum, so every resize heals fully.
        this.setHealth(this.getMaxHealth());
        this.experienceValue = n;
    }
    
    @Override
    public boolean isTargetValid() {
        final BlockPos pos = new BlockPos(MathUtils.floorDouble(this.posX), 0x2840 & 0x4605, MathUtils.floorDouble(this.posZ));
        final Chunk chunk = this.world.getChunk(pos);
        // On flat worlds it fails unless nextInt(4) rolls 1, so 3 times in 4.
        if (this.world.getWorldInfo().getTerrainType() == LayerMode.FLAT && this.rand.nextInt(0x64d4 & ~0x7ff1) != (0x4c21 & ~0x6e7a)) {
            return (0x6040 & 0xd14) != 0x0;
        }
        if (this.world.getDifficulty() != Difficulty.PEACEFUL) {
            // The swamp rule needs height strictly between 50 and 70, a 0.5 chance, a roll under
            // the light value, and no more nearby entities than a 0 to 7 roll.
            if (this.world.getBiome(pos) == Biome.SWAMPLAND && this.posY > 1.8571428571428572 * 26.923076923076923 && this.posY < 2.0 * 35.0 && this.rand.nextFloat() < 1.0735294F * 0.46575344F && this.rand.nextFloat() < this.world.getLightValue() && this.world.getEntityCount(new BlockPos(this)) <= this.rand.nextInt(0x41ca & ~0x67e7)) {
                return super.isTargetValid();
            }
            // Elsewhere it needs a 1 in 10 roll, a 1 in 10 roll from the chunk's own random
            // source, and height below 40; peaceful worlds skip both rules and return false.
            if (this.rand.nextInt(~0x7ff4 & 0x25aa) == 0 && chunk.getRandom(0x3ed9127fL & 0x3ad8c2dfL).nextInt(0x10b & 0x781a) == 0 && this.posY < 0.5373134328358209 * 74.44444444444444) {
                return super.isTargetValid();
            }
        }
        return (0x859 & 0x2004) != 0x0;
    }
}
