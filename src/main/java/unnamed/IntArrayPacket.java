/*
 * Carries an int array as a var-int length followed by one var-int per element, and passes itself
 * to a PacketHandler when accepted.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class IntArrayPacket implements NetworkSerializable
{

	public HandlerContext context;
	public SessionInfo session;
	public int[] values;
	public TypeRegistry registry;
	public StatusTracker tracker;

	public IntArrayPacket(int... values) 
	{
         this.values = values;
     }
	
    public int[] getValues() 
    {
         return this.values;
    }
    
    @Override
    public void writeTo(final DataStream buffer) 
    {
         buffer.writeVarInt(this.values.length);
         for (int i = 0; i < this.values.length; ++i) 
         {
              buffer.writeVarInt(this.values[i]);
         }
    }
    
	@Override
	public void accept(Listener5 hand) 
	{
		// The listener is cast to PacketHandler, so any other listener type throws
		// ClassCastException.
		handle((PacketHandler) hand);
	}
	
	public void handle(final PacketHandler handler)
    {
        handler.handle(this);
    }
	
	@Override
	public void readFrom(DataStream buffer) 
	{
        final int length = buffer.readVarInt();
        // A negative length is rejected before any reading; for example, -1 throws instead of
        // giving an empty array.
        if (length < 0) {
            throw new IllegalArgumentException("Negative array length: " + length);
        }
        final List<Integer> read = new ArrayList<Integer>();
        for (int i = 0; i < length; ++i) {
            read.add(buffer.readVarInt());
        }
        // Values are collected boxed and then unboxed into a new array, which replaces the
        // previous one.
        this.values = read.stream().mapToInt(Integer::intValue).toArray();
	}

	/**
	 * values stays null until readFrom runs, so calling writeTo first throws NullPointerException.
	 */
	public IntArrayPacket() {}
}
