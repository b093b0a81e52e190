package unnamed;

/**
 * What a player may do in the current game mode: fly, build instantly, take no damage and edit
 * the world. The code reads these flags through several fields of the
 * player; they all hold this one object.
 */
public class PlayerAbilityFlags {
    public boolean creativeMode;
    public boolean creative;
    public boolean isCreative;
    public boolean isCreativeMode;
    public boolean flying;
    public boolean canFly;
    public boolean invulnerable;
    public boolean disableDamage;
    /** Whether it may change blocks (off in adventure mode). */
    public boolean mayEdit = true;
    /** Creative mode again, under the name the item-using code checks before it uses up a stack. */
    public boolean enabled;
    public boolean active = true;
    public boolean hidden;
    public boolean flag;
    public boolean kindOrdinals;

    public boolean isInvulnerable() {
        return this.invulnerable || this.disableDamage;
    }

}
