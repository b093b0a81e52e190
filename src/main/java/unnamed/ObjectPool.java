package unnamed;

/**
 * The sprint module's movement input: each tick it reads the movement keys into the player's
 * input and keeps the sprint toggle's state, which the module reads and sets (setFlag).
 */
public class ObjectPool {
    public PlayerMovementHandler module;
    /** Whether sprint is toggled on. */
    public boolean jumpKey;
    /** Whether the module leaves the sprint as it is this tick (never set by the keys here). */
    public boolean flyKey;
    /** Whether the sprint key was down at the last tick. */
    public boolean jumpKeyHeld;

    public ObjectPool(PlayerMovementHandler module) {
        this.module = module;
    }

    public void setFlag(boolean toggled, boolean latched) {
        this.jumpKey = toggled;
        this.flyKey = latched;
    }

    /** Reads the keys into the input; with toggle sprint on, a fresh press of the sprint key flips the toggle. */
    public void handle(ParticleApi client, KeyboardInput input, Player player) {
        input.reset();
        boolean down = input.owner.sprintKey.isPressed();
        if (down && !this.jumpKeyHeld && this.module.toggleSprintSetting.getPendingOrValue().booleanValue()) {
            this.setFlag(!this.jumpKey, false);
        }
        this.jumpKeyHeld = down;
    }
}
