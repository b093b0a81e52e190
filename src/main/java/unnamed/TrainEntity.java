package unnamed;

/**
 * The dragon: a large flying boss. It keeps its yaw and height of the last 64 ticks, which its
 * renderer reads to bend the body; it may be healed by a crystal (frontBogie, drawn as a beam); it
 * flashes red when hurt and dissolves over 200 ticks when it dies.
 */
public class TrainEntity extends AnimatedEntity implements FloatSampler {
    public static final int HISTORY = 64;

    /** Its yaw and height, one pair a tick, the newest at historyIndex. */
    public double[][] history = new double[HISTORY][2];
    public int historyIndex = -1;
    /** The crystal that heals it, or null. */
    public Entity2 frontBogie;
    /** Ticks it tips over when dying; the dragon dissolves instead, so it stays 0. */
    public int brakeTicks;
    /** Ticks into its death, up to 200. */
    public int flashTicks;
    /** Ticks left of the red flash after a hit. */
    public int sparkTicks;
    /** Ticks it has lived, as the beam's texture scroll reads it. */
    public int wheelAngle;
    /** Where it flies: a point over the island, or the player it flies at. */
    public double targetX, targetY = 100.0D, targetZ;
    public Entity2 prey;

    public TrainEntity(World4 world) {
        super(world);
        this.setSize(16.0F, 8.0F);
        this.maxHealth = 200.0F;
        this.setHealth(200.0F);
        this.noClip = true;
    }

    /** Its yaw and height ticksAgo ticks back, blended towards the tick after it by partialTicks. */
    public double[] getRotation(int ticksAgo, float partialTicks) {
        if (this.historyIndex < 0) {
            return new double[] {this.rotationYaw, this.posY};
        }
        double[] at = this.history[Math.floorMod(this.historyIndex - ticksAgo, HISTORY)];
        double[] before = this.history[Math.floorMod(this.historyIndex - ticksAgo - 1, HISTORY)];
        // A dead dragon no longer moves, so it is drawn at the sampled tick.
        double back = this.getHealth() <= 0.0F ? 0.0D : 1.0D - partialTicks;
        double yawChange = ((before[0] - at[0]) % 360.0D + 540.0D) % 360.0D - 180.0D;
        return new double[] {at[0] + yawChange * back, at[1] + (before[1] - at[1]) * back};
    }

    @Override
    public void onLivingUpdate() {
        if (this.historyIndex < 0) {
            for (double[] sample : this.history) {
                sample[0] = this.rotationYaw;
                sample[1] = this.posY;
            }
        }
        this.historyIndex = (this.historyIndex + 1) % HISTORY;
        this.history[this.historyIndex][0] = this.rotationYaw;
        this.history[this.historyIndex][1] = this.posY;
        this.wheelAngle = this.ticksExisted;
        if (this.sparkTicks > 0) {
            --this.sparkTicks;
        }
        if (this.frontBogie != null && this.frontBogie.isDead) {
            // the crystal healing it, blown up, hurts it
            if (!this.world.isRemote) {
                this.attackEntityFrom(ItemConfig.fromHandle(null), 10.0F);
            }
            this.frontBogie = null;
        } else if (this.frontBogie != null && this.ticksExisted % 10 == 0 && this.getHealth() < this.getMaxHealth()) {
            this.heal(1.0F);
        }
        if (this.ticksExisted % 10 == 0) {
            // the nearest crystal within 32 blocks heals it
            this.frontBogie = null;
            for (ActorEntity crystal : this.world.<ActorEntity>getEntitiesInBox(ActorEntity.class, this.getEntityBoundingBox().expand(32.0D, 32.0D, 32.0D))) {
                if (!crystal.isDead && crystal.getDistanceSq(this) < 1024.0D && (this.frontBogie == null || crystal.getDistanceSq(this) < this.frontBogie.getDistanceSq(this))) {
                    this.frontBogie = crystal;
                }
            }
        }
        if (!this.world.isRemote) {
            this.fly();
        }
        super.onLivingUpdate();
    }

    /** Flies on at its target, and now and then, or on reaching it, takes another: the nearest player within 150 blocks one time in three, else a point over the island. Those it touches are thrown back and hurt. */
    public void fly() {
        if (this.prey != null) {
            this.targetX = this.prey.posX;
            this.targetY = this.prey.posY;
            this.targetZ = this.prey.posZ;
        }
        double dx = this.targetX - this.posX, dy = this.targetY - this.posY, dz = this.targetZ - this.posZ;
        double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (distance < 10.0D || this.rand.nextInt(400) == 0 || this.prey != null && (this.prey.isDead || this.prey.world != this.world)) {
            this.prey = this.rand.nextInt(3) == 0 ? this.world.getClosestPlayer(this, 150.0D) : null;
            this.targetX = this.rand.nextDouble() * 120.0D - 60.0D;
            this.targetY = 70.0D + this.rand.nextDouble() * 50.0D;
            this.targetZ = this.rand.nextDouble() * 120.0D - 60.0D;
            return;
        }
        this.motionX += (dx / distance * 0.6D - this.motionX) * 0.05D;
        this.motionY += (dy / distance * 0.6D - this.motionY) * 0.05D;
        this.motionZ += (dz / distance * 0.6D - this.motionZ) * 0.05D;
        this.rotationYaw = (float) (180.0D - Math.toDegrees(Math.atan2(this.motionX, this.motionZ)));
        this.moveEntity(this.motionX, this.motionY, this.motionZ);
        for (AnimatedEntity touched : this.world.<AnimatedEntity>getEntitiesInBox(AnimatedEntity.class, this.getEntityBoundingBox())) {
            if (touched != this && touched.attackEntityFrom(ItemConfig.forEntity(this), 10.0F)) {
                double away = Math.max(0.1D, Math.sqrt((touched.posX - this.posX) * (touched.posX - this.posX) + (touched.posZ - this.posZ) * (touched.posZ - this.posZ)));
                touched.addVelocity((touched.posX - this.posX) / away * 2.0D, 0.5D, (touched.posZ - this.posZ) / away * 2.0D);
            }
        }
    }

    @Override
    public boolean attackEntityFrom(ItemConfig source, float amount) {
        boolean hurt = super.attackEntityFrom(source, amount);
        if (hurt) {
            this.sparkTicks = 10;
        }
        return hurt;
    }

    /** Dissolves over 200 ticks, then is gone. */
    @Override
    public void updateDying() {
        if (++this.flashTicks >= 200) {
            this.setDead();
        }
    }

    /** The boss bar reads the dragon's health out of its maximum, under its name. */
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
