package unnamed;

/** Handles the entity cell packet on the client. */
public interface ClientPacketListener {
    void handleEntityCell(EntityCell packet);
}
