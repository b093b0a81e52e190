package unnamed;

public class SwitchMapHolder2
{
    public ClientComponentsHolder owner;
    // case numbers for switches over Direction, indexed by ordinal
    public static int[] ordinalMap = new int[Direction.values().length];
    public BlockSideType mapper;

    static
    {
        // Each constant has its own try, so a missing constant leaves only its entry unset.
        // Entries that are not set stay 0.
        try
        {
            ordinalMap[Direction.FIELD_PLACEHOLDER.ordinal()] = 1;
        }
        catch (NoSuchFieldError  ignored)
        {

        }

        try
        {
            ordinalMap[Direction.DIRT_PLACEHOLDER.ordinal()] = 2;
        }
        catch (NoSuchFieldError  ignored)
        {

        }

        try
        {
            ordinalMap[Direction.STONE_PLACEHOLDER.ordinal()] = 3;
        }
        catch (NoSuchFieldError  ignored)
        {

        }

        try
        {
            ordinalMap[Direction.COBBLE_PLACEHOLDER.ordinal()] = 4;
        }
        catch (NoSuchFieldError  ignored)
        {

        }

        try
        {
            ordinalMap[Direction.GRASS_PLACEHOLDER.ordinal()] = 5;
        }
        catch (NoSuchFieldError  ignored)
        {

        }
    }
}
