package unnamed;

/**
 * The six faces of a block under the name these callers use; the same order and indexes as
 * Direction, which does the arithmetic.
 */
public enum BiomeFilter implements Named {
    DOWN,
    UP,
    NORTH,
    SOUTH,
    WEST,
    EAST;

    public static BiomeFilter[] VALUES = values();
    /**
     * The faces of an ocean-monument room under the names its room pieces read a neighbour or an
     * opening by: up (slotA), down (slotB), west (slotC, x 0), north (slotD, z 0), south
     * (GameClient, z+) and east (createEntity, x+).
     */
    public static BiomeFilter slotA = UP, slotB = DOWN, slotC = WEST, slotD = NORTH, GameClient = SOUTH, createEntity = EAST;
    /** The face a facing block starts with, and takes when its metadata says up or down. */
    public static BiomeFilter DEFAULT = NORTH;
    /** The top face, the only one seeds and beds are placed on. */
    public static BiomeFilter PHASE_STEP = UP, TOP = UP, y = UP;
    /** The face a facing filter leaves out, as Direction.NONE. */
    public static BiomeFilter NONE = UP;
    /**
     * The two faces along which a structure piece's box runs mirrored, so that its local x lies to the
     * left of its facing (a stronghold turn's TYPE_A and TYPE_B, GameClient and Alternate), and each
     * face alone: west mirrors x (REVERSED_X), north mirrors z (REVERSED_Z).
     */
    public static BiomeFilter TYPE_A = SOUTH, TYPE_B = WEST, Alternate = WEST, REVERSED_X = WEST, REVERSED_Z = NORTH;
    /** The way the ladders of a stronghold room's gallery face (away from the east wall they hang on). */
    public static BiomeFilter PRIMARY = WEST;
    /** The up of a portal frame's pattern. */
    public static BiomeFilter LIQUID_FILTER = UP;

    /** The horizontal face along a portal frame's axis, on the side of the sign. */
    public static BiomeFilter forStatus(FacingSign sign, FluidKind axis) {
        if (axis == FluidKind.SOURCE) {
            return sign == FacingSign.LIQUID ? EAST : WEST;
        }
        return sign == FacingSign.LIQUID ? SOUTH : NORTH;
    }

    /** The sign of the face along its axis: south, east and up are positive. */
    public FacingSign getStatus() {
        return this == SOUTH || this == EAST || this == UP ? FacingSign.LIQUID : FacingSign.NEGATIVE;
    }

    /** The horizontal face of the index (0-3: south, west, north, east), where a village door faces. */
    public static Direction resolve(int index) {
        return Direction.fromHorizontalIndex(index);
    }

    public Direction toDirection() {
        return Direction.VALUES[ordinal()];
    }

    public static BiomeFilter of(Direction direction) {
        return VALUES[direction.ordinal()];
    }

    public static BiomeFilter fromId(int index) {
        return of(Direction.fromIndex(index));
    }

    public static BiomeFilter get(int index) {
        return fromId(index);
    }

    public static BiomeFilter fromMeta(int index) {
        return fromId(index);
    }

    /** The face of the index, as the stairs read theirs from metadata. */
    public static BiomeFilter getValue(int index) {
        return fromId(index);
    }

    public int getValue() {
        return getIndex();
    }

    public int getIndex() {
        return ordinal();
    }

    /** The face's place among the four sides (south, west, north, east), as the stairs pick their sub-boxes by it. */
    public int getHorizontalIndex() {
        return toDirection().horizontalIndex;
    }

    public int getId() {
        return ordinal();
    }

    public int index() {
        return ordinal();
    }

    /** The index, as the monument rooms look up a neighbour or an opening by it. */
    public int Visitor() {
        return ordinal();
    }

    public int getMeta() {
        return ordinal();
    }

    public BiomeFilter getOpposite() {
        return of(toDirection().getOpposite());
    }

    public BiomeFilter opposite() {
        return getOpposite();
    }

    public BiomeFilter getFacing() {
        return getOpposite();
    }

    public BiomeFilter rotateY() {
        return of(toDirection().clockwise());
    }

    public BiomeFilter rotate() {
        return rotateY();
    }

    public BiomeFilter rotateYCCW() {
        return of(toDirection().counterClockwise());
    }

    public Axis getAxis() {
        return toDirection().getAxis();
    }

    public Axis getKind() {
        return getAxis();
    }

    /** The face turned back, as the portal placement compares it with the way an entity came in (getCurrentNode). */
    public Direction getNodeType() {
        return toDirection().getNodeType();
    }

    /** The face a quarter turn clockwise, along which a portal's frame runs. */
    public Direction getSource() {
        return toDirection().getSource();
    }

    /** The face's axis as the portal placement reads it: ALTERNATE along x, DEFAULT along the others. */
    public EntityState getState() {
        return getAxis() == Axis.X ? EntityState.ALTERNATE : EntityState.DEFAULT;
    }

    public int getOffsetX() {
        return toDirection().getOffsetX();
    }

    public int getOffsetY() {
        return toDirection().getOffsetY();
    }

    public int getOffsetZ() {
        return toDirection().getOffsetZ();
    }

    /** The offsets again, as the boat's dispense behaviour places the boat ahead of the face. */
    public int getWidth() {
        return getOffsetX();
    }

    public int getHeight() {
        return getOffsetY();
    }

    public int getDepth() {
        return getOffsetZ();
    }

    /** The opposite face as a Direction, whose horizontal index sets a dispensed skull's rotation. */
    public Direction getScale() {
        return toDirection().getOpposite();
    }

    @Override
    public String getName() {
        return toDirection().getName();
    }
}
