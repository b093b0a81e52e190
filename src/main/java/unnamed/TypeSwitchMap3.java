/*
 * Maps Direction ordinals to small case numbers, so a switch can branch on NORTH, EAST, SOUTH and
 * WEST by indexing with an ordinal.
 */
package unnamed;

public class TypeSwitchMap3 {
    
    /**
     * Sized from Direction.values(), so every ordinal has a slot. Directions not assigned below
     * keep 0.
     */
    public static int[] ordinalMap = new int[Direction.values().length];
    
    static {
        try {
            // The masks evaluate to 1, 2, 3 and 4 for NORTH, EAST, SOUTH and WEST. Each sits in
            // its own try, so a constant missing from Direction at run time skips only its own
            // entry.
            ordinalMap[Direction.NORTH.ordinal()] = 0x5033 & 0x549;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[Direction.EAST.ordinal()] = 0x232e & 0x482;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[Direction.SOUTH.ordinal()] = 0x6653 & 0x187;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[Direction.WEST.ordinal()] = ~0x79bb & 0x59a4;
        } catch (NoSuchFieldError e) {
        }
    }
    
    public LayerSet bottomHandler;
    
    public ValueTask topHandler;
    
    public ExtraHandler extraHandler;
    
    public CenterHandler centerHandler;
    
    public TextComponent2 rightHandler;
    
    public Tooltip2 leftHandler;
}
