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
}
