package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * A numeric tag: its value read as each number type, its id, and how it is read, written and copied.
 * It is a ValueProvider2 whose accessors are named by the number type.
 */
public abstract class NumericHolder extends ValueProvider2 {
    public abstract byte getId();

    public abstract void write(DataOutput output) throws IOException;

    public abstract void read(DataInput input, int depth, NbtAccounter sizeTracker) throws IOException;

    public abstract NumericHolder copy();

    public abstract long getLong();

    public abstract int getInt();

    public abstract short getShort();

    public abstract byte getByte();

    public abstract double getDouble();

    public abstract float getFloat();

    @Override
    public byte getLevel() {
        return this.getByte();
    }

    @Override
    public short getFlags() {
        return this.getShort();
    }

    @Override
    public int getCount() {
        return this.getInt();
    }

    @Override
    public long getTimestamp() {
        return this.getLong();
    }
}
