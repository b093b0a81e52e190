package unnamed;

/**
 * Receives either an incoming message or a packet listener adapter.
 */
public interface MessageListener extends Listener5 {
	void accept(IncomingMessage message);

	void accept(PacketListenerAdapter2 packethandler);
}
