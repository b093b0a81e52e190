package unnamed;

/**
 * The six faces of a block. The index (0-5) is the order below and is what block metadata and saved
 * structures store; the horizontal index (0-3) runs south, west, north, east.
 */
public enum Direction implements Named {
    DOWN(0, 1, -1, 0, -1, 0),
    UP(1, 0, -1, 0, 1, 0),
    NORTH(2, 3, 2, 0, 0, -1),
    SOUTH(3, 2, 0, 0, 0, 1),
    WEST(4, 5, 1, -1, 0, 0),
    EAST(5, 4, 3, 1, 0, 0);

    public static Direction[] VALUES = values();
    /** The facing a block takes when its stored one is not usable. */
    public static final Direction DEFAULT = NORTH;
    public static Direction[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};
    /** The one facing a stem never takes: it always points up or to the side. */
    public static final Direction EXCLUDED = DOWN;
    /** Up, under the name the seed item, the skull renderer and the stem's model mapper test against. */
    public static final Direction NONE = UP;
    /** The face a facing filter leaves out (a torch or lever never hangs from a ceiling's down face). */
    public static final Direction DEFAULT_DIRECTION = DOWN;
    /** The bottom face, the one a wall draws only where nothing hides it. */
    public static final Direction PLANKS_PLACEHOLDER = DOWN;

    public int index;
    public int oppositeIndex;
    public int horizontalIndex;
    public int offsetX;
    public int offsetY;
    public int offsetZ;

    Direction(int index, int oppositeIndex, int horizontalIndex, int offsetX, int offsetY, int offsetZ) {
        this.index = index;
        this.oppositeIndex = oppositeIndex;
        this.horizontalIndex = horizontalIndex;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
    }

    /** Up and down lie in the vertical plane, the other four in the horizontal one. */
    public enum Plane {
        HORIZONTAL,
        VERTICAL;

        public boolean isHorizontal() {
            return this == HORIZONTAL;
        }

        public boolean isVertical() {
            return this == VERTICAL;
        }
    }

    public int getIndex() {
        return this.index;
    }

    /** The horizontal index, as the desert temple's four chest flags read it. */
    public int index() {
        return getHorizontalIndex();
    }

    public int getId() {
        return this.index;
    }

    public int getFullIndex() {
        return this.index;
    }

    public int getMeta() {
        return this.index;
    }

    public int getFacingId() {
        return this.index;
    }

    public int getSubId() {
        return this.index;
    }

    /** The index under the name the structure pieces use. */
    public int getDirection() {
        return this.index;
    }

    /** The horizontal index under the name the structure pieces use. */
    public int getSide() {
        return getHorizontalIndex();
    }

    public int getHorizontalIndex() {
        return this.horizontalIndex;
    }

    /** The horizontal index, as a placed skull's rotation reads it. */
    public int getValue() {
        return getHorizontalIndex();
    }

    /** The face for an index; any int is taken modulo six, so block metadata can be passed as it is. */
    public static Direction fromIndex(int index) {
        return VALUES[Math.abs(index % VALUES.length)];
    }

    public static Direction lookup(int index) {
        return fromIndex(index);
    }

    public static Direction fromId(int index) {
        return fromIndex(index);
    }

    public static Direction fromFullIndex(int index) {
        return fromIndex(index);
    }

    public static Direction fromMeta(int index) {
        return fromIndex(index);
    }

    public static Direction fromValue(int index) {
        return fromIndex(index);
    }

    public static Direction fromHorizontalIndex(int index) {
        return HORIZONTALS[Math.abs(index % HORIZONTALS.length)];
    }

    public Direction getOpposite() {
        return VALUES[this.oppositeIndex];
    }

    public Direction opposite() {
        return getOpposite();
    }

    /** The horizontal face a yaw in degrees looks toward (0 south, 90 west). */
    public static Direction fromYaw(float yaw) {
        return fromHorizontalIndex(MathUtils.floorDouble(yaw * 4.0F / 360.0F + 0.5D) & 3);
    }

    public Direction getReverse() {
        return getOpposite();
    }

    /** A quarter turn clockwise seen from above; up and down stay as they are. */
    public Direction clockwise() {
        switch (this) {
            case NORTH: return EAST;
            case EAST: return SOUTH;
            case SOUTH: return WEST;
            case WEST: return NORTH;
            default: return this;
        }
    }

    public Direction counterClockwise() {
        switch (this) {
            case NORTH: return WEST;
            case WEST: return SOUTH;
            case SOUTH: return EAST;
            case EAST: return NORTH;
            default: return this;
        }
    }

    public Direction rotateY() {
        return clockwise();
    }

    public Direction rotateYCCW() {
        return counterClockwise();
    }

    public Direction rotate() {
        return clockwise();
    }

    public Direction rotY() {
        return clockwise();
    }

    public Direction getClockwise() {
        return clockwise();
    }

    /** The face to the right of one looking this way, a quarter turn clockwise. */
    public Direction getRight() {
        return clockwise();
    }

    public Direction getLeft() {
        return counterClockwise();
    }

    /** The opposite face, and the face a quarter turn clockwise, under the names the portal placement reads them by. */
    public Direction getNodeType() {
        return getOpposite();
    }

    public Direction getSource() {
        return clockwise();
    }

    /** The sign of the face along its axis: south, east and up run the positive way. */
    public PathStatus getKind() {
        return this.offsetX + this.offsetY + this.offsetZ > 0 ? PathStatus.POSITIVE : PathStatus.OPEN;
    }

    public Axis getAxis() {
        return this.offsetX != 0 ? Axis.X : (this.offsetY != 0 ? Axis.Y : Axis.Z);
    }

    public Plane getPlane() {
        return this.offsetY != 0 ? Plane.VERTICAL : Plane.HORIZONTAL;
    }

    public int getOffsetX() {
        return this.offsetX;
    }

    public int getOffsetY() {
        return this.offsetY;
    }

    public int getOffsetZ() {
        return this.offsetZ;
    }

    public int getStepX() {
        return this.offsetX;
    }

    public int getStepZ() {
        return this.offsetZ;
    }

    public int getDx() {
        return this.offsetX;
    }

    public int getDz() {
        return this.offsetZ;
    }

    public int getX() {
        return this.offsetX;
    }

    public int getY() {
        return this.offsetY;
    }

    public int getZ() {
        return this.offsetZ;
    }

    /** The lower-case constant name, as block properties and commands spell a face. */
    @Override
    public String getName() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
