/*
 * A small living entity that drops no loot, never takes a random move through attemptRandomMove,
 * and may move on land only while no player is within 5.0 of it. Its constructor sets size and
 * experience and registers its movement and targeting goals. Each tick either spawns two spark
 * particles in debug mode or counts ticks spent not moving and removes the entity at 2400. The
 * idle count and the persistent flag are written to and read back from save data under the same
 * two keys.
 */
package unnamed;

public class WanderingEntity2 extends AbstractLivingEntity{
    /**
     * Ticks spent not moving; saved and restored, so the count carries across reloads.
     */
    public int idleTicks = 0;
    public CommandHandler4 ownerType;
    /**
     * Only read and written through its accessors and save data; tick does not consult it.
     */
    public boolean persistent = false;
    public EntityHitEvent jumpController;
    public IteratorFunction moveController;

    @Override
    public ActionBase getLootTable() {
        return null;
    }

    @Override
    public boolean attemptRandomMove() {
        return false;
    }

    @Override
    public boolean canMoveOnLand() {
        if (super.canMoveOnLand()) {
            // The factors multiply to exactly 5.0, the search radius. Any player within it blocks
            // land movement.
            return Game.getNearestPlayer(this, 6.940298507462686 * 0.7204301075268817) == null;
        } else {
            return false;
        }
    }

    @Override
    public boolean isCollidable() {
        return true;
    }

    @Override
    public void playStepSound(BlockPos position, Block block) {
        // Volume works out to 0.15 at pitch 1.0.
        this.playSound(StringTable5.strings[0x2a5], 0.74647886F * 0.20094341F, 1.0F);
    }

    @Override
    public float getEyeHeight() {
        // The product is 0.1.
        return 0.17407408F * 0.5744681F;
    }

    @Override
    public String getAmbientSound() {
        return StringTable5.strings[0x2a4];
    }

    @Override
    public String getHurtSound() {
        return StringTable5.strings[0x2a2];
    }

    @Override
    public String getDeathSound() {
        return StringTable5.strings[0x2a3];
    }

    @Override
    public String getSwimSound() {
        // Uses the same string index as the hurt sound.
        return StringTable5.strings[0x2a2];
    }

    @Override
    public void onDeathUpdate() {
        super.onDeathUpdate();
        // Runs after the parent's death update. The three base values come to 8.0, 0.25 and 2.0.
        this.getAttribute(EntityCodec.DEFAULT_KIND).setBaseValue(2.1333333333333333 * 3.75);
        this.getAttribute(EntityCodec.WIDE_KIND).setBaseValue(2.3333333333333335 * 0.10714285714285714);
        this.getAttribute(EntityCodec.SLIM_KIND).setBaseValue(2.169491525423729 * 0.921875);
    }

    @Override
    public void updateAITasks() {
        // The body turns with the head before the parent runs, so the parent's AI update sees it.
        this.renderYawOffset = this.rotationYaw;
        super.updateAITasks();
    }

    public WanderingEntity2(World4 world) {
        super(world);
        this.experienceValue = 3;
        // The size arguments come to 0.4 and 0.3.
        this.setSize(0.125F * 3.2F, 0.09295775F * 3.2272727F);
        this.goalSelector.register(1, new WanderGoal4(this));
        this.goalSelector.register(2, new TargetGoal(this, Player2.class, 1.0, false));
        this.goalSelector.register(3, new RandomWanderGoal(this, 1.0));
        // The last argument multiplies out to 8.0.
        this.goalSelector.register(7, new TargetSeekingGoal(this, Player2.class, 0.93939394F * 8.5161295F));
        this.goalSelector.register(8, new SparkParticle2(this));
        this.targetSelector.register(1, new NearestTargetGoal(this, true, new Class[0]));
        this.targetSelector.register(2, new NearestEntityTask(this, Player2.class, true));
    }

    @Override
    public void tick() {
        super.tick();
        if (Game.debugEnabled) {
            for(int i = 0; i < 2; ++i) {
                // Each factor pair is 0.5 or 2.0, with a fresh random r for each use. So x and z
                // are offset by (r - 0.5) times width and y by r times height. The velocity is (r
                // - 0.5) * 2 on x and z and -r on y.
                Game.spawnParticle(ParticleType.SPARK, this.posX + (this.rand.nextDouble() - 0.0813953488372093 * 6.142857142857143) * this.width, this.posY + this.rand.nextDouble() * this.height, this.posZ + (this.rand.nextDouble() - 3.12 * 0.16025641025641024) * this.width, (this.rand.nextDouble() - 1.1216216216216217 * 0.4457831325301205) * (2.1739130434782608 * 0.92), -this.rand.nextDouble(), (this.rand.nextDouble() - 0.6428571428571429 * 0.7777777777777777) * (3.2727272727272725 * 0.6111111111111112), new int[0]);
            }
        } else {
            // Count up the lifetime and remove the entity once it runs out
            if (!this.isMoving()) {
                // Moving pauses the count but does not reset it.
                this.idleTicks += 1;
            }

            if (this.idleTicks >= 2400) {
                this.setDead();
            }
        }

    }

    public boolean isPersistent() {
        return this.persistent;
    }

    public void setPersistent(boolean value) {
        this.persistent = value;
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        // These keys match the ones written below, so save and load round-trip both fields.
        this.idleTicks = tag.getInt(BiomeConstants.strings[0x203]);
        this.persistent = tag.getBoolean(BiomeConstants.strings[0x204]);
    }

    @Override
    public void writeAdditionalSaveData(CompoundTag tag) {
        super.writeAdditionalSaveData(tag);
        tag.putInt(BiomeConstants.strings[0x203], this.idleTicks);
        tag.putBoolean(BiomeConstants.strings[0x204], this.persistent);
    }
}
