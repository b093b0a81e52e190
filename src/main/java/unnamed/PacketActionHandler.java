/*
 * Handles the opening handshake of a connection. It switches the connection to the LOGIN or STATUS
 * state and installs the handler for that state. A login needs protocol version 47, or the client
 * gets a message and the channel is closed.
 */
package unnamed;

public class PacketActionHandler implements VisitableHandler
{
    public ResultSink network;
    public EnumCycleScreen sink;
    public ServerHolder world;
    public PendingQueue pending;
    
    @Override
    public void accept(final ElementChain reason) {
    }
    
    /**
     * The pending and sink fields are not set here.
     */
    public PacketActionHandler(final ServerHolder world, final ResultSink network) {
        this.world = world;
        this.network = network;
    }
    
    @Override
    public void visit(final HandshakePacket packet) {
        switch (packet.getRequestedState()) {
            case LOGIN: {
                // The state changes before the version check, so a rejection goes out after the
                // switch to LOGIN.
                this.network.setState(ConnectionState.LOGIN);
                // only the matching protocol version is let through to login
                if (packet.getProtocolVersion() > 47) {
                    final TextComponent2 message = new TextComponent2(Listener2Messages.messages[983]);
                    this.network.sendPacket(new VisitableHolder(message));
                    this.network.closeChannel(message);
                    break;
                }
                if (packet.getProtocolVersion() < 47) {
                    final TextComponent2 message = new TextComponent2(Listener2Messages.messages[984]);
                    this.network.sendPacket(new VisitableHolder(message));
                    this.network.closeChannel(message);
                    break;
                }
                // LoginHandler is installed only when the version equals 47.
                this.network.setHandler(new LoginHandler(this.world, this.network));
                break;
            }
            case STATUS: {
                this.network.setState(ConnectionState.STATUS);
                this.network.setHandler(new TaskQueueHandler(this.world, this.network));
                break;
            }
            default: {
                // Any other requested state throws, and the error text includes that state.
                throw new UnsupportedOperationException(Listener2Messages.messages[985] + packet.getRequestedState());
            }
        }
    }
}
