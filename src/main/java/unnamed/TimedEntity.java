/*
 * Creates a vector at the same coordinates as pos that also carries a navigator and a timestamp;
 * its other fields stay null.
 */
package unnamed;

public class TimedEntity extends Vector3 {

    public long timestamp;
    public ListSlotRenderer target;
    public NamedEntry6 owner;
    public PositionPair source;
    public World4 world;
    public PathNavigator navigator;

    public TimedEntity(PathNavigator navigation, Vector3 pos, long timestamp) {
        super(pos.getX(), pos.getY(), pos.getZ());
        navigator = navigation;
        this.timestamp = timestamp;
    }
}
