package unnamed;

/** Case numbers for switches over a piece's horizontal Direction: north 1, south 2, west 3, east 4. */
public class ActionSwitchMap2 {
    public static int[] ordinalToCase = new int[Direction.values().length];

    static {
        ordinalToCase[Direction.NORTH.ordinal()] = 1;
        ordinalToCase[Direction.SOUTH.ordinal()] = 2;
        ordinalToCase[Direction.WEST.ordinal()] = 3;
        ordinalToCase[Direction.EAST.ordinal()] = 4;
    }
}
