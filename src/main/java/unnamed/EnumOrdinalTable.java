/*
 * Builds, once at class initialization, a shared lookup table that turns each Category2 constant
 * into a fixed code from 1 to 48, keyed by the constant's runtime ordinal rather than its position
 * when this code was built. The static block writes one entry per named constant, each in its own
 * try, so a constant absent from the loaded Category2 leaves its slot alone while later
 * assignments still run. Callers index the table with value.ordinal() and get either the code tied
 * to that constant's name or 0 for a constant the block does not name.
 */
package unnamed;

public class EnumOrdinalTable {
    // Maps each Category2 ordinal to its case index in a switch; constants missing at runtime are skipped.
    public static int[] ordinalCodes = new int[Category2.values().length];
    
    /**
     * Per-instance reference, separate from the shared static table; the static initializer
     * neither reads nor writes it.
     */
    public Entity handler;
    public AnimalEntity config;
    
    static {
        // If Category2 lacks the named constant, the field access throws NoSuchFieldError, so only
        // this one assignment is skipped and class initialization carries on.
        try {
            // Worked example: if CATEGORY_1 is the first constant, its ordinal is 0 and
            // ordinalCodes[0] becomes 1; if constants were reordered so CATEGORY_1 had ordinal 5,
            // ordinalCodes[5] would get 1 instead, keeping the code tied to the name.
            EnumOrdinalTable.ordinalCodes[Category2.CATEGORY_1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EnumOrdinalTable.ordinalCodes[Category2.CATEGORY_2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            EnumOrdinalTable.ordinalCodes[Category2.CATEGORY_3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            EnumOrdinalTable.ordinalCodes[Category2.CATEGORY_4.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            EnumOrdinalTable.ordinalCodes[Category2.CATEGORY_5.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            EnumOrdinalTable.ordinalCodes[Category2.CATEGORY_6.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            EnumOrdinalTable.ordinalCodes[Category2.CATEGORY_7.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            EnumOrdinalTable.ordinalCodes[Category2.CATEGORY_8.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            EnumOrdinalTable.ordinalCodes[Category2.CATEGORY_9.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            EnumOrdinalTable.ordinalCodes[Category2.CATEGORY_10.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            EnumOrdinalTable.ordinalCodes[Category2.CATEGORY_11.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            EnumOrdinalTable.ordinalCodes[Category2.CATEGORY_12.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        // Only NoSuchFieldError is caught; any other error thrown in this block would abort class
        // initialization and leave EnumOrdinalTable unusable for the rest of the run.
        try {
            EnumOrdinalTable.ordinalCodes[Category2.CATEGORY_13.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            EnumOrdinalTable.ordinalCodes[Category2.CATEGORY_14.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            EnumOrdinalTable.ordinalCodes[Category2.CATEGORY_15.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            EnumOrdinalTable.ordinalCodes[Category2.CATEGORY_16.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            EnumOrdinalTable.ordinalCodes[Category2.CATEGORY_17.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            EnumOrdinalTable.ordinalCodes[Category2.CATEGORY_18.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            EnumOrdinalTable.ordinalCodes[Category2.CATEGORY_19.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            EnumOrdinalTable.ordinalCodes[Category2.CATEGORY_20.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            EnumOrdinalTable.ordinalCodes[Category2.CATEGORY_21.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            EnumOrdinalTable.ordinalCodes[Category2.CATEGORY_22.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            // Codes rise with the constant suffix, and since no two enum constants share an
            // ordinal, no slot is written twice.
            EnumOrdinalTable.ordinalCodes[Category2.CATEGORY_23.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            EnumOrdinalTable.ordinalCodes[Category2.CATEGORY_24.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            EnumOrdinalTable.ordinalCodes[Category2.CATEGORY_25.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            EnumOrdinalTable.ordinalCodes[Category2.CATEGORY_26.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            EnumOrdinalTable.ordinalCodes[Category2.CATEGORY_27.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            EnumOrdinalTable.ordinalCodes[Category2.CATEGORY_28.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            EnumOrdinalTable.ordinalCodes[Category2.CATEGORY_29.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            EnumOrdinalTable.ordinalCodes[Category2.CATEGORY_30.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            EnumOrdinalTable.ordinalCodes[Category2.CATEGORY_31.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            EnumOrdinalTable.ordinalCodes[Category2.CATEGORY_32.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            EnumOrdinalTable.ordinalCodes[Category2.CATEGORY_33.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            EnumOrdinalTable.ordinalCodes[Category2.CATEGORY_34.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            EnumOrdinalTable.ordinalCodes[Category2.CATEGORY_35.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            EnumOrdinalTable.ordinalCodes[Category2.CATEGORY_36.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            EnumOrdinalTable.ordinalCodes[Category2.CATEGORY_37.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            EnumOrdinalTable.ordinalCodes[Category2.CATEGORY_38.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            EnumOrdinalTable.ordinalCodes[Category2.CATEGORY_39.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            EnumOrdinalTable.ordinalCodes[Category2.CATEGORY_40.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            EnumOrdinalTable.ordinalCodes[Category2.CATEGORY_41.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            EnumOrdinalTable.ordinalCodes[Category2.CATEGORY_42.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            EnumOrdinalTable.ordinalCodes[Category2.CATEGORY_43.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            EnumOrdinalTable.ordinalCodes[Category2.CATEGORY_44.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            EnumOrdinalTable.ordinalCodes[Category2.CATEGORY_45.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            EnumOrdinalTable.ordinalCodes[Category2.CATEGORY_46.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            EnumOrdinalTable.ordinalCodes[Category2.CATEGORY_47.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            // Last named constant; any Category2 constant not named in this block, and any named
            // one skipped as missing, leaves its slot at code 0.
            EnumOrdinalTable.ordinalCodes[Category2.CATEGORY_48.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
    }
}
