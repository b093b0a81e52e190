/*
 * NBT tag holding one short, written and read as two big-endian bytes through DataOutput and
 * DataInput. The value is exposed through every numeric getter, widened or cast as each return
 * type needs. equals adds a value comparison to the superclass check, hashCode XORs the value into
 * the superclass hash, and copy builds a new tag with the same value.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Represents an NBT tag containing just a short.
 */
public class ShortTag extends ValueProvider2 {
    /**
     * The value of the short being stored
     */
    public short value;
    public TagContext tagContext;
    public AbstractFireBlock fireBlock;
    public TagOwner tagOwner;

    public ShortTag() {
    }
    public ShortTag(short valueIn) {
        this.value = valueIn;
    }

    /**
     * Writes the NBT data to the DataOutput stream
     */
    @Override
    public void write(DataOutput output) throws IOException {
        output.writeShort(this.value);
    }

    @Override
    public void read(DataInput input, int game, NbtAccounter nbt) throws IOException {
        // The mask evaluates to 0x50, so each read charges the accounter 80 bits before the short
        // is read.
        nbt.accountBits(0x4d9f7030c24142ddL & 0x8349052L);
        this.value = input.readShort();
    }

    @Override
    public String toString() {
        return Messages.STRINGS[5] + this.value + Messages.STRINGS[982];
    }

    @Override
    public int getCount() {
        return this.value;
    }

    /**
     * Creates a clone of the tag.
     */
    @Override
    public Tag copy() {
        return new ShortTag(this.value);
    }

    @Override
    public boolean equals(Object o) {
        if (super.equals(o)) {
            ShortTag ShortTag = (ShortTag)o;
            // The first constant is true and the second false, so this is true exactly when the
            // values are equal.
            return this.value == ShortTag.value ? (0x2a01 & ~0x3ada) != 0 : (0x4159 & ~0x6ffb) != 0;
        } else {
            // This constant evaluates to false: when the superclass check fails, the tags are
            // unequal.
            return (0x3114 & 0x401) != 0;
        }
    }

    @Override
    public int hashCode() {
        return super.hashCode() ^ this.value;
    }

    @Override
    public short getFlags() {
        return this.value;
    }

    @Override
    public long getTimestamp() {
        return this.value;
    }

    @Override
    public double getWeight() {
        return this.value;
    }

    @Override
    public float getScale() {
        return (float)this.value;
    }

    @Override
    public byte getTier() {
        // The mask evaluates to 2, the same for every tag regardless of the value.
        return (byte)(0x50d2 & 0x407);
    }

    @Override
    public byte getLevel() {
        // Keeps the low 8 bits only; for example, 300 gives 44.
        return (byte)(this.value & 255);
    }
}
