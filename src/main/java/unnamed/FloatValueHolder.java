/*
 * Wraps one float as a numeric tag that is written to and read from a data stream, compares by
 * value and converts to the other numeric types. The int, short and byte getters floor the value
 * through MathUtil, and the short and byte forms then mask the result before narrowing. getLong
 * casts directly and so truncates toward zero: for -1.5 getInt gives -2 but getLong gives -1.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class FloatValueHolder extends NumericHolder
{
	public TagInfo tagA;
	
	public float data;
	
	public Scalar scalarA;
	
	public FloatValueHolder() {}
	
	public FloatValueHolder(float dataIn) 
	{

		this.data = dataIn;
	}
	
	@Override
	public byte getId() 
	{
		return (byte)((~0x7f9a & 0x485));
	}
	
	@Override
	public boolean equals(Object other)
	{
		if(!super.equals(other))
		{
			return (0x26d & 0x6590) != 0;
		}
		else
		{
			FloatValueHolder l = (FloatValueHolder)other;
			// Comparing with == means a NaN value never equals itself and 0.0f equals -0.0f, even
			// though hashCode uses floatToIntBits, which gives the two zeros different bits.
			return data == l.data
					? (0x609 & ~0x675c) != 0
					: (~0x7736 & 0x2110) != 0;
		}
	}
	
	@Override
	public String toString() 
	{
		return SharedStrings.values[0x30d & ~0x6bf8] 
				+ data 
				+ SharedStrings.values[~0x6a01 & 0x1fe];
	}
	
	 @Override
	 public int hashCode()
	 {
		 return super.hashCode() ^ Float.floatToIntBits(this.data);
	 }
	
	@Override
	public void write(DataOutput output) throws IOException 
	{
		output.writeFloat(data);
	}

	@Override
	public double getDouble() 
	{
		return this.data;
	}
	
	@Override
	public short getShort() 
	{
		return (short)((MathUtil.floor(this.data) 
					  & ((0x9128ffff & 0x2002ffff))));
	}
	
	@Override
	public void read(DataInput input, int depth,
										  NbtAccounter sizeTracker) throws IOException 
	{
		// The size is charged to the accounter before the float is read.
		sizeTracker.account((0x61110ceeL & 0x124c9261L));
		this.data = input.readFloat();
	}
	
	@Override
	public byte getByte() 
	{
		return (byte)((MathUtil.floor(this.data) 
				  & (~0x7b00 & 0x49ff)));
	}

	@Override
	public long getLong() 
	{
		return (long)this.data;
	}
	
	@Override
	public NumericHolder copy() 
	{
		return new FloatValueHolder(this.data);
	}

	@Override
	public int getInt() 
	{
		return MathUtil.floor(this.data);
	}

	@Override
	public float getFloat() 
	{
		return this.data;
	}
}
