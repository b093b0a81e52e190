/*
 * Maps ActionKind ordinals to case numbers: PRIMARY to 1, SECONDARY to 2, every other constant to
 * 0.
 */
package unnamed;

public class ActionSwitchMap5
{
    // Fields
    public static int[] ordinalMap = new int[ActionKind.values().length];
    public ActionSource source;
    public ActionTarget target;

    static
    {
        // If a constant is absent at run time, its entry stays 0 and class loading still succeeds.
        try
        {
            ordinalMap[ActionKind.PRIMARY.ordinal()] = ~0x62ba & 0x81;
        }
        catch( NoSuchFieldError e )
        {
        }

        try
        {
            ordinalMap[ActionKind.SECONDARY.ordinal()] = 0x4803 & ~0x7bf5;
        }
        catch( NoSuchFieldError e )
        {
        }
    }
}
