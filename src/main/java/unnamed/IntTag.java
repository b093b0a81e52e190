/*
 * Holds one int as a tag of type id 3; the numeric getters narrow or widen that single value, and
 * write and read move it as four bytes. Equality needs super.equals to hold and the values to
 * match, and the hash XORs the value into the super hash.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class IntTag extends ValueProvider2
{
    public TagData data;
    public int value;

    public IntTag()
    {
    }

    /**
     * Creates an int tag with specified value
     */
    public IntTag(int value)
    {
        this.value = value;
    }

    @Override
    public byte getLevel()
    {
        // The byte cast keeps only the low 8 bits, so 300 gives 44.
        return (byte) value;
    }

    @Override
    public short getFlags()
    {
        // The short cast keeps the low 16 bits, so 70000 gives 4464.
        return (short) value;
    }

    @Override
    public int getCount()
    {
        return value;
    }

    @Override
    public long getTimestamp()
    {
        return value;
    }

    @Override
    public double getWeight()
    {
        return (double) value;
    }

    @Override
    public float getScale()
    {
        return (float) value;
    }

    @Override
    public void write(DataOutput output) throws IOException
    {
        output.writeInt(value);
    }

    @Override
    public void read(DataInput input, int depth, NbtAccounter accounter) throws IOException
    {
        // Charges 96 to the accounter before reading; the depth argument is not used.
        accounter.account(96L);
        this.value = input.readInt();
    }

    @Override
    public byte getTypeId()
    {
        return 3;
    }

    @Override
    public String toString()
    {
        return ClientStrings.STRINGS[5] + value;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (super.equals(obj))
        {
            IntTag neop = (IntTag) obj;
            return this.value == neop.value;
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        return super.hashCode() ^ this.value;
    }

    @Override
    public Tag copy()
    {
        // The copy is a new tag with the value only; the data field is not carried over.
        return new IntTag(this.value);
    }
}
