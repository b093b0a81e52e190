package unnamed;

public class PacketValidator {

    public StatusPanel2 owner;

    public PathStep2 context;

    public TextInputScreen target;

    public TreeNode2 page;

    public NamedWidgetHolder widget;

    public ChunkEdgeTask edge;

    public ChainedSeedTask chain;

    public TypeRegistry2 registry;

    /**
     * Returning normally means the widget is enabled. Otherwise handleFailure runs first, and then
     * the same shared exception instance is thrown on every failure.
     */
    public static void validate(Codec codec, ClientComponents components, AbstractWidget2 widget)
    {
        if (!widget.isEnabled()) {
             widget.handleFailure(new ValidationFailure(codec, components));
            throw CachedException.instance;
        }
    }
}
