package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The server's copy of a world (see World4): it also knows the players in it.
 */
public class Level3 extends World4 {
    public List<Entity2> players = new ArrayList<>();
    public List<Entity2> playerEntities = this.players;
    /** Whether the world's level is saved; the save-off command switches it off. */
    public boolean active = true;

    public Level3(long seed) {
        super(seed, false);
    }

    @Override
    public boolean spawnEntity(Entity2 entity) {
        boolean added = super.spawnEntity(entity);
        if (added && entity instanceof Player2) {
            this.players.add(entity);
        }
        return added;
    }

    @Override
    public void removeEntity(Entity2 entity) {
        super.removeEntity(entity);
        this.players.remove(entity);
    }

    /** The server this world runs on: the one server running. */
    public ServerHolder getServer() {
        return ServerHolder.instance;
    }

    /** True when a player stands within the distance of the point. */
    public boolean isPlayerNearby(double x, double y, double z, double distance) {
        for (Entity2 player : this.players) {
            double dx = player.posX - x;
            double dy = player.posY - y;
            double dz = player.posZ - z;
            if (dx * dx + dy * dy + dz * dz < distance * distance) {
                return true;
            }
        }
        return false;
    }
}
