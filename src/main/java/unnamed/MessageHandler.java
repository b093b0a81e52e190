package unnamed;

/** Handles the chat text packet and the packet without payload. */
public interface MessageHandler extends MessageVisitor {
    void handle(PacketListenerAdapter2 packet);

    void handleStringEntry(StringHolderEntry entry);
}
