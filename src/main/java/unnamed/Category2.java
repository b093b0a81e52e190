package unnamed;

/**
 * The categories that EnumOrdinalTable maps to codes 1 to 48. A category reads a list of entries:
 * it matches while any entry is present, and its progress is the share of entries present.
 */
public enum Category2 {
    CATEGORY_1, CATEGORY_2, CATEGORY_3, CATEGORY_4, CATEGORY_5, CATEGORY_6, CATEGORY_7, CATEGORY_8,
    CATEGORY_9, CATEGORY_10, CATEGORY_11, CATEGORY_12, CATEGORY_13, CATEGORY_14, CATEGORY_15, CATEGORY_16,
    CATEGORY_17, CATEGORY_18, CATEGORY_19, CATEGORY_20, CATEGORY_21, CATEGORY_22, CATEGORY_23, CATEGORY_24,
    CATEGORY_25, CATEGORY_26, CATEGORY_27, CATEGORY_28, CATEGORY_29, CATEGORY_30, CATEGORY_31, CATEGORY_32,
    CATEGORY_33, CATEGORY_34, CATEGORY_35, CATEGORY_36, CATEGORY_37, CATEGORY_38, CATEGORY_39, CATEGORY_40,
    CATEGORY_41, CATEGORY_42, CATEGORY_43, CATEGORY_44, CATEGORY_45, CATEGORY_46, CATEGORY_47, CATEGORY_48;

    public boolean matches(Entry[] entries) {
        for (Entry entry : entries) {
            if (entry != null) {
                return true;
            }
        }
        return false;
    }

    public float computeProgress(Entry[] entries) {
        if (entries.length == 0) {
            return 0.0F;
        }
        int present = 0;
        for (Entry entry : entries) {
            if (entry != null) {
                present++;
            }
        }
        return (float) present / entries.length;
    }
}
