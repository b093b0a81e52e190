/*
 * Pair of longs written to and read from a packet buffer, high first then low. Unless invert is
 * set, the constructor negates low; readFrom applies no negation, so a round trip keeps the stored
 * value.
 */
package unnamed;

public class UuidPair implements Codec
{
	@Override
	public void handle(DataSink handler)
	{
		// A handler that is not a DataVisitor makes this cast throw ClassCastException.
		accept((DataVisitor) handler);
	}

	public UuidPair(long paramLong1, long paramLong2, boolean invert)
	{
		this.high = paramLong1;
		this.low = paramLong2;
		if (!invert)
		{
			// Long.MIN_VALUE negates to itself, so that input stays unchanged.
			this.low = -this.low;
			// a negated value of zero becomes -1
			if (this.low == 0L)
			{
				this.low = -1L;
			}
		}
	}

	public void accept(DataVisitor visitor)
	{
		visitor.visit(this);
	}

	public long getHigh()
	{
		return high;
	}

	public long getLow()
	{
		return low;
	}

	@Override
	public void writeTo(PacketByteBuf booleanBuffer)
	{
		// readFrom must read in this same order, high before low.
		booleanBuffer.writeLong(this.high);
		booleanBuffer.writeLong(this.low);
	}

	@Override
	public void readFrom(PacketByteBuf booleanBuffer)
	{
		this.high = booleanBuffer.readLong();
		this.low = booleanBuffer.readLong();
	}

	public long high;
	public FpsOverlay lookup;
	public ChannelGroup owner;
	public long low;
	public PacketSendListener attachment;

	public UuidPair()
	{
	}

}
