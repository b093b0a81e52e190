package unnamed;

/** Handles the login messages a client sends to the server: its hello and its encrypted key. */
public interface EnvelopeVisitor {
    void handleHello(ProfileListEntry hello);

    void handle(EncryptedKeyEnvelope response);

    default void visit(ProfileListEntry hello) {
        handleHello(hello);
    }

    default void visit(EncryptedKeyEnvelope response) {
        handle(response);
    }
}
