package unnamed;

/**
 * The creeper: it swells when a target comes close and explodes once its fuse has burnt down.
 * Data value 16 holds the swell direction (-1 shrinking, 1 swelling), 17 whether it is charged by
 * lightning. Its swell goal is EventLevelTask, its renderer FogRenderer.
 */
public class LookupCache extends BaseMob {
    public int lastActiveTime;
    public int timeSinceIgnited;
    public int fuseTime = 30;
    public int explosionRadius = 3;
    /** The heads a charged creeper's explosion has made others drop. */
    public int droppedHeads;

    public LookupCache(World4 world) {
        super(world);
        this.goalSelector.addGoal(1, new SwimGoal(this));
        this.goalSelector.addGoal(2, new EventLevelTask(this));
        this.goalSelector.addGoal(4, new TargetGoal(this, 1.0, false));
        this.goalSelector.addGoal(5, new RandomWanderGoal(this, 0.8));
        this.goalSelector.addGoal(6, new TargetSeekingGoal(this, Player2.class, 8.0F));
        this.goalSelector.addGoal(6, new SparkParticle2(this));
        this.targetSelector.addGoal(1, new NearestEntityTask(this, Player2.class, true));
        this.targetSelector.addGoal(2, new NearestTargetGoal(this, false));
    }

    @Override
    public void applyEntityAttributes() {
        super.applyEntityAttributes();
        this.getAttribute(EntityCodec.MOVEMENT_SPEED).setBaseValue(0.25D);
    }

    @Override
    public void entityInit() {
        super.entityInit();
        this.dataWatcher.addObject(16, Byte.valueOf((byte) -1));
        this.dataWatcher.addObject(17, Byte.valueOf((byte) 0));
    }

    /** Burns the fuse while swelling, lets it cool while shrinking, and explodes when it is out. */
    @Override
    public void onUpdate() {
        if (this.isEntityAlive()) {
            this.lastActiveTime = this.timeSinceIgnited;
            int state = this.getRemaining();
            if (state > 0 && this.timeSinceIgnited == 0) {
                this.playSound("creeper.primed", 1.0F, 0.5F);
            }
            this.timeSinceIgnited = Math.max(0, this.timeSinceIgnited + state);
            if (this.timeSinceIgnited >= this.fuseTime) {
                this.timeSinceIgnited = this.fuseTime;
                this.explode();
            }
        }
        super.onUpdate();
    }

    /** Its touch does no harm: it only explodes. */
    @Override
    public boolean attackEntityAsMob(Entity2 entity) {
        return true;
    }

    public void explode() {
        if (!this.world.isRemote) {
            float strength = this.canBeHeld() ? 2.0F : 1.0F;
            this.world.createExplosion(this, this.posX, this.posY, this.posZ, this.explosionRadius * strength,
                this.world.getGameRules().getBoolean("mobGriefing"));
            this.setDead();
        }
    }

    @Override
    public ActionBase getDropItem() {
        return Items.GUNPOWDER;
    }

    /** Lightning charges it. */
    @Override
    public void onStruck(StrikeEntity bolt) {
        super.onStruck(bolt);
        this.dataWatcher.updateObject(17, Byte.valueOf((byte) 1));
    }

    @Override
    public void writeEntityToNBT(CompoundTag tag) {
        super.writeEntityToNBT(tag);
        tag.setBoolean("powered", this.canBeHeld());
        tag.setShort("Fuse", (short) this.fuseTime);
        tag.setByte("ExplosionRadius", (byte) this.explosionRadius);
    }

    @Override
    public void readEntityFromNBT(CompoundTag tag) {
        super.readEntityFromNBT(tag);
        this.dataWatcher.updateObject(17, Byte.valueOf((byte) (tag.getBoolean("powered") ? 1 : 0)));
        if (tag.hasKey("Fuse")) {
            this.fuseTime = tag.getShort("Fuse");
        }
        if (tag.hasKey("ExplosionRadius")) {
            this.explosionRadius = tag.getByte("ExplosionRadius");
        }
    }

    /** The swell direction: -1 shrinking, 1 swelling. */
    public int getRemaining() {
        return this.dataWatcher.getByte(16);
    }

    public void setStatus(int state) {
        this.dataWatcher.updateObject(16, Byte.valueOf((byte) state));
    }

    /** How far it has swollen, 0 to 1, between the last tick and this one. */
    public float getStepHeight(float partialTicks) {
        return (this.lastActiveTime + (this.timeSinceIgnited - this.lastActiveTime) * partialTicks) / (this.fuseTime - 2);
    }

    public float lookup(float partialTicks) {
        return this.getStepHeight(partialTicks);
    }

    /** Whether lightning has charged it. */
    public boolean canBeHeld() {
        return this.dataWatcher.getByte(17) == 1;
    }

    /** Whether a mob its charged explosion kills drops a head: once per creeper, and only with mob loot on. */
    public boolean hasSpecial() {
        return this.droppedHeads < 1 && this.world.getGameRules().getBoolean("doMobLoot");
    }

    public void dropSpecial() {
        ++this.droppedHeads;
    }

    public AnimatedEntity findEntity() {
        return this.getAttackTarget();
    }

    public PathNavigator2 getTracker() {
        return this.getNavigator();
    }

    public ReferenceTracker getSensor() {
        return this.getSenses();
    }

    public double measureDistance(AnimatedEntity entity) {
        double dx = this.posX - entity.posX;
        double dy = this.posY - entity.posY;
        double dz = this.posZ - entity.posZ;
        return dx * dx + dy * dy + dz * dz;
    }
}
