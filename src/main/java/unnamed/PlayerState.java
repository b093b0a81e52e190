/*
 * Immutable-by-constructor bundle of one player's movement state: a Runnable for the superclass
 * living update, the player, the sprint and fly toggle timers, the portal flag, and the horse jump
 * power with its counter. The fields are set only through the constructor and read through
 * getters, although they stay public. tick delegates to reset from ToggleState2.
 */
package unnamed;

import java.beans.ConstructorProperties;

public class PlayerState extends ToggleState2
{
    public Runnable superOnLivingUpdate;
    public Player player;
    public int sprintToggleTimer;
    public boolean inPortal;
    public int flyToggleTimer;
    public float horseJumpPower;
    public int horseJumpPowerCounter;
    
    public int getHorseJumpPowerCounter() {
        return this.horseJumpPowerCounter;
    }
    
    public boolean isInPortal() {
        return this.inPortal;
    }
    
    public int getSprintToggleTimer() {
        return this.sprintToggleTimer;
    }
    
    public Runnable getSuperOnLivingUpdate() {
        return this.superOnLivingUpdate;
    }
    
    public float getHorseJumpPower() {
        return this.horseJumpPower;
    }
    
    public int getFlyToggleTimer() {
        return this.flyToggleTimer;
    }
    
    /**
     * The names must follow the constructor's parameter order so java.beans tools can match
     * getters to arguments. Here horseJumpPowerCounter comes before horseJumpPower, the reverse of
     * the field order, so reordering either list would pair values with the wrong fields.
     */
    @ConstructorProperties({ "superOnLivingUpdate", "player", "sprintToggleTimer", "inPortal", "flyToggleTimer", "horseJumpPowerCounter", "horseJumpPower" })
    public PlayerState(final Runnable superOnLivingUpdate, final Player player, final int sprintToggleTimer, final boolean inPortal, final int flyToggleTimer, final int horseJumpPowerCounter, final float horseJumpPower) {
        this.superOnLivingUpdate = superOnLivingUpdate;
        this.player = player;
        this.sprintToggleTimer = sprintToggleTimer;
        this.inPortal = inPortal;
        this.flyToggleTimer = flyToggleTimer;
        this.horseJumpPowerCounter = horseJumpPowerCounter;
        this.horseJumpPower = horseJumpPower;
    }
    
    public Player getPlayer() {
        return this.player;
    }
    
    /**
     * The constructor does not set these three fields, so they start null until assigned from
     * outside.
     */
    public NodeGraph movementSettings;
    public EnumPropertyImpl input;
    public ScaledWidget2 abilities;

    /** Marks the update as taken over by the listener, which runs it itself. */
    public void tick() {
        // The whole effect comes from the inherited reset; tick adds no logic of its own.
        this.reset();
    }
}
