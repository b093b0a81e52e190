package unnamed;

/**
 * Base of the AI mobs: a living entity with a path finder, a mover that walks it along a path,
 * a move speed, a task clock, and the sound and attack hooks each kind overrides.
 */
public class AbstractEntityBase extends TameableEntity {
    public float moveSpeed = 0.25F;
    public Object pathFinder;
    public Object mover;
    public Object clock;
    public boolean active = true;

    public AbstractEntityBase(World4 world) {
        super(world);
    }

    public Object getMover() {
        return this.mover;
    }

    public float getMoveSpeed() {
        return this.moveSpeed;
    }

    /** The squared distance, as its goals compare it (a tempted animal stops within 6.25, 2.5 blocks). */
    public double getDistanceTo(Entity2 other) {
        return this.getSortValue(other);
    }

    public boolean isActive() {
        return this.active && this.isAlive();
    }

    /** A player's use of it (the use-entity packet) goes to the kinds' use step (canAttackTarget: feeding, milking, riding). */
    @Override
    public boolean interact(Player player) {
        return this.canAttackTarget(player);
    }

    public void setMotion(float forward, float strafe) {
        this.forwardInput = forward;
        this.speedX = strafe;
    }

    /** How the mob describes itself in lists: its name, with no flags and not as a boss. */
    public String getDescription() {
        return this.getName();
    }

    public String getUnlocalizedName() {
        return this.getName();
    }

    public boolean isBoss() {
        return false;
    }

    public int getFlags() {
        return 0;
    }

    public void updatePosition(float x, float y) {
    }

    public boolean canAttackTarget(Player2 target) {
        return true;
    }

    // ---- hooks the kinds override



    /** Whether it may spawn where it stands: the kinds answer under canMoveOnLand (the hostile ones ask for darkness there). */
    @Override
    public boolean canSpawnHere() {
        return this.canMoveOnLand();
    }

    public boolean canMoveOnLand() {
        return super.canSpawnHere();
    }

    public float getBlockPathWeight(BlockPos pos) {
        return 0.0F;
    }

    /** The sound names the mob plays; none by default. */
    public String getSoundForIndex(int index) {
        return null;
    }

}
