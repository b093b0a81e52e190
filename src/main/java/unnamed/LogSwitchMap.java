package unnamed;

/** Switch tables of the second log block (PageResolver); an entry left 0 falls to a switch's default. */
public class LogSwitchMap {
    /** The log's axis as its meta and colour switches number it: 1 x, 2 z, 3 none (bark on all sides), 4 y. */
    public static int[] axisCases = new int[LogAxis.values().length];
    /** The log's wood as its colour switch numbers it: 1 acacia, 2 dark oak. */
    public static int[] variantCases = new int[Location.values().length];

    static {
        axisCases[LogAxis.X.ordinal()] = 1;
        axisCases[LogAxis.Z.ordinal()] = 2;
        axisCases[LogAxis.NONE.ordinal()] = 3;
        axisCases[LogAxis.Y.ordinal()] = 4;
        variantCases[Location.ACACIA.ordinal()] = 1;
        variantCases[Location.DARK_OAK.ordinal()] = 2;
    }
}
