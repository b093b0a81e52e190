package unnamed;

/** The plain particle PrimitiveFactory makes from a place and a motion; Primitive has no members to fill. */
public class SimplePrimitive extends Primitive {
    public SimplePrimitive(WorldContext world, double x, double y, double z, double motionX, double motionY, double motionZ) {
    }
}
