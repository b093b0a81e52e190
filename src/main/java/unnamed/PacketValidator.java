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
     * Returning normally means the caller runs on the thread that handles the packet (the client's
     * or the server's, a TaskExecutor). Otherwise the packet's handling is scheduled on that thread
     * first, and then the same shared exception instance is thrown on every failure.
     */
    public static void validate(Codec codec, ClientComponents components, TaskExecutor widget)
    {
        if (!widget.isCallingFromHandlingThread()) {
             widget.submit(new ValidationFailure(codec, components));
            throw CachedException.instance;
        }
    }
}
