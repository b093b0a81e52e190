/*
 * Fills a table once, during class initialisation, that maps each EntryType ordinal to the case
 * number that switch code reads.
 */
package unnamed;

public class EntryTypeMapping {
    // Case number for each EntryType ordinal, used by switch statements.
    public static int[] caseByOrdinal = new int[EntryType.values().length];
    public static String tag = "CL_00001955";
    public ParticleSpawner2 owner;
    public ResourceNameFunction source;
    public CacheEntry2 sink;
    public ParticleEffect3 registry;

    static {
        try {
            caseByOrdinal[EntryType.PRIMARY.ordinal()] = ~0x75dc & 0x3011;
        } catch (NoSuchFieldError e) {}
        try {
            caseByOrdinal[EntryType.SECONDARY.ordinal()] = 0x6792 & ~0x7fd0;
        } catch (NoSuchFieldError e) {}
        try {
            caseByOrdinal[EntryType.TERTIARY.ordinal()] = 0x833 & 0x5203;
        } catch (NoSuchFieldError e) {}
        try {
            caseByOrdinal[EntryType.QUATERNARY.ordinal()] = 0x2904 & 0x214;
        } catch (NoSuchFieldError e) {}
    }
}
