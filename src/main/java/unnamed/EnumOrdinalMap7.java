/*
 * Builds static lookup tables that turn the ordinals of three enums into case numbers starting at
 * 1, for switch statements to use. Each table is sized from its enum's values() and filled once,
 * during class initialization; any ordinal not listed keeps the default 0.
 */
package unnamed;

/**
 * Ordinal lookup tables used by switch statements over these enums.
 */
public class EnumOrdinalMap7
{
    public LocaleLookupTask target;
    
    public Sections origin;
    
    public static int[] sideCases;
    
    /**
     * Created in its declaration initializer, which runs before the static block below, so the
     * block can fill it directly.
     */
    public static int[] entityStateCases = new int[EntityState.values().length];
    
    public static int[] anchorCases;
    
    public CacheEntry buttonKind;
    
    public IntSetFilter stateKind;
    
    static {
        // Each assignment has its own try so that a constant missing from the enum at run time
        // fails only that entry with NoSuchFieldError; the rest of the table is still filled and
        // the missing slot stays 0.
        try {
            entityStateCases[EntityState.IDLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            entityStateCases[EntityState.ACTIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Case numbers follow the order of these statements, not the enum's ordinals: TOP_LEFT
        // gets 1 and BOTTOM_RIGHT gets 8.
        anchorCases = new int[AnchorPosition.values().length];
        try {
            anchorCases[AnchorPosition.TOP_LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            anchorCases[AnchorPosition.TOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            anchorCases[AnchorPosition.TOP_RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            anchorCases[AnchorPosition.LEFT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            anchorCases[AnchorPosition.RIGHT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            anchorCases[AnchorPosition.BOTTOM_LEFT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            anchorCases[AnchorPosition.BOTTOM.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            anchorCases[AnchorPosition.BOTTOM_RIGHT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        sideCases = new int[Direction.values().length];
        try {
            sideCases[Direction.UP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sideCases[Direction.DOWN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sideCases[Direction.NORTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sideCases[Direction.SOUTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            sideCases[Direction.WEST.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            sideCases[Direction.EAST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
