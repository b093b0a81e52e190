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

    public TrainEntity(World4 world) {
        super(world);
        this.setSize(16.0F, 8.0F);
        this.maxHealth = 200.0F;
        this.setHealth(200.0F);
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
            this.frontBogie = null;
        } else if (this.frontBogie != null && this.ticksExisted % 10 == 0 && this.getHealth() < this.getMaxHealth()) {
            this.heal(1.0F);
        }
        super.onLivingUpdate();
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
