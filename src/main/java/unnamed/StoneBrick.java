package unnamed;

/** The stone brick's metadata values that recipes make (StoneBrickNames names them by the same values). */
public class StoneBrick {
    public static int MOSSY_META = 1;
    public static int CRACKED_META = 2;
    public static int CHISELED_META = 3;
}
