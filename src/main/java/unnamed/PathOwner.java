package unnamed;

/**
 * Plain holder of five public fields, with no behaviour.
 */
public class PathOwner {
    public PlayerPosition position;
    public TextureTypeMap textureMap;
    public EnumSelectorWidget selector;
    public DiscordReadyListener listener;
    public DisplayModeComparator comparator;

    /**
     * The case number the HUD element's position switches give each anchor: its ordinal plus one,
     * as AnchorType lists the anchors in case order.
     */
    public static int[] ordinalMap = new int[AnchorType.values().length];

    static {
        for (AnchorType type : AnchorType.values()) {
            ordinalMap[type.ordinal()] = type.ordinal() + 1;
        }
    }
}
