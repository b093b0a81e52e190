/*
 * A DataSink that also takes a HandshakePacket through visit.
 */
package unnamed;

public interface VisitableHandler extends DataSink {
   void visit(HandshakePacket message);
}
