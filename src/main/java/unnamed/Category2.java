package unnamed;

import java.util.Locale;

/**
 * The functions of the shader and model expressions (ValueBuilder), in the order the shader table
 * names them (StringTable 734-810: each one's constant name, then the name an expression calls it
 * by where it has one of its own; the others are called by their constant name in lower case, and
 * the operators by their sign). EnumOrdinalTable gives them codes 1 to 48; the table names 46, so
 * the last two are no function. A function takes its arguments as expressions: float ones give
 * computeProgress (through WeightedEntry2), true-or-false ones matches (through Header).
 */
public enum Category2 {
    CATEGORY_1("+", 2, false), CATEGORY_2("-", 2, false), CATEGORY_3("*", 2, false), CATEGORY_4("/", 2, false),
    CATEGORY_5("%", 2, false), CATEGORY_6(740, 1, false), CATEGORY_7(742, 0, false), CATEGORY_8(744, 1, false),
    CATEGORY_9(746, 1, false), CATEGORY_10(748, 1, false), CATEGORY_11(750, 1, false), CATEGORY_12(752, 1, false),
    CATEGORY_13(754, 1, false), CATEGORY_14(756, 2, false), CATEGORY_15(758, 1, false), CATEGORY_16(760, 1, false),
    CATEGORY_17(761, -1, false), CATEGORY_18(762, -1, false), CATEGORY_19(763, 3, false), CATEGORY_20(765, 1, false),
    CATEGORY_21(767, 1, false), CATEGORY_22(769, 1, false), CATEGORY_23(771, 1, false), CATEGORY_24(773, 1, false),
    CATEGORY_25(774, 1, false), CATEGORY_26(776, 2, false), CATEGORY_27(777, 0, false), CATEGORY_28(779, 1, false),
    CATEGORY_29(781, 1, false), CATEGORY_30(783, 1, false), CATEGORY_31(785, 2, false), CATEGORY_32(787, -1, false),
    CATEGORY_33("!", 1, true), CATEGORY_34(790, 2, true), CATEGORY_35(792, 2, true), CATEGORY_36(">", 2, true),
    CATEGORY_37(795, 2, true), CATEGORY_38("<", 2, true), CATEGORY_39(798, 2, true), CATEGORY_40(800, 2, true),
    CATEGORY_41(802, 2, true), CATEGORY_42(804, 3, true), CATEGORY_43(806, 3, true), CATEGORY_44(808, -1, true),
    CATEGORY_45(809, 0, true), CATEGORY_46(810, 0, true), CATEGORY_47(null, 0, false), CATEGORY_48(null, 0, false);

    /** The name an expression calls the function by; null for none. */
    public String name;
    /** How many arguments it takes; -1 for one or more. */
    public int arity;
    /** Whether it gives true or false rather than a float. */
    public boolean bool;

    Category2(String name, int arity, boolean bool) {
        this.name = name;
        this.arity = arity;
        this.bool = bool;
    }

    /** Named by the shader table's entry, in lower case. */
    Category2(int index, int arity, boolean bool) {
        this(StringTable.strings[index].toLowerCase(Locale.ROOT), arity, bool);
    }

    /** The function an expression calls by the name, or null. */
    public static Category2 byName(String name) {
        for (Category2 function : values()) {
            if (name.equals(function.name)) {
                return function;
            }
        }
        return null;
    }

    /** Whether the argument at the place, of so many, is a true-or-false one (the logic's, and each condition of if). */
    public boolean takesBool(int place, int count) {
        return this == CATEGORY_33 || this == CATEGORY_34 || this == CATEGORY_35 || this == CATEGORY_32 && place % 2 == 0 && place < count - 1;
    }

    /** Whether the function can take so many arguments (if: conditions with their values, then the value otherwise). */
    public boolean takes(int count) {
        return this == CATEGORY_32 ? count >= 3 && count % 2 == 1 : this.arity < 0 ? count >= 1 : count == this.arity;
    }

    public static float number(Entry entry) {
        return ((ProgressSource) entry).getProgress();
    }

    public static boolean test(Entry entry) {
        return ((Tickable) entry).isActive();
    }

    public boolean matches(Entry[] entries) {
        switch (this) {
            case CATEGORY_33: return !test(entries[0]);
            case CATEGORY_34: return test(entries[0]) && test(entries[1]);
            case CATEGORY_35: return test(entries[0]) || test(entries[1]);
            case CATEGORY_36: return number(entries[0]) > number(entries[1]);
            case CATEGORY_37: return number(entries[0]) >= number(entries[1]);
            case CATEGORY_38: return number(entries[0]) < number(entries[1]);
            case CATEGORY_39: return number(entries[0]) <= number(entries[1]);
            case CATEGORY_40: return number(entries[0]) == number(entries[1]);
            case CATEGORY_41: return number(entries[0]) != number(entries[1]);
            case CATEGORY_42: return number(entries[0]) >= number(entries[1]) && number(entries[0]) <= number(entries[2]);
            case CATEGORY_43: return Math.abs(number(entries[0]) - number(entries[1])) <= number(entries[2]);
            case CATEGORY_44:
                for (int i = 1; i < entries.length; ++i) {
                    if (number(entries[0]) == number(entries[i])) {
                        return true;
                    }
                }
                return false;
            case CATEGORY_45: return true;
            default: return false;
        }
    }

    public float computeProgress(Entry[] entries) {
        float[] a = new float[entries.length];
        for (int i = 0; i < a.length && this != CATEGORY_32; ++i) {
            a[i] = number(entries[i]);
        }
        switch (this) {
            case CATEGORY_1: return a[0] + a[1];
            case CATEGORY_2: return a[0] - a[1];
            case CATEGORY_3: return a[0] * a[1];
            case CATEGORY_4: return a[0] / a[1];
            case CATEGORY_5: return a[0] % a[1];
            case CATEGORY_6: return -a[0];
            case CATEGORY_7: return (float) Math.PI;
            case CATEGORY_8: return (float) Math.sin(a[0]);
            case CATEGORY_9: return (float) Math.cos(a[0]);
            case CATEGORY_10: return (float) Math.asin(a[0]);
            case CATEGORY_11: return (float) Math.acos(a[0]);
            case CATEGORY_12: return (float) Math.tan(a[0]);
            case CATEGORY_13: return (float) Math.atan(a[0]);
            case CATEGORY_14: return (float) Math.atan2(a[0], a[1]);
            case CATEGORY_15: return (float) Math.toRadians(a[0]);
            case CATEGORY_16: return (float) Math.toDegrees(a[0]);
            case CATEGORY_17:
            case CATEGORY_18:
                float pick = a[0];
                for (float value : a) {
                    pick = this == CATEGORY_17 ? Math.min(pick, value) : Math.max(pick, value);
                }
                return pick;
            case CATEGORY_19: return Math.max(a[1], Math.min(a[2], a[0]));
            case CATEGORY_20: return Math.abs(a[0]);
            case CATEGORY_21: return (float) Math.floor(a[0]);
            case CATEGORY_22: return (float) Math.ceil(a[0]);
            case CATEGORY_23: return (float) Math.exp(a[0]);
            case CATEGORY_24: return a[0] - (float) Math.floor(a[0]);
            case CATEGORY_25: return (float) Math.log(a[0]);
            case CATEGORY_26: return (float) Math.pow(a[0], a[1]);
            case CATEGORY_27: return (float) Math.random();
            case CATEGORY_28: return Math.round(a[0]);
            case CATEGORY_29: return Math.signum(a[0]);
            case CATEGORY_30: return (float) Math.sqrt(a[0]);
            case CATEGORY_31: return a[0] - (float) Math.floor(a[0] / a[1]) * a[1];
            case CATEGORY_32:
                for (int i = 0; i < entries.length - 1; i += 2) {
                    if (test(entries[i])) {
                        return number(entries[i + 1]);
                    }
                }
                return number(entries[entries.length - 1]);
            default: return 0.0F;
        }
    }
}
