/*
 * Holds a player and a drop-all flag, both set by the constructor; world and slot are public
 * fields that stay null until assigned directly.
 */
package unnamed;

import java.beans.ConstructorProperties;

public class PlayerDropEvent extends ToggleState2
{
    public EntryTypeMapping world;
    public Player2 entityPlayer;
    public boolean dropAll;
    public DependencyTracker slot;
    
    /**
     * The names follow the parameter order, so bean tools can map getters back to arguments.
     */
    @ConstructorProperties({ "dropAll", "entityPlayer" })
    public PlayerDropEvent(final boolean dropAll, final Player2 entityPlayer) {
        this.dropAll = dropAll;
        this.entityPlayer = entityPlayer;
    }
    
    public Player2 getEntityPlayer() {
        return this.entityPlayer;
    }
    
    public boolean isDropAll() {
        return this.dropAll;
    }
}
