/*
 * Static table giving IndexedType constants the numbers 1 to 4 by ordinal, with 0 for any other
 * constant. Each write is guarded, so a missing constant leaves its slot at 0 instead of failing
 * class initialization.
 */
package unnamed;

public class TypeIndexTable {
    public ShortValueWrapper owner;
    public static int[] typeIndices = new int[IndexedType.values().length];
    /** The same array under the name GlStateCache reads. */
    public static int[] ordinalMap = typeIndices;
    public static String classId = "CL_00002557";

    static {
        try {
            typeIndices[IndexedType.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeIndices[IndexedType.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeIndices[IndexedType.TERTIARY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            typeIndices[IndexedType.QUATERNARY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
