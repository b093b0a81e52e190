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

    /** Whether the waypoint is shown. */
    public boolean isEnabled() {
        return this.isVisible();
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(Vector32 position) {
        this.location = new Vec3(position.x, position.y, position.z);
    }
}
