/*
 * Fills a table that maps each Facing constant's ordinal to a case number from 1 to 6, so code
 * switching over Facing can look a direction up by its ordinal.
 */
package unnamed;

// ordinal-to-case lookup for switches over Facing
public class EnumSwitchMap4 {

    /**
     * Sized from Facing.values(), so it has one slot per constant; a slot that is never assigned
     * keeps the value 0.
     */
    public static int[] facingCases = new int[Facing.values().length];

    static {
        // Each assignment has its own try, so a Facing constant that is absent at run time
        // (NoSuchFieldError) skips only its own entry.
        try {
            facingCases[Facing.DOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            facingCases[Facing.UP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            facingCases[Facing.NORTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            facingCases[Facing.SOUTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            facingCases[Facing.WEST.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            facingCases[Facing.EAST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
