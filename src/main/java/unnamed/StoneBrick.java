package unnamed;

/** The stone brick's metadata values that recipes make, under the names they read them by: the kinds of its block (ValueListProvider). */
public class StoneBrick {
    public static int MOSSY_META = ValueListProvider.SECOND_VALUE;
    public static int CRACKED_META = ValueListProvider.THIRD_VALUE;
    public static int CHISELED_META = ValueListProvider.FOURTH_VALUE;
}
