package unnamed;

/**
 * The table the friend entry's status switches read: a status's ordinal gives its case (1 away,
 * 2 busy, 3 hidden); online stays 0, the default case.
 */
public class RealmsServerStatusPinger {
    public static int[] ordinalMap = new int[scratchVector.values().length];

    static {
        ordinalMap[scratchVector.AWAY.ordinal()] = 1;
        ordinalMap[scratchVector.BUSY.ordinal()] = 2;
        ordinalMap[scratchVector.NONE.ordinal()] = 3;
    }
}
