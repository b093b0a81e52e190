/*
 * Holds a player and an x, y, z position together with a partial-tick value, all set once in the
 * constructor and read through getters. The visible flag is the only value that changes afterward,
 * through setVisible. The remaining fields are not set in this class.
 */
package unnamed;

import java.beans.ConstructorProperties;

public class PlayerPosition extends ClientComponents {

    public Player2 player;
    public Category3 world;
    public Biome biome;
    public AbstractPlayer playerEntity;
    public double x;
    public RenderConfig renderConfig;
    public double y;
    public Animation animation;
    public double z;
    public ModelConstants modelConstants;
    public float partialTicks;

    public float getPartialTicks() {
        return partialTicks;
    }

    public double getX() {
        return x;
    }

    public Player2 getPlayer() {
        return player;
    }

    public double getY() {
        return y;
    }

    /**
     * The annotation lists the constructor parameter names in order, so java.beans tools can map
     * them to the getters.
     */
    @ConstructorProperties({"player", "x", "y", "z", "partialTicks"})
    public PlayerPosition(Player2 player, double x, double y, double z, float partialTicks) {
        this.player = player;
        this.x = x;
        this.y = y;
        this.z = z;
        this.partialTicks = partialTicks;
    }

    public double getZ() {
        return z;
    }

    /** Set by a listener that shows the player through what hides it. */
    public boolean visible;

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
