/*
 * Holds one World4, set in the constructor and returned by getWorld.
 */
package unnamed;

import java.beans.ConstructorProperties;

public class WorldHolder extends ClientComponents {
    public World4 world;

    public World4 getWorld() {
        return this.world;
    }

    @ConstructorProperties({"world"})
    public WorldHolder(World4 world) {
        this.world = world;
    }

}
