/*
 * A message carrying one text string that is written to and read from a packet buffer, and
 * dispatched by casting the visitor to a MessageHandler, which receives this entry.
 */
package unnamed;

public class StringHolderEntry implements Message
{
	public MessageOwner owner;
	
	public String text;
	
	public MessageContext context;
	
	public StringHolderEntry() 
	{
		
	}
	
	// texts longer than 100 characters are cut to their first 100
	public StringHolderEntry(String textIn)
	{
		// A null text throws a NullPointerException here.
		if(textIn.length() > (0x75 & 0x1064))
		{
			textIn = textIn.substring((0x6040 & 0x13a8), ~0x7e83 & 0x1266);
		}
		
		text = textIn;
	}
	
	public String getText() 
	{
		return text;
	}
	
	@Override
	public void writeTo(PacketBuffer output)
	{
		output.writeString(text);
	}

	@Override
	public void readFrom(PacketBuffer input) 
	{
		text = input.readString((0x464 & ~0x568b));
	}
	
	@Override
	public void dispatch(MessageVisitor visitor)
	{
		this.dispatchTo((MessageHandler)visitor);
	}
	
	public void dispatchTo(MessageHandler handler) 
	{
		handler.handleStringEntry(this);
	}
}
