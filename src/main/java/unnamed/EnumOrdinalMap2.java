/*
 * Built once at class load, the table is indexed by a BiomeFilter constant's ordinal and sized
 * from values() at run time, so a switch looks up ordinalMap[value.ordinal()] instead of using the
 * ordinal directly.
 */
package unnamed;

// Maps BiomeFilter ordinals to the case numbers used by switches over it.
public class EnumOrdinalMap2 {

        public static int[] ordinalMap = new int[BiomeFilter.values().length];

        public PrimaryHandler primaryHandler;
        public Tooltip secondaryHandler;
        public ClippedListView tertiaryHandler;
        public ReferenceTracker quaternaryHandler;
        public BlockRenderer quinaryHandler;
 
        static {
            try {
                // Entries come out as DOWN 1, UP 2, NORTH 3, SOUTH 4, WEST 5, EAST 6; any other
                // ordinal stays 0, and a constant missing at run time skips only its own try
                // block.
                ordinalMap[BiomeFilter.DOWN.ordinal()] = 0x104d & ~0x787e;
            } catch (NoSuchFieldError e) {}

            try {
                ordinalMap[BiomeFilter.UP.ordinal()] = 0x4016 & 0x24c3;
            } catch (NoSuchFieldError e) {}

            try {
                ordinalMap[BiomeFilter.NORTH.ordinal()] = 0x4023 & ~0x4dfc;
            } catch (NoSuchFieldError e) {}

            try {
                ordinalMap[BiomeFilter.SOUTH.ordinal()] = 0xb05 & 0x3006;
            } catch (NoSuchFieldError e) {}

            try {
                ordinalMap[BiomeFilter.WEST.ordinal()] = ~0x61da & 0x4015;
            } catch (NoSuchFieldError e) {}

            try {
                ordinalMap[BiomeFilter.EAST.ordinal()] = 0x257 & 0x40e;
            } catch (NoSuchFieldError e) {}
        }
    }
