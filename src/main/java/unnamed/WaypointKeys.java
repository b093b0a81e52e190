package unnamed;

/** The waypoint feature's key setting: the key that opens the waypoint screen (none until the player binds one). */
public class WaypointKeys {
    public IntegerProperty menuKey = new IntegerProperty("waypointMenuKey", "Waypoint menu", Integer.valueOf(0));

    /** The feature's key settings, under the name the waypoint manager reaches them by. */
    public WaypointKeys getLocation() {
        return this;
    }

    public IntegerProperty getHeight() {
        return this.menuKey;
    }
}
