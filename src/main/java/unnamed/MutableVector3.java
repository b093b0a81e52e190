/*
 * Represents an integer 3D position that answers the Vector3 API from its own x2, y2 and z2
 * fields. The double constructors and the double-taking methods run each component through
 * MathUtils.floorDouble first. plus, subtract, offset, scale and crossVector always build a new
 * instance and leave the receiver unchanged. The setXYZ family mutates this object and returns it.
 * The Vector3 overrides near the end forward to these named helpers.
 */
package unnamed;

/**
 * Mutable Vector3
 */
public class MutableVector3 extends Vector3 {
        
    /**
     * The position lives in these fields, not in the superclass, which the constructor fills with
     * zeros; every getter and arithmetic method here reads these fields.
     */
    public int x2;
    public int y2;
    public int z2;
    
    public PropertyValue2 property;
    
    public FeatureFactory biome;
    
    public MutableVector3() {
        this(0, 0, 0);
    }
    
    /**
     * Every other constructor routes here, so super always gets (0, 0, 0) and only the overridden
     * getters expose the real coordinates.
     */
    public MutableVector3(int x2, int y2, int z2) {
        super(0, 0, 0);
        this.x2 = x2;
        this.y2 = y2;
        this.z2 = z2;
    }
    
    public MutableVector3(Vector32 vec) {
        this(vec.x, vec.y, vec.z);
    }
    
    public MutableVector3(Vector33 vec) {
        this(vec.getX(), vec.getY(), vec.getZ());
    }
    
    /**
     * Each component is converted separately through MathUtils.floorDouble before it reaches the
     * int constructor.
     */
    public MutableVector3(double x, double y, double z) {
        this(MathUtils.floorDouble(x), MathUtils.floorDouble(y), MathUtils.floorDouble(z));
    }
    
    public MutableVector3(Entity2 entity) {
        this(entity.posX, entity.posY, entity.posZ);
    }
    
    /**
     * Returns a new position offset by the given vector
     */
    public MutableVector3 plus(Vector33 i)
    {
        return this.plus(i.getX(), i.getY(), i.getZ());
    }
    
    /**
     * Returns a fresh instance; int sums wrap silently on overflow.
     */
    public MutableVector3 plus(int x2, int y2, int z2) {
        return new MutableVector3(this.x2 + x2, this.y2 + y2, this.z2 + z2);
    }

    /**
     * Returns a new position offset by the negated vector
     */
    public MutableVector3 subtract(Vector33 vec)
    {
        return this.subtract(vec.getX(), vec.getY(), vec.getZ());
    }
    
    /**
     * Returns a new position offset by the negated coordinates
     */
    public MutableVector3 subtract(int x2, int y2, int z2)
    {
        return new MutableVector3(this.x2 - x2, this.y2 - y2, this.z2 - z2);
    }
    
    @Override
    public int getX()
    {
        return this.x2;
    }

    @Override
    public int getY()
    {
        return this.y2;
    }

    @Override
    public int getZ()
    {
        return this.z2;
    }

    public MutableVector3 offsetDirection(Direction i)
    {
        return this.offset(i, 1);
    }

    /**
     * Each axis moves by the direction's offset times ns. For example, from (5, 5, 5), a direction
     * whose offsets are (0, 1, 0) with ns = 3 gives (5, 8, 5); a negative ns moves the opposite
     * way.
     */
    public MutableVector3 offset(Direction i, int ns)
    {
        return new MutableVector3(this.x2 + i.getOffsetX() * ns, this.y2 + i.getOffsetY() * ns, this.z2 + i.getOffsetZ() * ns);
    }
    
    @Override
    public Vector3 add3(int x, int y, int z) {
        return plus(x, y, z);
    }

    @Override
    public Vector3 offset(Direction dir) {
        return offsetDirection(dir);
    }

    @Override
    public Vector3 add(double x, double y, double z) {
        return addFloored(x, y, z);
    }

    @Override
    public Vector3 offsetScaled(Direction i, int ns)
    {
        return this.offset(i, ns);
    }
    
    public MutableVector3 downOne()
    {
        return this.downBy(1);
    }

    public MutableVector3 up()
    {
        return this.upBy(1);
    }

    public MutableVector3 north()
    {
        return this.northBy(1);
    }

    public MutableVector3 south()
    {
        return this.south(1);
    }

    public MutableVector3 west()
    {
        return this.westBy(1);
    }

    public MutableVector3 east()
    {
        return this.eastBy(1);
    }

    public MutableVector3 downBy(int ns)
    {
        return this.offset(Direction.DOWN, ns);
    }

    public MutableVector3 upBy(int ns)
    {
        return this.offset(Direction.UP, ns);
    }

    public MutableVector3 northBy(int ns)
    {
        return this.offset(Direction.NORTH, ns);
    }

    public MutableVector3 south(int ns)
    {
        return this.offset(Direction.SOUTH, ns);
    }

    public MutableVector3 westBy(int ns)
    {
        return this.offset(Direction.WEST, ns);
    }

    public MutableVector3 eastBy(int ns)
    {
        return this.offset(Direction.EAST, ns);
    }
    
    @Override
    public Vector3 add(Vector33 i)
    {
        return plus(i);
    }

    public MutableVector3 addFloored(double d, double d1, double d2)
    {
        // Each double is floored on its own before the add, so fractional parts are never combined
        // across the receiver and the argument.
        return this.plus(MathUtils.floorDouble(d), MathUtils.floorDouble(d1), MathUtils.floorDouble(d2));
    }

    @Override
    public Vector3 minus(Vector33 i)
    {
        return this.subtract(i);
    }

    public MutableVector3 subtractFloored(double d, double d1, double d2)
    {
        return this.subtract(MathUtils.floorDouble(d), MathUtils.floorDouble(d1), MathUtils.floorDouble(d2));
    }

    public MutableVector3 scale(int i)
    {
        // Multiplies every component by i, e.g. (1, -2, 3).scale(2) gives (2, -4, 6); products can
        // wrap on overflow.
        return new MutableVector3(this.x2 * i, this.y2 * i, this.z2 * i);
    }

    public MutableVector3 crossVector(Vector33 i)
    {
        // Standard cross product over ints. For example, (1, 0, 0) cross (0, 1, 0) gives (0·0 −
        // 0·1, 0·0 − 1·0, 1·1 − 0·0) = (0, 0, 1).
        return new MutableVector3(this.y2 * i.getZ() - this.z2 * i.getY(), this.z2 * i.getX() - this.x2 * i.getZ(), this.x2 * i.getY() - this.y2 * i.getX());
    }

    public MutableVector3 fromEntity(Entity2 i)
    {
        // Unlike plus and offset, this and the following set methods overwrite this instance and
        // return it, so any holder of the same reference sees the change.
        return this.setFloor(i.posX, i.posY, i.posZ);
    }

    public MutableVector3 fromVec32(Vector32 i)
    {
        return this.setFloor(i.x, i.y, i.z);
    }

    public MutableVector3 setFrom(Vector33 i) {
        return setXYZ(i.getX(), i.getY(), i.getZ());
    }

    /**
     * Floors each coordinate through MathUtils.floorDouble and then delegates to setXYZ, which
     * does the actual write.
     */
    public MutableVector3 setFloor(double d, double d1, double d2)
    {
        return this.setXYZ(MathUtils.floorDouble(d), MathUtils.floorDouble(d1), MathUtils.floorDouble(d2));
    }

    /**
     * The single place where the coordinate fields are written after construction; it returns this
     * to allow chaining.
     */
    public MutableVector3 setXYZ(int x, int y, int z)
    {
        this.x2 = x;
        this.y2 = y;
        this.z2 = z;
        return this;
    }

    public MutableVector3 setPosition(int x, int y, int z)
    {
        return this.setXYZ(x, y, z);
    }

    @Override
    public Vector33 crossProduct(Vector33 other) {
        return this.crossVector(other);
    }

    @Override
    public Vector3 offsetUp(int f) {
        return this.downBy(f);
    }

    @Override
    public Vector3 offsetDown() {
        return this.downOne();
    }

    @Override
    public Vector3 offsetDown(int f) {
        return this.downBy(f);
    }

    @Override
    public Vector3 offsetSouth(int t) {
        return this.south(t);
    }

    @Override
    public Vector3 offsetNorth(int f) {
        return this.northBy(f);
    }

    @Override
    public Vector3 offsetEast() {
        return this.east();
    }

    @Override
    public Vector3 offsetWest(int e) {
        return this.westBy(e);
    }

    @Override
    public Vector3 offsetUp() {
        return this.up();
    }
    
    @Override
    public Vector3 cross(Vector33 other) {
        return crossVector(other);
    }

    @Override
    public Vector3 offsetNorth() {
        return this.north();
    }

    @Override
    public Vector3 offsetEast(int e) {
        return this.eastBy(e);
    }

    @Override
    public Vector3 offsetWest() {
        return this.west();
    }

    @Override
    public Vector3 offsetSouth() {
        return this.south();
    }
}
