/*
 * Builds a lookup table from each Size ordinal to a small case number, filled once when the class
 * loads.
 */
package unnamed;

public class EnumOrdinalMap11
{
    public TameableEntity owner;
    // switch case numbers indexed by Size ordinal; unlisted constants stay 0
    public static int[] sizeSwitchMap = new int[Size.values().length];
    public SettingsPanel handler;
    public ProviderType provider;

    /**
     * Each try/catch guards one constant, so a missing enum field skips only its own slot. The
     * values work out to 1 for DEFAULT, 2 SMALL, 3 MEDIUM, 4 LARGE and 5 HUGE.
     */
    static
    {
        try
        {
            sizeSwitchMap[Size.DEFAULT.ordinal()] = 0x1421 & 0x2891;
        } catch (NoSuchFieldError e)
        {
        }

        try
        {
            sizeSwitchMap[Size.SMALL.ordinal()] = 0x842 & ~0x2ee5;
        } catch (NoSuchFieldError e)
        {
        }

        try
        {
            sizeSwitchMap[Size.MEDIUM.ordinal()] = 0x3023 & 0x4083;
        } catch (NoSuchFieldError e)
        {
        }

        try
        {
            sizeSwitchMap[Size.LARGE.ordinal()] = 0x4a85 & 0x44;
        } catch (NoSuchFieldError e)
        {
        }

        try
        {
            sizeSwitchMap[Size.HUGE.ordinal()] = ~0x4bda & 0x494d;
        } catch (NoSuchFieldError e)
        {
        }
    }
}
