/*
 * Holds a client player and a resource location, both set by the constructor and replaceable
 * through setters. The other public fields are not set here.
 */
package unnamed;

import java.beans.ConstructorProperties;

public class PlayerLocation extends ClientComponents {
    public ResourceLocation location;
    public PositionPacket2 position;
    public Heading heading;
    public AbstractPlayer clientPlayer;

    public EntityModelHolder models;
    public MobRenderer renderer;

    public void setClientPlayer(AbstractPlayer clientPlayer){
        this.clientPlayer=clientPlayer;
    }

    public ResourceLocation getLocation() {
        return location;
    }

    public AbstractPlayer getClientPlayer() {
        return clientPlayer;
    }

    /**
     * Lets java.beans map the constructor's parameters, in order, to the clientPlayer and location
     * properties.
     */
    @ConstructorProperties({"clientPlayer", "location"})
    public PlayerLocation(AbstractPlayer clientPlayer, ResourceLocation location) {
        this.clientPlayer = clientPlayer;
        this.location = location;
    }

    public void setLocation(ResourceLocation location) {
        this.location=location;
    }
}
