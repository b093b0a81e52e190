package unnamed;

/** Handles the entity update packet on the client. */
public interface ClientPacketHandler {
    void handleEntityUpdate(EntityUpdatePacket packet);
}
