package unnamed;

/**
 * Handles the packets of the server-side API as each packet hands itself over.
 */
public interface ClientVisitor {

    void visit(EntityState2 packet);

    void visit(SerializableEntry packet);

    void visit(SerializedEntry packet);

    void visitBlock(BlockSnapshot packet);

    void visitOther(ControllerState packet);

    void handle(TextPacket packet);
}
