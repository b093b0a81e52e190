package unnamed;

/**
 * The wither: a large flying boss of 300 health that shoots skulls at players and other mobs, is not
 * hurt by fire and drops a nether star; its model reads each limb's angle and swing speed, the boss
 * bar its health. Made by the skull pattern (ParticleEffectSpawner), it grows for its birth time
 * (getAge, which its renderer and its layer read), unhurt, then blows up round itself.
 */
public class EntityState3 extends BaseMob implements FloatSampler {
    public float[] limbAngles = new float[8];
    public float[] limbSpeeds = new float[8];
    /** The body's turn the skull pattern gives it; finish applies it. */
    public float rotation;

    public EntityState3(World4 world) {
        super(world);
        this.setSize(0.9F, 3.5F);
        this.immuneToFire = true;
        // its birth time, watched so that the clients' renderer sees it
        this.dataWatcher.addObject(20, Integer.valueOf(0));
        this.goalSelector.addGoal(5, new RandomWanderGoal(this, 1.0));
        this.goalSelector.addGoal(6, new TargetSeekingGoal(this, Player2.class, 8.0F));
        this.targetSelector.addGoal(1, new NearestEntityTask(this, Player2.class));
        this.targetSelector.addGoal(2, new NearestEntityTask(this, Host.class, 0, false, false, mob -> !(mob instanceof EntityState3)));
    }

    @Override
    public void applyEntityAttributes() {
        super.applyEntityAttributes();
        this.setAmount(300.0F);
        this.setHealth(300.0F);
        this.getAttribute(EntityCodec.MOVEMENT_SPEED).setBaseValue(0.6D);
        this.getAttribute(EntityCodec.TALL_KIND).setBaseValue(40.0D);
    }

    public void update(double x, double y, double z, float yaw, float pitch) {
        this.setLocationAndAngles(x, y, z, yaw, pitch);
    }

    /** Ends its placing: it faces the rotation given and is born with a third of its health, to grow for 220 ticks. */
    public void finish() {
        this.renderYawOffset = this.prevRenderYawOffset = this.rotation;
        this.dataWatcher.updateObject(20, Integer.valueOf(220));
        this.setHealth(this.getMaxHealth() / 3.0F);
    }

    /** The ticks left of its birth, 0 once grown. */
    @Override
    public int getAge() {
        return this.dataWatcher.getInt(20);
    }

    /** Growing, it only heals (10 each half second) and at the end blows up round itself; grown, it shoots at a target it sees within 20 blocks each 2 seconds and heals 1 a second. */
    @Override
    public void aiStep() {
        int age = this.getAge();
        if (age > 0 && !this.world.isRemote) {
            if (age == 1) {
                this.world.dispatch(this, this.posX, this.posY + this.getEyeHeight(), this.posZ, 7.0F, false, this.world.getRules().getBoolean(ClientStrings.STRINGS[167]));
            }
            this.dataWatcher.updateObject(20, Integer.valueOf(age - 1));
            this.heal(this.ticksExisted % 10 == 0 ? 10.0F : 0.0F);
            return;
        }
        super.aiStep();
        this.heal(this.ticksExisted % 20 == 0 ? 1.0F : 0.0F);
        AnimatedEntity target = this.getTarget();
        if (!this.world.isRemote && target != null && this.ticksExisted % 40 == 0 && this.getDistanceSq(target.posX, target.posY, target.posZ) < 400.0D && this.canEntityBeSeen(target)) {
            this.shootSkullAt(target);
        }
    }

    /** It flies: its fall is slowed, and with a target it rises to 5 above it and closes in sideways to 3 blocks. */
    @Override
    public void moveByAi() {
        this.motionY *= 0.6D;
        AnimatedEntity target = this.getTarget();
        if (target != null) {
            if (this.posY < target.posY + 5.0D) {
                this.motionY = Math.max(0.0D, this.motionY) + (0.5D - Math.max(0.0D, this.motionY)) * 0.6D;
            }
            double dx = target.posX - this.posX, dz = target.posZ - this.posZ, distance = Math.sqrt(dx * dx + dz * dz);
            if (distance > 3.0D) {
                this.motionX += (dx / distance * 0.5D - this.motionX) * 0.6D;
                this.motionZ += (dz / distance * 0.5D - this.motionZ) * 0.6D;
            }
        }
        super.moveByAi();
    }

    /** Unhurt while it grows, but by the void. */
    @Override
    public boolean attackEntityFrom(ItemConfig source, float amount) {
        return (this.getAge() <= 0 || source.isVisible()) && super.attackEntityFrom(source, amount);
    }

    @Override
    public void fall(float distance, float damageMultiplier) {
    }

    /** It stays when no player is near. */
    @Override
    public boolean canDespawn() {
        return false;
    }

    /** Shoots a skull from its middle head at the target. */
    public void shootSkullAt(AnimatedEntity target) {
        double y = this.posY + 3.0D;
        PassiveMobEntity skull = new PassiveMobEntity(this.world, this, target.posX - this.posX, target.posY + target.getEyeHeight() * 0.5D - y, target.posZ - this.posZ);
        skull.setPosition(this.posX, y, this.posZ);
        this.world.spawnEntity(skull);
    }

    @Override
    public void spawnDrops(boolean recentlyHit, int looting) {
        this.dropItem(Items.NETHER_STAR, 1);
    }

    /** Whether the block is a full, solid cube. */
    public static boolean isSolidBlock(Block block) {
        return block != null && block.isOpaqueCube();
    }

    public float getLimbAngle(int limb) {
        return this.limbAngles[limb];
    }

    public float getLimbSpeed(int limb) {
        return this.limbSpeeds[limb];
    }

    /** The boss bar reads the creature's health out of its maximum, under its name. */
    @Override
    public float getValue() {
        return this.getHealth();
    }

    @Override
    public float getScale() {
        return this.getMaxHealth();
    }

    @Override
    public ElementChain getSlot() {
        return new TextComponent(this.getName());
    }
}
