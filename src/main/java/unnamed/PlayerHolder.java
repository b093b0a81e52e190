/*
 * Keeps one AbstractPlayer reference, set by the constructor and returned by getPlayer; slot and
 * position are left null here.
 */
package unnamed;

import java.beans.ConstructorProperties;

public class PlayerHolder extends ClientComponents {


    public AbstractPlayer player;
    public ItemSlot slot;
    public EntityPushHandler position;

    @ConstructorProperties({"player"})
    public PlayerHolder(AbstractPlayer player) {
        this.player = player;
    }

    public AbstractPlayer getPlayer() {
        return this.player;
    }
}
