/*
 * Builds a lookup table from ServerStatus ordinals to case numbers 1 to 6, filled once when the
 * class is loaded.
 */
package unnamed;

import net.minecraft.realms.RealmsServerPing;

public class RealmsPingSwitchMap
{
    public RealmsServerPing serverPing;
    public ArrayMapEntry arrayEntry;
    public Context3 context;
    public TileGrid3 grid;
    public LocalizedTextFormatter formatter;
    public RefreshableEntry entry;
    public static String __OBFID = "CL_00002449";
    /**
     * Sized by values().length so every ordinal is a valid index; a constant without an assignment
     * below keeps the default 0.
     */
    public static int[] switchMap = new int[ServerStatus.values().length];

    // Maps enum ordinals to switch case numbers; constants missing at runtime are skipped.
    static
    {
        try
        {
            // With PENDING mapped to 1, a switch on switchMap[status.ordinal()] handles PENDING
            // under case 1, ONLINE under case 2, and so on up to LOCKED under case 6.
            switchMap[ServerStatus.PENDING.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            switchMap[ServerStatus.ONLINE.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            switchMap[ServerStatus.OFFLINE.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            switchMap[ServerStatus.CLOSED.ordinal()] = 4;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            switchMap[ServerStatus.EXPIRED.ordinal()] = 5;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            switchMap[ServerStatus.LOCKED.ordinal()] = 6;
        }
        catch (NoSuchFieldError e)
        {
        }
    }
}
