package unnamed;

/**
 * A waypoint as the waypoint editor makes and changes it: placed at a position in the current
 * world of the server the client plays on, with its colour.
 */
public class WorldEntry extends Torso {
    public WorldEntry(String name, Vector32 position, String world, int dimension, boolean visible, boolean forced, Torso.Avatar avatar, boolean handledByServer) {
        super(name, new Vec3(position.x, position.y, position.z), world, dimension, visible, forced, EntityFactory.getServerId(), handledByServer);
        this.avatar = avatar;
    }

    /** A waypoint as it was saved or as a server sent it, of the server named. */
    public WorldEntry(String name, Vec3 location, String world, int dimension, boolean visible, boolean forced, String server, boolean handledByServer) {
        super(name, location, world, dimension, visible, forced, server, handledByServer);
    }

    /** Whether the waypoint belongs to the server played, so the waypoint list shows it (hidden ones too, dimmed). */
    public boolean isEnabled() {
        return this.getServer().equals(EntityFactory.getServerId());
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(Vector32 position) {
        this.location = new Vec3(position.x, position.y, position.z);
    }
}
