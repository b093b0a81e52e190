/*
 * Holds static tables that translate the ordinals of SwitchMode, SwitchAction and SwitchState
 * constants into case numbers counting up from 1, filled once when the class loads.
 */
package unnamed;

public class SwitchMaps {
    public SwitchHost host;
    /**
     * Sized from values() so every constant has a slot; a slot not assigned below keeps 0, which
     * matches no numbered case.
     */
    public static int[] modeSwitch = new int[SwitchMode.values().length];
    public static int[] actionSwitch;
    public static String classId = "CL_00002322";
    public static int[] stateSwitch;

    // Maps enum ordinals to the case labels used by switch statements.
    static {
        // Each assignment has its own try, so if a named constant is absent at runtime the
        // NoSuchFieldError is swallowed, that slot stays 0, and the remaining slots are still
        // filled.
        try {
            modeSwitch[SwitchMode.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeSwitch[SwitchMode.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Example: if SwitchAction.THIRD had ordinal 2, actionSwitch[2] would become 3.
        actionSwitch = new int[SwitchAction.values().length];
        try {
            actionSwitch[SwitchAction.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionSwitch[SwitchAction.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actionSwitch[SwitchAction.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            actionSwitch[SwitchAction.FOURTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            actionSwitch[SwitchAction.FIFTH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            actionSwitch[SwitchAction.SIXTH.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        stateSwitch = new int[SwitchState.values().length];
        try {
            stateSwitch[SwitchState.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateSwitch[SwitchState.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateSwitch[SwitchState.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
