/*
 * Answers each message by pushing results into output: a value message yields a LongPayload and
 * then initialMessage, and onEnd yields a source payload or initialMessage.
 */
package unnamed;

public class TaskQueueHandler implements MessageListener {
	public static ElementChain initialMessage = new TextComponent2(ShaderStringTable.strings[321]);
	public ResultSink output;
	public InventoryPacketWriter stateHolder;
	public NamedIndexedHolder factory;
	public ServerHolder sourceProvider;
	public boolean started;

	public TaskQueueHandler(ServerHolder source, ResultSink output) {
		sourceProvider = source;
		this.output = output;
	}

	@Override
	public void onData(LongMessage message) {
		output.accept(new LongPayload(message.getValue()));
		output.accept(initialMessage);
	}

	@Override
	public void onEnd(Listener5 listener) {
		// started begins false, so only the first call sends the source payload and sets the flag,
		// because the constant expression is true; each later call sends initialMessage.
		if (started) {
			output.accept(initialMessage);
		} else {
			started = (0x1908 & 0x1908) != 0;
			output.accept(new GsonPayloadHandler(sourceProvider.getSource()));
		}
	}

	@Override
	public void accept(ElementChain slot) {
	}

	/** The empty status query packet: answered as onEnd answers a query. */
	@Override
	public void accept(PacketListenerAdapter2 query) {
		this.onEnd(this);
	}

	/** Carries nothing to answer. */
	@Override
	public void accept(IncomingMessage message) {
	}
}
