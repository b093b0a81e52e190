package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * A float tag (type 5). The other numeric views convert the value; the whole-number ones round
 * toward negative infinity.
 */
public class FloatTag extends ValueProvider2 {
    public float value;

    public FloatTag() {
    }

    public FloatTag(float value) {
        this.value = value;
    }

    public float getValue() {
        return this.value;
    }

    @Override
    public byte getLevel() {
        return (byte) MathUtils.floorFloat(this.value);
    }

    @Override
    public short getFlags() {
        return (short) MathUtils.floorFloat(this.value);
    }

    @Override
    public int getCount() {
        return MathUtils.floorFloat(this.value);
    }

    @Override
    public long getTimestamp() {
        return (long) this.value;
    }

    @Override
    public double getWeight() {
        return this.value;
    }

    @Override
    public float getScale() {
        return this.value;
    }

    public void write(DataOutput output) throws IOException {
        output.writeFloat(this.value);
    }

    public void read(DataInput input, int depth, NbtAccounter accounter) throws IOException {
        accounter.account(96L);
        this.value = input.readFloat();
    }

    public byte getTypeId() {
        return 5;
    }

    public Tag copy() {
        return new FloatTag(this.value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FloatTag && ((FloatTag) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(this.value) ^ 5;
    }
}
