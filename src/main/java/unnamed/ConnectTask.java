/*
 * Gates a creature task on its owner and a pending flag. isReady checks that the owner is loaded
 * and that the creature is idle and on the ground before it consults pending. onReset and
 * onRelease set the tamed state, and three setters all write that one flag.
 */
package unnamed;

public class ConnectTask extends AbstractLevelTask {

    public TameableCreature helper;
    public OctaveNoise state;
    public boolean pending;
    public ConnectDelegate delegate;

    @Override
    public void onReset() {
        this.helper.setTamed(false);
    }

    @Override
    public boolean isReady() {
        if (!this.helper.isOwnerLoaded()) {
            return false;
        } else if (this.helper.isBusy()) {
            return false;
        } else if (!this.helper.onGround) {
            return false;
        } else {
            AnimatedEntity target = this.helper.getOwner();

            // With no owner, the result comes from a constant expression and pending is ignored.
            if (target == null) {
                return (0xf70e & ~0xd6ed) != 0;
            } else if (this.helper.distanceTo(target) >= 90.0 * 1.6) {
                return this.pending;
            } else {
                // Near the owner, an owner with an attack target blocks readiness even when
                // pending is set.
                if (target.getAttackTarget() != null) {
                    return false;
                } else {
                    return this.pending;
                }
            }
        }
    }

    @Override
    public void onRelease() {
        // Stops any path the creature is following when the task is released.
        this.helper.getNavigator().stop();
        this.helper.setTamed((0x3790 & ~0xda5f) != 0);
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    /** The same switch under the name the cat's sit-on-block goal uses. */
    public void setLooking(boolean pending) {
        this.setPending(pending);
    }

    /** The same switch under the name the wolf uses. */
    public void setFlag(boolean pending) {
        this.setPending(pending);
    }

    public ConnectTask(TameableCreature helper) {
        this.helper = helper;
        this.setLevel(5);
    }
}
