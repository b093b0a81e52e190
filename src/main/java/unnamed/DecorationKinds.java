package unnamed;

/**
 * The stone brick kinds the stronghold's stone picker places besides the plain bricks, by the
 * metadata the brick block and its item name them by (StoneBrickNames: 1 mossy, 2 cracked).
 */
public class DecorationKinds {
    public static int first = 1;
    public static int second = 2;
}
