package unnamed;

/** A handler of the service packets that hand themselves over by visit (the user-servers packet). */
public interface PacketVisitor {
    void visit(UserServersPacket packet);
}
