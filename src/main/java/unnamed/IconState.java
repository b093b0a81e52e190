package unnamed;

/**
 * The item a player drops, as the give command handles it: a stack the player took whole leaves
 * only a copy on the ground that nobody can pick up and that goes at once (activate); a leftover
 * can be picked up straight away by the player it was meant for (deactivate, setLabel).
 */
public class IconState {
    /** Ticks before the item may be picked up; NEVER means not at all. */
    public static final int NEVER = 32767;
    /** The age at which a dropped item goes. */
    public static final int LIFETIME = 6000;

    public EffectInstance stack;
    public int pickupDelay = 10;
    public int age;
    /** The name of the only player who may pick it up, or null for anyone. */
    public String owner;

    public IconState(EffectInstance stack) {
        this.stack = stack;
    }

    public void activate() {
        this.pickupDelay = NEVER;
        this.age = LIFETIME - 1;
    }

    public void deactivate() {
        this.pickupDelay = 0;
    }

    public void setLabel(String owner) {
        this.owner = owner;
    }
}
