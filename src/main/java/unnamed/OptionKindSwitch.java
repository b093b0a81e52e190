/*
 * Builds, once at class initialization, a lookup from OptionKind ordinals to case numbers 1
 * through 14, so that a switch can branch on a plain int instead of on the enum constant. The
 * three instance fields are not used by this table.
 */
package unnamed;

public class OptionKindSwitch
{
    public OptionSource source;
    public OptionTarget target;
    public ChunkGenerator generator;
    // Maps each OptionKind ordinal to its case index
    public static int[] caseByOrdinal = new int[OptionKind.values().length];

    static {
        try {
            // Each assignment sits in its own try so that an OptionKind constant missing at run
            // time throws NoSuchFieldError only for its own entry; that entry stays 0, as do the
            // entries of any constants beyond these fourteen.
            caseByOrdinal[OptionKind.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            caseByOrdinal[OptionKind.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            caseByOrdinal[OptionKind.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            caseByOrdinal[OptionKind.FOURTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            caseByOrdinal[OptionKind.FIFTH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            caseByOrdinal[OptionKind.SIXTH.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            caseByOrdinal[OptionKind.SEVENTH.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            caseByOrdinal[OptionKind.EIGHTH.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            caseByOrdinal[OptionKind.NINTH.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            caseByOrdinal[OptionKind.TENTH.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            caseByOrdinal[OptionKind.ELEVENTH.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            caseByOrdinal[OptionKind.TWELFTH.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            caseByOrdinal[OptionKind.THIRTEENTH.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            caseByOrdinal[OptionKind.FOURTEENTH.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
    }
}
