package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/** A numeric tag: its value read as each number type, its id, and how it is read, written and copied. */
public abstract class NumericHolder {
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
}
