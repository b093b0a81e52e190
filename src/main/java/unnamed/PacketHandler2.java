package unnamed;

/**
 * Handles the packets of logging in; each packet's handle (or accept, or visit) calls the method for
 * its kind.
 */
public interface PacketHandler2 {
    void handle(EventDispatcher3 packet);

    void handle(LoginEncryptionPacket packet);

    void handle(StringDataPacket packet);

    void accept(StringTag2 packet);

    void visit(KeyValueEntry packet);
}
