/*
 * A packet holding two strings that sendPacket writes in field order, first then second, and
 * readFrom reads back.
 */
package unnamed;

public class StringTag5 extends PacketCodec
{
	public String second;
	public String first;

	public StringTag5()
    {
    }

	public StringTag5(String first2, String second2)
    {
		this.first = first2;
		this.second = second2;
    }

	public String getFirst()
    {
		return this.first;
    }

    @Override
	public void sendPacket(PacketByteBuf buf)
    {
		buf.writeString(this.first);
		buf.writeString(this.second);
    }

    @Override
	public void readFrom(PacketByteBuf buf)
    {
		// The read order must match sendPacket's write order. The length limits of 52 and 1024
		// apply only when reading.
		this.first = buf.readString(52);
		this.second = buf.readString(1024);
    }

    @Override
	public void accept(EventVisitor handler)
    {
        handler.accept(this);
    }

	public String getSecond()
    {
		return this.second;
    }
}
