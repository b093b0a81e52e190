package unnamed;

public class ModeOrdinalMap
{
    public PrimaryHandler primaryMode;
    public SecondaryHandler secondaryMode;
    public TertiaryHandler tertiaryMode;


    public ModeContext context;

    // lookup table from MapMode ordinals
    public static int[] ordinalMap = new int[MapMode.values().length];

    /**
     * Each entry has its own try, so a missing constant leaves only its slot at 0.
     */
    static
    {
        try
        {
            ordinalMap[MapMode.DEFAULT.ordinal()] = 1;
        }
        catch (NoSuchFieldError x)
        {
        }

        try
        {
            ordinalMap[MapMode.ALTERNATE.ordinal()] = 2;
        }
        catch (NoSuchFieldError x)
        {
        }
    }
}
