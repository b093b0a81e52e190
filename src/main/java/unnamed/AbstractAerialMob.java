package unnamed;

public abstract class AbstractAerialMob extends AbstractTrackedEntity implements Marker2 {
    /**
     * Block that must sit directly above the floored spawn position for canSpawnHere to pass; it
     * starts as GROUND, the same block getPathWeight scores highest.
     */
    public Block targetState = StringTable3.GROUND;
    public Player2 target;

    public int restTicks;

    public HttpUtil lookControl;
    public ByteSink moveControl;
    public CommandHandler2 navigator;
    public PointData jumpControl;

    @Override
    public void tick() {
        super.tick();
        // Whenever getState() is nonzero, the rest countdown is cancelled before it can run, so
        // hearts only show while getState() is 0.
        if (this.getState() != 0) this.restTicks = 0;
        // The mask evaluates to 0, so the countdown runs only while restTicks is positive.
        if (this.restTicks > (~0x5182 & 0x5182)) {
            this.restTicks -= 1;
            // spawn a particle every 10 ticks while resting
            if (this.restTicks % 10 == 0) {
                // Each heart lands within ±width of posX and posZ and between posY+0.5 and
                // posY+0.5+height, with a small Gaussian drift of about 0.02 on each axis.
                float spread = this.width;
                float heightRange = this.height;
                double offsetX = this.random.nextGaussian() * 0.02;
                double offsetY = this.random.nextGaussian() * 0.02;
                double offsetZ = this.random.nextGaussian() * 0.02;
                this.world.spawnParticle(
                        ParticleType.HEART,
                        this.posX + this.random.nextFloat() * spread * 2.0F
                                - spread,
                        this.posY + 0.5
                                + this.random.nextFloat() * heightRange,
                        this.posZ + this.random.nextFloat() * spread * 2.0F
                                - spread,
                        offsetX, offsetY, offsetZ,
                        new int[0]
                );
            }
        }
    }

    /** The young one of its kind, under the names the animal kinds override; one that has none gives null. */
    @Override
    public AbstractTrackedEntity copyWith(AbstractTrackedEntity partner) {
        return this.createEntity(partner);
    }

    public AbstractTrackedEntity createEntity(AbstractTrackedEntity partner) {
        return this.createTrackedEntity(partner);
    }

    public AbstractTrackedEntity createTrackedEntity(AbstractTrackedEntity partner) {
        return null;
    }

    // The living entity's steps under the names the animal kinds override; each passes on to the
    // next, and the last goes back to the living entity's own step.

    @Override
    public void spawnDrops(boolean recentlyHit, int looting) {
        this.addRandomEmotes(recentlyHit, looting);
    }

    public void addRandomEmotes(boolean recentlyHit, int looting) {
        super.spawnDrops(recentlyHit, looting);
    }

    @Override
    public ActionBase getTemplate() {
        return this.getEntryKind();
    }

    public ActionBase getEntryKind() {
        return this.getAction();
    }

    public ActionBase getAction() {
        return this.getActionKind();
    }

    public ActionBase getActionKind() {
        return super.getTemplate();
    }

    @Override
    protected void registerAttributes() {
        this.initChildren();
    }

    public void initChildren() {
        this.applyDefaultAttributes();
    }

    public void applyDefaultAttributes() {
        this.initEntityAI();
    }

    public void initEntityAI() {
        super.registerAttributes();
    }

    /** The eye height, under the name the cow overrides it by. */
    @Override
    public float getEyeHeight() {
        return this.getMovementSpeed();
    }

    public float getMovementSpeed() {
        return super.getEyeHeight();
    }

    /** How loud it is, under the name the animal kinds override it by. */
    @Override
    public float getSoundVolume() {
        return this.getStepHeight();
    }

    public float getStepHeight() {
        return super.getSoundVolume();
    }

    @Override
    public void playStepSound(BlockPos pos, Block block) {
        this.setEntityState(pos, block);
    }

    public void setEntityState(BlockPos pos, Block block) {
        super.playStepSound(pos, block);
    }

    // The entity's own members under the names the animal kinds call them by.

    public boolean isSpawnerActive() {
        return this.isBurning();
    }

    public Entity3 spawnMob(ActionBase item, int count) {
        return this.dropItem(item, count);
    }

    public AttributeInstance getChild(EntityCodec attribute) {
        return this.getEntityAttribute(attribute);
    }

    /**
     * The mask evaluates to 0, so this clears the countdown and hasRestTicks turns false.
     */
    public void resetRestTicks() {
        this.restTicks = 0x1c3f & 0x43c0;
    }

    @Override
    public void updateTasks() {
        // The countdown is cleared here as well as in tick, before the parent updates its tasks.
        if (this.getState() != 0) this.restTicks = 0;
        super.updateTasks();
    }

    @Override
    public void handleStatus(byte status) {
        // status 18 is broadcast by setTarget
        if (status == 18) {
            // Seven hearts, placed the same way as in tick but all in one burst, so each call to
            // setTarget shows once on the client side.
            for (int i = 0; i < 7; i++) {
                double offsetX = this.random.nextGaussian() * 0.02;
                double offsetY = this.random.nextGaussian() * 0.02;
                double offsetZ = this.random.nextGaussian() * 0.02;
                float spread = this.width;
                float heightRange = this.height;
                this.world.spawnParticle(
                        ParticleType.HEART,
                        this.posX + this.random.nextFloat() * spread * 2.0F
                                - spread,
                        this.posY + 0.5
                                + this.random.nextFloat() * heightRange,
                        this.posZ + this.random.nextFloat() * spread * 2.0F
                                - spread,
                        offsetX, offsetY, offsetZ,
                        new int[0]
                );
            }
        } else {
            super.handleStatus(status);
        }
    }

    public boolean isSameKind(AbstractAerialMob mob) {
        // True only for two distinct objects of exactly the same runtime class that both have
        // restTicks above 0; the mask on that branch evaluates to nonzero, so it returns true.
        if (mob == this) return false;
        else if (mob.getClass() != this.getClass()) return false;
        else if (this.hasRestTicks() && mob.hasRestTicks()) return (0x1b4c & 0x5983) != 0;
        return false;
    }

    @Override
    public float getPathWeight(Vector3 posDown) {
        // The block just above posDown decides the weight: GROUND scores a fixed 10; otherwise the
        // brightness minus 0.5 is used, so brightness 0.8 gives 0.3 and anything under 0.5 goes
        // negative.
        if (this.world.getBlockState(posDown.offsetUp())
                .getBlock() == StringTable3.GROUND) {
            return 10.0F;
        }
        return this.world.getBrightness(posDown) - 0.5F;
    }

    @Override
    public int getRestCooldown() {
        // A fixed value of 120 for every kind that does not override it.
        return 120;
    }

    @Override
    public int getSpawnDelay(Player2 request) {
        return this.getGrazeCooldown(request);
    }

    /** The experience a kill gives, under the name the animal kinds override it by. */
    public int getGrazeCooldown(Player2 request) {
        // nextInt(3) yields 0 to 2, so the result is always 1, 2 or 3.
        return 1 + this.world.rand.nextInt(3);
    }

    public boolean hasRestTicks() {
        return this.restTicks > 0;
    }

    public AbstractAerialMob(World4 world) {
        super(world);
    }

    @Override
    public boolean canDespawn() {
        // Returns whatever canBreed gives, which is false unless a kind overrides it.
        return this.canBreed();
    }

    /** Whether its rider steers it by what it holds; an animal cannot be steered unless its kind says so. */
    public boolean isOwnerHoldingItem() {
        return false;
    }

    /** Whether it may leave the world when no player is near; animals stay unless a kind says so. */
    public boolean canBreed() {
        return false;
    }

    @Override
    public boolean canSpawnHere() {
        // The feet position is floored from posX, the bounding box's minY and posZ; spawning needs
        // targetState directly above, light strictly over 8 (8 fails), and the parent's check,
        // evaluated in that order with short-circuiting.
        int x = MathUtils.floorDouble(this.posX);
        int y = MathUtils.floorDouble(this.getBoundingBox().minY);
        int z = MathUtils.floorDouble(this.posZ);
        Vector3 pos = new Vector3(x, y, z);
        return this.world.getBlockState(pos.offsetUp())
                .getBlock() == this.targetState &&
                this.world.getLight(pos) > 8
                && super.canSpawnHere();
    }

    public Player2 getTarget() {
        return this.target;
    }

    @Override
    public void writeNbt(CompoundTag tag) {
        super.writeNbt(tag);
        // Written under the same key that readNbt reads, so restTicks survives a save and load
        // round trip.
        tag.setInt(
                StringTable2.STRINGS[1023],
                this.restTicks
        );
        this.writeEntityToNbtData(tag);
    }

    /** The kind's own saved data, written and read under the names the animal kinds override. */
    public void writeEntityToNbtData(CompoundTag tag) {
    }

    public void writeEntityToNbt(CompoundTag tag) {
    }

    @Override
    public void readNbt(CompoundTag tag) {
        super.readNbt(tag);
        this.restTicks = tag.getInt(
                StringTable2.STRINGS[1023]
        );
        this.writeEntityToNbt(tag);
    }

    @Override
    public boolean attackEntityFrom(ItemConfig source, float amount) {
        // An invulnerable source is refused before anything changes; any other hit cancels the
        // rest countdown, even if the parent then rejects the damage.
        if (this.isInvulnerableTo(source)) return false;
        this.restTicks = 0;
        return super.attackEntityFrom(source, amount);
    }

    @Override
    public boolean canAttackTarget(Player2 request) {
        EffectInstance statusEffectInstance =
                request.inventory.getSelected();
        // With nothing selected, the parent decides everything.
        if (statusEffectInstance != null) {
            // First branch: breeding food, getState() of 0 and no countdown running; one item is
            // used up, setTarget starts the countdown, and the mask evaluates to true.
            if (this.canAttackEntity(statusEffectInstance) &&
                    this.getState() == 0 && this.restTicks <= 0) {
                this.tickEffect(request, statusEffectInstance);
                this.setTarget(request);
                return (0xdc5 & 0x433f) != 0;
            } else if (this.isActive()
                    && this.canAttackEntity(statusEffectInstance)) {
                this.tickEffect(request, statusEffectInstance);
                int entities =
                        (int) (-this.getState() / 20 * 0.1F);
                this.adjustTicks(entities, (0x3a25 & 0xc28) != 0);
                return (0x6b3f & 0x363) != 0;
            }
        }
        return super.canAttackTarget(request);
    }

    public void setTarget(Player2 request) {
        // 600 ticks of rest; tick decrements first and then checks the remainder, so hearts appear
        // at 590, 580 … 0, which is 60 bursts, and status 18 adds the burst of seven in
        // handleStatus.
        this.restTicks = 600;
        this.target = request;
        this.world.broadcastStatus(this,
                (byte) 18);
    }

    public boolean canAttackEntity(EffectInstance statusEffectInstance) {
        return this.canBeUsedBy(statusEffectInstance);
    }

    /** Whether the stack is the food it breeds on (wheat), under the name the animal kinds override. */
    public boolean canBeUsedBy(EffectInstance statusEffectInstance) {
        // A null stack never counts as food.
        if (statusEffectInstance == null) return false;
        return statusEffectInstance.getItem() ==
                Items.WHEAT;
    }

    public void tickEffect(Player2 request, EffectInstance statusEffectInstance) {
        // Creative players keep the item; otherwise the count drops by one, and once it reaches 0
        // or below the selected slot is emptied so no zero-count stack stays in the hand.
        if (!request.abilities.creativeMode) {
            statusEffectInstance.count -= 1;
            if (statusEffectInstance.count <= 0) {
                request.inventory.setSlot(
                        request.inventory.slot,
                        (EffectInstance) null
                );
            }
        }
    }
}
