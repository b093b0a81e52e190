/*
 * Builds a static lookup table, filled once during class initialization, that a switch can index
 * by Category3 ordinal. The other public fields are plain holders that nothing in this class
 * reads.
 */
package unnamed;

public class EnumOrdinalMap4 {
    public TimedRenderer mode;
    // Maps Category3 ordinals to switch case numbers
    public static int[] ordinalMap = new int[Category3.values().length];
    public Particle target;
    public ThrottleGate owner;
    public ColoredParticle state;

    static {
        try {
            // Each mask reduces to a small constant: FIRST gets 1, SECOND 2, THIRD 3, FOURTH 4 and
            // FIFTH 5, and other constants keep the array default 0. Every store has its own try,
            // so a missing constant skips only its own entry.
            ordinalMap[Category3.FIRST.ordinal()] = 0x2067 & ~0x33ee;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[Category3.SECOND.ordinal()] = 0x2a02 & 0x1416;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[Category3.THIRD.ordinal()] = 0x2c03 & ~0x7db0;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[Category3.FOURTH.ordinal()] = 0x1085 & 0x4016;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[Category3.FIFTH.ordinal()] = 0x2a4d & 0x4585;
        } catch (NoSuchFieldError e) {}
    }
}
