/*
 * Static lookup table from SwitchKind ordinals to case numbers, filled once when the class is
 * initialized and read by switch code elsewhere.
 */
package unnamed;

public class EnumIndexMap2
{
    public ParticleEffectSpawner phase;
    // Maps SwitchKind ordinals to their case numbers.
    public static int[] switchMap = new int[SwitchKind.values().length];
    public NonPrefixFilter mode;
    public SparkParticle state;

    static {
        // Each assignment has its own try, so a SwitchKind constant missing at run time
        // (NoSuchFieldError) leaves only its slot at the default zero and does not stop class
        // initialization.
        try {
            switchMap[SwitchKind.FIRST.ordinal()] = 0xa01 & ~0x6fac;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[SwitchKind.SECOND.ordinal()] = 0x2806 & 0x4242;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[SwitchKind.THIRD.ordinal()] = 0x4113 & 0x1843;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[SwitchKind.FOURTH.ordinal()] = 0x20a4 & ~0x7cfb;
        } catch (NoSuchFieldError e) {}
    }
}
