package unnamed;

/** Stone brick metadata values by style. */
public class BrickStyles {
    public static int CHISELED = 3;
}
