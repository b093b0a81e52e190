package unnamed;

public class PacketListenerAdapter2 implements NetworkMessage
{
	public MessageOwner owner;
	public ScaledAnimation scaledAnimation;
	public MessageContext context;
	public MessageRequest request;

	@Override
	public void process(DataSink sink)
	{
		// This cast throws ClassCastException if the sink isn't a MessageHandler.
		process((MessageHandler)sink);
	}

	/**
	 * Reading and writing do nothing, so this message carries no payload.
	 */
	@Override
	public void readData(PacketBuffer buffer)
	{
	}

	/** The server's status handler takes the query (the connection hands packets over as a Listener5). */
	@Override
	public void handle(Listener5 listener)
	{
		((MessageListener) listener).accept(this);
	}

	public void process(MessageHandler handler)
	{
		handler.handle(this);
	}

	@Override
	public void writeData(PacketBuffer buffer)
	{
	}
}
