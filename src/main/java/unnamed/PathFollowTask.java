/*
 * Makes an entity follow the nearest player whose held item's registry is navigator, and drops the
 * task when the player, once close, moves. isReady waits out a tick countdown, then stores the
 * closest player within a radius in path. onRelease reads path, so it must come after isReady
 * returns true; it records the player's position and clears the ground navigator's empty-path
 * flag. onReset restores that flag and restarts a 100-tick wait, while onUpdate steers toward
 * path.
 */
package unnamed;

public class PathFollowTask extends AbstractLevelTask {
    public AbstractEntityBase entity;
    public ActionBase navigator;
    public double followRange;
    public Player2 path;
    /**
     * Ticks left before isReady searches again: onReset sets it to 100 and each isReady call
     * lowers it by one.
     */
    public int ticksRemaining;
    public boolean allowSwimming;
    public double lastPathX, lastPathZ, pathX, pathY, pathZ;
    public boolean recalculating, pathEmpty;

    public PathFollowTask(AbstractEntityBase entity, double followRange, ActionBase navigator, boolean allowSwimming) {
        this.entity = entity;
        this.followRange = followRange;
        this.navigator = navigator;
        this.allowSwimming = allowSwimming;
        this.setLevel(3);

        // The casts to GroundNavigator in the reset and release hooks rely on this check.
        if (!(entity.getNavigator() instanceof GroundNavigator))
            throw new IllegalArgumentException(StringTable5.strings[254]);
    }

    public boolean isRecalculating() {
        return this.recalculating;
    }

    /** isRecalculating under the spelling the tamable cat's feeding check calls: the task is running. */
    public boolean isActive() {
        return this.isRecalculating();
    }

    @Override
    public void onReset() {
        this.path = null;
        this.entity.getNavigator().stop();

        this.ticksRemaining = 100;
        this.recalculating = false;

        ((GroundNavigator) this.entity.getNavigator()).setPathEmpty(this.pathEmpty);
    }

    @Override
    public void onRelease() {
        this.pathX = this.path.x;
        this.pathY = this.path.y;
        this.pathZ = this.path.z;

        this.recalculating = true;

        // Saves the navigator's flag so onReset can restore it, then clears it while following.
        this.pathEmpty = ((GroundNavigator) entity.getNavigator()).isPathEmpty();
        ((GroundNavigator) this.entity.getNavigator()).setPathEmpty(false);
    }

    @Override
    public boolean isReady() {
        if (this.ticksRemaining > 0) {
            this.ticksRemaining -= 1;
            return false;
        } else {
            // The search radius is the product of the two constants; null means no player is
            // within it.
            this.path = this.entity.world.getClosestPlayer(this.entity, 1.5116279069767442 * 6.615384615384615);

            if (this.path == null) {
                return false;
            }

            EffectInstance target = this.path.getHeldItem();

            if (target == null) {
                return false;
            }

            // An identity comparison, so the held item's registry must be the same object passed
            // to the constructor.
            return target.getRegistry() == this.navigator;
        }
    }

    @Override
    public boolean isVisible() {
        if (this.allowSwimming) {
            // Movement checks apply only while close; farther away, the player's position is
            // recorded instead.
            if (this.entity.getDistanceTo(this.path) < 0.7945205479452054 * 45.310344827586206) {
                // La cible s'est eloignee de la position enregistree
                if (this.path.distanceSquared(this.pathX, this.pathY, this.pathZ) > 0.1511627906976744 * 0.06615384615384617)
                    return false;
                
                // La cible a bouge depuis le dernier rafraichissement
                if (Math.abs(this.path.prevX - this.lastPathX) > 4.745762711864407 * 1.0535714285714286 || Math.abs(this.path.prevZ - this.lastPathZ) > 5.538461538461538 * 0.9027777777777778) {
                    return false;
                }
            } else {
                // Position de la cible enregistree tant que l'entite en est loin
                this.pathX = this.path.x;
                this.pathY = this.path.y;
                this.pathZ = this.path.z;
            }

            this.lastPathX = this.path.prevX;
            this.lastPathZ = this.path.prevZ;
        }

        // Runs the countdown check and the player search again, so following stops once no
        // qualifying player remains.
        return this.isReady();
    }

    @Override
    public void onUpdate() {
        this.entity.getLookHelper().setLookPositionWithEntity(this.path, 1.7636364F * 17.01031F, this.entity.getMoveSpeed());

        // Within this distance the navigator stops; otherwise the entity paths toward the player
        // at followRange.
        if (this.entity.getDistanceTo(this.path) < 0.3090909090909091 * 20.22058823529412) {
            this.entity.getNavigator().stop();
        } else {
            this.entity.getNavigator().moveTo(this.path, this.followRange);
        }
    }
}
