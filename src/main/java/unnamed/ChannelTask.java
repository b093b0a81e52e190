package unnamed;

/**
 * Base of the AI tasks that pick a target for their owner: whether the target must be in sight
 * and near, which other tasks it excludes (mutex bits), how often it runs, and the checks that a
 * candidate is a valid target.
 */
public class ChannelTask extends AbstractLevelTask {
    public Entity2 owner;
    public boolean checkSight;
    public boolean nearbyOnly;
    public int mutexBits;
    public int delay;
    public double searchRadius = 16.0D;

    public ChannelTask(Entity2 owner, boolean checkSight) {
        this(owner, checkSight, false);
    }

    public ChannelTask(Entity2 owner, boolean checkSight, boolean nearbyOnly) {
        this.owner = owner;
        this.checkSight = checkSight;
        this.nearbyOnly = nearbyOnly;
    }

    /** Whether host may target the creature: a live entity other than the host itself, and one it sees when checkSight is set. */
    public static boolean canSee(Object host, Object target, boolean allowInvulnerable, boolean checkSight) {
        if (!(target instanceof Entity2 entity) || target == host || !entity.isAlive()) {
            return false;
        }
        // A player who cannot be hurt (creative) is left alone.
        return (allowInvulnerable || !entity.isInvulnerable() && !(entity instanceof Player2 player && player.abilities.isInvulnerable()))
                && (!checkSight || !(host instanceof AnimatedEntity living) || living.getSenses().canSee(entity));
    }

    /** canSee under the name the nearest-attack target check calls. */
    public static boolean matchesTarget(Object host, Object target, boolean allowInvulnerable, boolean checkSight) {
        return canSee(host, target, allowInvulnerable, checkSight);
    }

    public boolean isValidTarget(Object target, boolean allowInvulnerable) {
        if (!canSee(this.owner, target, allowInvulnerable, this.checkSight)) {
            return false;
        }
        return !this.nearbyOnly || this.owner.getSortValue((Entity2) target) <= this.searchRadius * this.searchRadius;
    }

    public boolean isValid(Object target, boolean allowInvulnerable) {
        return this.isValidTarget(target, allowInvulnerable);
    }

    public double getSearchRadius() {
        return this.searchRadius;
    }

    public void setMutexBits(int bits) {
        this.mutexBits = bits;
    }

    public void setMutex(int bits) {
        this.mutexBits = bits;
    }

    public void setFlags(int bits) {
        this.mutexBits = bits;
    }

    public void setDelay(int ticks) {
        this.delay = ticks;
    }

    // ---- what each task overrides

    /** Whether the task should run this tick; the kinds answer under one of the spellings below. */
    public boolean shouldExecute() {
        return this.canUse() || this.trySend() || this.isAvailable();
    }

    public boolean canUse() {
        return false;
    }

    public boolean trySend() {
        return false;
    }

    public boolean isAvailable() {
        return false;
    }

    /** Called once when the task starts running; the kinds write it as onDispose or cleanup. */
    public void startExecuting() {
        this.onDispose();
        this.cleanup();
    }

    public void onDispose() {
    }

    public void setTabIndex(int bits) {
        this.mutexBits = bits;
    }

    public void updateTask() {
    }

    /** Called when the task stops running. */
    public void resetTask() {
    }

    public void cleanup() {
    }
}
