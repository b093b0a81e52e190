package unnamed;

public class CachedWidget extends Level3 {

	public Level3 parentWidget;
    public PanelModel sharedState;
    public MouseButtonEvent lastClick;
    /** The world's dimension, whose key names the shared data; the data shared with the other worlds of it. */
    public BaseLayer EmoteListPacket = this.dimension;
    public Cache cacheEntry;


    public CachedWidget(final ServerHolder server, final ResourcePackProvider parts, final int index, final Level3 parentWidget, final SectionProfiler profiler) {
        super(server, parts, new ForwardingStateWrapper(parentWidget.getBounds()), index, profiler);
        this.parentWidget = parentWidget;
        // Registers a listener wrapping this widget on the parent's event bus.
        parentWidget.getEventBus().addListener(new DelegatingListener(this));
    }
    
    @Override
    public void clearState() {}

    /** This world's border, which follows the parent's through the listener. */
    public Tween getWidget() {
        return this.getTween();
    }

    @Override
    public World4 createWidget() {
        // Store must be taken from the parent first, because the lookup below reads it.
        this.store = parentWidget.getStore();
        // The scoreboard is the overworld's, the server's one.
        this.scoreboard = parentWidget.scoreboard;
        this.keyEntry = parentWidget.getKeyEntry();
        final String keyByClass = Cache.keyOf(EmoteListPacket);
        final Cache entryById = store.get(Cache.class, keyByClass);
        // The first widget for this key creates and stores the Cache; later ones attach, sharing
        // one instance.
        if (entryById == null) {
            cacheEntry = new Cache(this);
            store.put(keyByClass, this.cacheEntry);
        } else {
            cacheEntry = entryById;
            entryById.attach(this);
        }
        return this;
    }
    
    
}
