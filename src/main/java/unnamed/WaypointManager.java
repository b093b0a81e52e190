package unnamed;

/** Waypoint defaults: what a new waypoint starts with. */
public class WaypointManager {
    /** The colour a new waypoint gets (white). */
    public static Torso.Avatar getDefaultLayout() {
        return new Torso.Avatar();
    }
}
