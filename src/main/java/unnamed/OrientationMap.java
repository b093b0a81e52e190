package unnamed;

/** Switch tables over Direction's ordinals; an entry left 0 falls to a switch's default. */
public class OrientationMap {
    /**
     * The facing of a village piece, as the cases that place its children number it: 1 south,
     * 2 west, 3 east, 4 north (the forward child goes on that side of the piece's box).
     */
    public static int[] pieceKindIndex = new int[Direction.values().length];
    /**
     * The door kind of a stronghold piece, which randomOrientation draws as a Direction: 2 east
     * (the wooden door), 3 south (the grates), 4 west (the iron door); north is the plain opening.
     */
    public static int[] orientationIndex = new int[Direction.values().length];

    static {
        pieceKindIndex[Direction.SOUTH.ordinal()] = 1;
        pieceKindIndex[Direction.WEST.ordinal()] = 2;
        pieceKindIndex[Direction.EAST.ordinal()] = 3;
        pieceKindIndex[Direction.NORTH.ordinal()] = 4;
        orientationIndex[Direction.EAST.ordinal()] = 2;
        orientationIndex[Direction.SOUTH.ordinal()] = 3;
        orientationIndex[Direction.WEST.ordinal()] = 4;
    }
}
