package unnamed;

/**
 * A creature that can be tamed and that wanders around a home position: the AI goals read its
 * attack target, navigation, home and how far it may stray from it.
 */
public class TameableEntity extends Host {
    public boolean tamed;
    public int currentTick;
    public AnimatedEntity attackCreature;
    public Object navigation;
    public Object level;

    public TameableEntity(World4 world) {
        super(world);
    }

    /** The ticks passed since the last search, which the wander goal waits out between searches. */
    public float getPathCost(int lastTick, int currentTick, int lastTimeStamp) {
        return currentTick - lastTick;
    }

    public boolean isTamed() {
        return this.tamed;
    }

    /** Whether it keeps to a home (the wander goal's search stays near it); a tamed one need not. */
    public boolean hasHome() {
        return this.maxDistance != -1.0F && this.home != null;
    }

    public BlockPos getWorldDistance() {
        return this.home;
    }

    public float getMaxDistance() {
        return this.maxDistance;
    }

    public double getDistanceSq(BlockPos pos) {
        double dx = this.posX - pos.getX();
        double dy = this.posY - pos.getY();
        double dz = this.posZ - pos.getZ();
        return dx * dx + dy * dy + dz * dz;
    }

    /** Whether pos is within the home range, or there is no home. */
    public boolean canStandAt(BlockPos pos) {
        if (this.maxDistance == -1.0F || this.home == null) {
            return true;
        }
        double dx = this.home.getX() - pos.getX();
        double dy = this.home.getY() - pos.getY();
        double dz = this.home.getZ() - pos.getZ();
        return dx * dx + dy * dy + dz * dz < this.maxDistance * this.maxDistance;
    }

    /** How much the creature likes to go to pos; the wander goal picks the best. */
    public float scoreAt(BlockPos pos) {
        return 0.0F;
    }

    public Object getLevel() {
        return this.level;
    }

    /** How long no player has been near, which the wander goal reads (Host counts it). */
    public int getTickCount() {
        return this.idleTime;
    }

    @Override
    public void setAttackTarget(AnimatedEntity target) {
        super.setAttackTarget(target);
        this.attackCreature = target;
    }

    public void attackEntity(AnimatedEntity target) {
        this.setAttackTarget(target);
        this.attacking = true;
    }
}
