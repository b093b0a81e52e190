/*
 * Declares one visit overload per message type, so a listener handles each kind separately.
 */
package unnamed;

public interface Visitor3 extends Listener5
{
    public abstract void visit(VisitableHolder visitableholder);

    public abstract void visit(IntTag3 tag);

    public abstract void visit(KeyPacket keypacket);

    public abstract void visit(ProfileInfo profileinfo);
}
