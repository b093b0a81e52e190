package unnamed;

/**
 * Position of one block in the world: whole-number x, y and z. Immutable; every offset returns a
 * new position. Subclasses that keep their coordinates elsewhere override getX, getY and getZ, so
 * everything here reads the coordinates through them.
 */
public class BlockPos extends Vector33 {
    public static BlockPos ORIGIN = new BlockPos(0, 0, 0);
    public static BlockPos ZERO = ORIGIN;

    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    /** Each coordinate is floored, so the position is the block that holds the point. */
    public BlockPos(double x, double y, double z) {
        super(x, y, z);
    }

    public BlockPos(Vector33 other) {
        this(other.getX(), other.getY(), other.getZ());
    }

    public BlockPos(Vector32 point) {
        this(point.x, point.y, point.z);
    }

    /** The block the entity stands in. */
    public BlockPos(Entity2 entity) {
        this(entity.posX, entity.posY, entity.posZ);
    }

    /** The new position of the same kind as this one; Vector3 overrides it. */
    public BlockPos at(int x, int y, int z) {
        return new BlockPos(x, y, z);
    }

    public BlockPos add(int dx, int dy, int dz) {
        return dx == 0 && dy == 0 && dz == 0 ? this : at(getX() + dx, getY() + dy, getZ() + dz);
    }

    public BlockPos add(double dx, double dy, double dz) {
        return dx == 0.0 && dy == 0.0 && dz == 0.0 ? this : new BlockPos(getX() + dx, getY() + dy, getZ() + dz);
    }

    public BlockPos add(Vector33 v) {
        return add(v.getX(), v.getY(), v.getZ());
    }

    public BlockPos add2(Vector33 v) {
        return add(v);
    }

    public BlockPos add3(int dx, int dy, int dz) {
        return add(dx, dy, dz);
    }

    public BlockPos minus(Vector33 v) {
        return add(-v.getX(), -v.getY(), -v.getZ());
    }

    public BlockPos offset(int dx, int dy, int dz) {
        return add(dx, dy, dz);
    }

    public BlockPos offset(Direction side) {
        return offset(side, 1);
    }

    public BlockPos offset(Direction side, int n) {
        return n == 0 ? this : at(getX() + side.getOffsetX() * n, getY() + side.getOffsetY() * n, getZ() + side.getOffsetZ() * n);
    }

    public BlockPos offsetScaled(Direction side, int n) {
        return offset(side, n);
    }

    public BlockPos offset(BiomeFilter side) {
        return offset(side.toDirection(), 1);
    }

    public BlockPos locate(BiomeFilter side) {
        return offset(side);
    }

    public BlockPos offset(BiomeFilter side, int n) {
        return offset(side.toDirection(), n);
    }

    public BlockPos offset(Facing side) {
        return offset(side.toDirection(), 1);
    }

    /** The neighbouring position toward the side, as the dispense behaviours find the block in front. */
    public Vector3 lookup(Direction side) {
        return new Vector3(offset(side));
    }

    public BlockPos getBlockAt(Direction side) {
        return offset(side);
    }

    public BlockPos step(Direction side) {
        return offset(side, 1);
    }

    public BlockPos step(BiomeFilter side) {
        return offset(side.toDirection(), 1);
    }

    public BlockPos adjacent(BiomeFilter side) {
        return offset(side.toDirection(), 1);
    }

    public BlockPos up() {
        return up(1);
    }

    public BlockPos up(int n) {
        return offset(Direction.UP, n);
    }

    public BlockPos down() {
        return down(1);
    }

    /** The position n blocks below, under the name the ice spike's column reads it by. */
    public BlockPos offsetBy(int n) {
        return down(n);
    }

    public BlockPos down(int n) {
        return offset(Direction.DOWN, n);
    }

    public BlockPos north() {
        return north(1);
    }

    public BlockPos north(int n) {
        return offset(Direction.NORTH, n);
    }

    public BlockPos south() {
        return south(1);
    }

    public BlockPos south(int n) {
        return offset(Direction.SOUTH, n);
    }

    public BlockPos west() {
        return west(1);
    }

    public BlockPos west(int n) {
        return offset(Direction.WEST, n);
    }

    public BlockPos east() {
        return east(1);
    }

    public BlockPos east(int n) {
        return offset(Direction.EAST, n);
    }

    // The same six steps under the other names the callers use.

    public BlockPos above() {
        return up(1);
    }

    public BlockPos above(int n) {
        return up(n);
    }

    public BlockPos below(int n) {
        return down(n);
    }

    public BlockPos getBelow() {
        return down(1);
    }

    public BlockPos getDown() {
        return down(1);
    }

    public BlockPos getUp(int n) {
        return up(n);
    }

    /** The block below, as the sugar cane reads it (its ground, the ground beside it, the cane under it). */
    public BlockPos getUpPos() {
        return down(1);
    }

    /** The coordinates under the names the renderers and dispense behaviours read them by. */
    public int offsetX() {
        return getX();
    }

    public int getHeight() {
        return getY();
    }

    /** The position above, under the names the growing plants and the farm task use. */
    public BlockPos getPos() {
        return up(1);
    }

    public BlockPos getPosition() {
        return up(1);
    }

    /** The position below, where a plant looks for its ground. */
    public BlockPos hasBarrel() {
        return down();
    }

    public BlockPos getDownPos() {
        return down(1);
    }

    public BlockPos getNorthPos() {
        return north(1);
    }

    public BlockPos getSouthPos() {
        return south(1);
    }

    public BlockPos getWestPos() {
        return west(1);
    }

    public BlockPos getEastPos() {
        return east(1);
    }

    /**
     * The block below, as the code reads offsetUp (the ground a mob or a plant stands
     * on, the rail's support, a walk down to the surface); offsetUp(n) is n blocks down.
     */
    public BlockPos offsetUp() {
        return down(1);
    }

    public BlockPos offsetUp(int n) {
        return down(n);
    }

    public BlockPos offsetUpBy(int n) {
        return up(n);
    }

    public BlockPos offsetDown() {
        return down(1);
    }

    public BlockPos offsetDown(int n) {
        return down(n);
    }

    public BlockPos offsetNorth() {
        return north(1);
    }

    public BlockPos offsetNorth(int n) {
        return north(n);
    }

    public BlockPos offsetSouth() {
        return south(1);
    }

    public BlockPos offsetSouth(int n) {
        return south(n);
    }

    public BlockPos offsetWest() {
        return west(1);
    }

    public BlockPos offsetWest(int n) {
        return west(n);
    }

    public BlockPos offsetEast() {
        return east(1);
    }

    public BlockPos offsetEast(int n) {
        return east(n);
    }

    public double getPosX() {
        return getX();
    }

    public double getPosY() {
        return getY();
    }

    public double getPosZ() {
        return getZ();
    }

    public double distanceSq(double x, double y, double z) {
        return distanceSquared(x, y, z);
    }

    public double distanceSq(Vector33 other) {
        return distanceSquaredTo(other);
    }

    public double distanceSqTo(int x, int y, int z) {
        return distanceSquared(x, y, z);
    }

    public Vector33 crossProduct(Vector33 other) {
        Vector33 c = cross(other);
        return at(c.getX(), c.getY(), c.getZ());
    }

    public BlockPos getNeighbor(Direction side) {
        return offset(side, 1);
    }

    /**
     * Every position in the box the two corners span, corners included, x fastest, then y, then z,
     * as RangeIterable walks it.
     */
    @SuppressWarnings("unchecked")
    public static <T extends BlockPos> Iterable<T> allInBox(T from, T to) {
        return new RangeIterable(new Vector3(Math.min(from.getX(), to.getX()), Math.min(from.getY(), to.getY()), Math.min(from.getZ(), to.getZ())),
                new Vector3(Math.max(from.getX(), to.getX()), Math.max(from.getY(), to.getY()), Math.max(from.getZ(), to.getZ())));
    }

    /** The same positions as the mutable position type (Vec3Int), which their callers iterate them as. */
    public static Iterable allInBoxMutable(BlockPos from, BlockPos to) {
        java.util.List<Vec3Int> positions = new java.util.ArrayList<>();
        for (BlockPos pos : allInBox(from, to)) {
            positions.add(new Vec3Int(pos.getX(), pos.getY(), pos.getZ()));
        }
        return positions;
    }

    /** x and z take 26 bits each and y 12, as chunk data and packets store a position. */
    public long toLong() {
        return ((long) getX() & 0x3FFFFFFL) << 38 | ((long) getY() & 0xFFFL) << 26 | (long) getZ() & 0x3FFFFFFL;
    }

    public static BlockPos fromLong(long packed) {
        return new BlockPos((int) (packed << 0 >> 38), (int) (packed << 26 >> 52), (int) (packed << 38 >> 38));
    }
}
