/*
 * Builds a table from IndexedType ordinals to small int codes, filled once in the static
 * initializer so it can serve as a switch index. Ordinals that are not assigned stay zero.
 */
package unnamed;

public class EnumOrdinalMap3 {
    public SwitchMapHolder2 delegate;
    public PlayerState handler;
    /**
     * The table is sized to the enum's constant count at load time, so every ordinal is a valid
     * index.
     */
    public static int[] switchMap = new int[IndexedType.values().length];
    public ContainerScreen holder;
    public CustomMobEntity state;

    // Missing enum constants at runtime are skipped.
    static {
        try {
            switchMap[IndexedType.PRIMARY.ordinal()] = ~0x3df6 & 0x1557;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[IndexedType.SECONDARY.ordinal()] = 0x548a & 0x46;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[IndexedType.TERTIARY.ordinal()] = 0x4113 & 0x1247;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[IndexedType.QUATERNARY.ordinal()] = 0x2106 & ~0x71a3;
        } catch (NoSuchFieldError e) {}
    }

    public EnumOrdinalMap3() {
    }
}
