/*
 * Static table giving each Direction ordinal a case number from 1 to 5 for the five constants
 * listed; any ordinal not assigned here keeps the default 0.
 */
package unnamed;

public class SwitchMapHolder2
{
    public ClientComponentsHolder owner;
    // case numbers for switches over Direction, indexed by ordinal
    public static int[] ordinalMap = new int[Direction.values().length];
    public BlockSideType mapper;

    static
    {
        // Each assignment has its own catch, so a missing constant skips only its own entry and
        // the rest are still filled.
        try
        {
            ordinalMap[Direction.DOWN.ordinal()] = 1;
        }
        catch (NoSuchFieldError  ignored)
        {

        }

        try
        {
            ordinalMap[Direction.UP.ordinal()] = 2;
        }
        catch (NoSuchFieldError  ignored)
        {

        }

        try
        {
            ordinalMap[Direction.NORTH.ordinal()] = 3;
        }
        catch (NoSuchFieldError  ignored)
        {

        }

        try
        {
            ordinalMap[Direction.SOUTH.ordinal()] = 4;
        }
        catch (NoSuchFieldError  ignored)
        {

        }

        try
        {
            ordinalMap[Direction.WEST.ordinal()] = 5;
        }
        catch (NoSuchFieldError  ignored)
        {

        }
    }
}
