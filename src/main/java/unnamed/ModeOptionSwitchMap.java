/*
 * Holds a static table, filled once when the class initializes, that turns a ModeOption ordinal
 * into a case number from 1 to 4.
 */
package unnamed;

public class ModeOptionSwitchMap
{
    public LayoutHint layoutHint;
    public ScreenAnchor screenAnchor;
    /**
     * Sized to the enum's constant count at load time; any ordinal left unassigned reads 0, which
     * matches none of the case numbers.
     */
    public static int[] modeOrdinals = new int[ModeOption.values().length];
    public TextStyle textStyle;
    public static String classId = "CL_00002435";
    public InputBinding inputBinding;

    // Maps each ModeOption ordinal to its case number; constants absent at runtime are skipped.
    static
    {
        try
        {
            modeOrdinals[ModeOption.PRIMARY.ordinal()] = 1;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            modeOrdinals[ModeOption.SECONDARY.ordinal()] = 2;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            modeOrdinals[ModeOption.TERTIARY.ordinal()] = 3;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            modeOrdinals[ModeOption.QUATERNARY.ordinal()] = 4;
        }
        catch(NoSuchFieldError e) {}
    }
}
