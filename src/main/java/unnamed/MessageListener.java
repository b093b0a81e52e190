package unnamed;

/**
 * Receives either an incoming message or a packet listener adapter.
 */
public interface MessageListener extends Listener5 {
	void accept(IncomingMessage message);

	void accept(PacketListenerAdapter2 packethandler);

	/** A ping: the status handler answers with the same value. */
	void onData(LongMessage message);

	/** A status query: the status handler answers with the server's status. */
	void onEnd(Listener5 query);

	/** The ping's spelling of onData. */
	default void onLongMessage(LongMessage message) {
		this.onData(message);
	}
}
