package unnamed;

/** Handles the login messages a client sends to the server: its hello and its encrypted key. */
public interface EnvelopeVisitor {
    void handleHello(ProfileListEntry hello);

    void handle(EncryptedKeyEnvelope response);

    /** The connection closed for the reason given. */
    void handleStatus(ElementChain reason);

    default void visit(ProfileListEntry hello) {
        handleHello(hello);
    }

    default void visit(EncryptedKeyEnvelope response) {
        handle(response);
    }
}
