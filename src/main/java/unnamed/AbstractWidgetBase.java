package unnamed;

/** A packet without fields of its own: reading it, handing it to its handler, and writing it. */
public abstract class AbstractWidgetBase {
    public abstract void acceptRegistry(PacketByteBuf buffer);

    public abstract void acceptSource(SourceHandler handler);

    public abstract void handleSource(PacketByteBuf buffer);
}
