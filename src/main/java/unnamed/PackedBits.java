package unnamed;

/** A 16x16x16 section's 4-bit values, packed two to a byte as the chunk format stores them. */
public class PackedBits {
    public byte[] data = new byte[2048];

    /** Index y, then z, then x; an even index takes the low half of its byte. */
    public void set(int x, int y, int z, int value) {
        int index = (y << 8) | (z << 4) | x;
        int half = index >> 1;
        if ((index & 1) == 0) {
            this.data[half] = (byte) ((this.data[half] & 0xF0) | (value & 0x0F));
        } else {
            this.data[half] = (byte) ((this.data[half] & 0x0F) | ((value & 0x0F) << 4));
        }
    }

    public byte[] toBytes() {
        return this.data;
    }
}
