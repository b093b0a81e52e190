/*
 * Reacts to a handshake by passing its requested state to the sink, and then a LoginHandler that
 * shares the same server and sink. Other visited elements are ignored.
 */
package unnamed;

public class LoginVisitor implements VisitableHandler
{
    public ServerHolder server;
    public ResultSink sink;
    public FilteredNameFormatter nameFormatter;

    public LoginVisitor(final ServerHolder server, final ResultSink result)
    {
        this.server = server;
        sink = result;
    }

    @Override
    public void visit(final HandshakePacket packet)
    {
        sink.add(packet.getRequestedState());
        sink.add(new LoginHandler(server, sink));
    }

    @Override
    public void visit(final ElementChain context)
    {
    }
}
