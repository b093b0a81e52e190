package unnamed;

public class ModeOrdinalMap
{
    public PrimaryHandler primaryMode;
    public SecondaryHandler secondaryMode;
    public TertiaryHandler tertiaryMode;


    public ModeContext context;

    // lookup table from Direction ordinals
    public static int[] ordinalMap = new int[Direction.values().length];

    /**
     * Each entry has its own try, so a missing constant leaves only its slot at 0.
     */
    static
    {
        try
        {
            ordinalMap[Direction.DEFAULT.ordinal()] = 1;
        }
        catch (NoSuchFieldError x)
        {
        }

        try
        {
            ordinalMap[Direction.SOUTH.ordinal()] = 2;
        }
        catch (NoSuchFieldError x)
        {
        }
    }
}
