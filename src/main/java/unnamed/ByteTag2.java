/*
 * Holds one signed byte as a tag. It is written and read as a single byte, and a read charges a
 * fixed size to the accounter first. Every numeric getter returns that same byte widened to its
 * own type.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class ByteTag2 extends ValueProvider2 {
    
    public DimensionProvider parent;
    
    public InventoryData tagType;
    
    public byte value;
    
    @Override
    public boolean equals(Object o) {
        if (super.equals(o)) {
            ByteTag2 other = (ByteTag2) o;
            // The first constant evaluates to true and the second to false. So two tags are equal
            // only when super.equals passes and the bytes match.
            return value == other.value ? (0x61 & ~0x73fc) != 0 : (0x80 & 0x2845) != 0;
        }
        return (0x1100 & 0x412) != 0;
    }
    
    @Override
    public Tag copy() {
        return new ByteTag2(value);
    }
    
    public ByteTag2(byte value) {
        this.value = value;
    }
    
    @Override
    public byte getTypeId() {
        // The expression evaluates to 1.
        return (byte) (0x3007 & 0x4281);
    }
    
    @Override
    public void write(DataOutput output) throws IOException {
        output.writeByte(value);
    }
    
    @Override
    public long getTimestamp() {
        return value;
    }
    
    public ByteTag2() {
    
    }
    
    @Override
    public void read(DataInput input, int depth, NbtAccounter view) throws IOException {
        // The mask reduces to 72, which is charged before the byte is consumed.
        view.account(0xa403224800106149L & 0x19e3005aL);
        value = input.readByte();
    }
    
    @Override
    public double getWeight() {
        return value;
    }
    
    @Override
    public float getScale() {
        return value;
    }
    
    @Override
    public int hashCode() {
        // The byte is sign-extended before the XOR, so a value of -1 flips every bit of the super
        // hash.
        return super.hashCode() ^ value;
    }
    
    @Override
    public int getCount() {
        return value;
    }
    
    @Override
    public byte getLevel() {
        return value;
    }
    
    @Override
    public short getFlags() {
        return (short) value;
    }
    
    @Override
    public String toString() {
        return Messages.STRINGS[(0xc57 & 0x100d)] + value + Messages.STRINGS[0x6a & 0xd3b];
    }
}
