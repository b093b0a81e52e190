package unnamed;

/**
 * A block position (see BlockPos) under the name most of its callers use; every offset of a Vector3
 * is a Vector3 again. MutableVector3 extends it.
 */
public class Vector3 extends BlockPos {
    public static Vector3 ZERO = new Vector3(0, 0, 0);

    public Vector3(int x, int y, int z) {
        super(x, y, z);
    }

    public Vector3(double x, double y, double z) {
        super(x, y, z);
    }

    public Vector3(Vector33 other) {
        super(other);
    }

    public Vector3(Entity2 entity) {
        super(entity);
    }

    @Override
    public Vector3 at(int x, int y, int z) {
        return new Vector3(x, y, z);
    }

    @Override
    public Vector3 add(int dx, int dy, int dz) {
        return (Vector3) super.add(dx, dy, dz);
    }

    @Override
    public Vector3 add2(Vector33 v) {
        return (Vector3) super.add2(v);
    }

    @Override
    public Vector3 add3(int dx, int dy, int dz) {
        return (Vector3) super.add3(dx, dy, dz);
    }

    @Override
    public Vector3 offset(Direction side) {
        return (Vector3) super.offset(side);
    }

    @Override
    public Vector3 offset(Direction side, int n) {
        return (Vector3) super.offset(side, n);
    }

    @Override
    public Vector3 offset(BiomeFilter side) {
        return (Vector3) super.offset(side);
    }

    @Override
    public Vector3 offset(Facing side) {
        return (Vector3) super.offset(side);
    }

    @Override
    public Vector3 step(Direction side) {
        return (Vector3) super.step(side);
    }

    @Override
    public Vector3 step(BiomeFilter side) {
        return (Vector3) super.step(side);
    }

    @Override
    public Vector3 up() {
        return (Vector3) super.up();
    }

    @Override
    public Vector3 up(int n) {
        return (Vector3) super.up(n);
    }

    /** The position above, under the names the farmer reads the crop over its farmland by. */
    public Vector3 getOffset() {
        return up();
    }

    public Vector3 toBlockPos() {
        return up();
    }

    /** The position below, under the name the fire patches read the ground by. */
    public Vector3 pack() {
        return down();
    }

    @Override
    public Vector3 down() {
        return (Vector3) super.down();
    }

    @Override
    public Vector3 north() {
        return (Vector3) super.north();
    }

    @Override
    public Vector3 south() {
        return (Vector3) super.south();
    }

    @Override
    public Vector3 east() {
        return (Vector3) super.east();
    }

    @Override
    public Vector3 west() {
        return (Vector3) super.west();
    }

    @Override
    public Vector3 above() {
        return (Vector3) super.above();
    }

    @Override
    public Vector3 above(int n) {
        return (Vector3) super.above(n);
    }

    @Override
    public Vector3 below(int n) {
        return (Vector3) super.below(n);
    }

    @Override
    public Vector3 getBelow() {
        return (Vector3) super.getBelow();
    }

    @Override
    public Vector3 offsetUp() {
        return (Vector3) super.offsetUp();
    }

    @Override
    public Vector3 offsetUp(int n) {
        return (Vector3) super.offsetUp(n);
    }

    @Override
    public Vector3 offsetDown() {
        return (Vector3) super.offsetDown();
    }

    @Override
    public Vector3 offsetNorth() {
        return (Vector3) super.offsetNorth();
    }

    @Override
    public Vector3 offsetSouth() {
        return (Vector3) super.offsetSouth();
    }

    @Override
    public Vector3 offsetEast() {
        return (Vector3) super.offsetEast();
    }

    @Override
    public Vector3 offsetEast(int n) {
        return (Vector3) super.offsetEast(n);
    }

    @Override
    public Vector3 offsetWest() {
        return (Vector3) super.offsetWest();
    }
}
