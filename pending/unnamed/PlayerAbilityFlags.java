package unnamed;

/**
 * What a player may do in the current game mode: fly, build instantly, take no damage, attack and
 * move items quickly.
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
    public boolean allowAttack = true;
    public boolean allowQuickMove = true;
    public boolean spawnAllowed = true;
    public boolean locked;
    public boolean isAlive = true;
    public boolean isFlagged;

    public boolean isInvulnerable() {
        return this.invulnerable || this.disableDamage;
    }

}
