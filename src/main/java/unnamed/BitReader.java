package unnamed;

public class BitReader {
    public VisitableHolder extra;
    public int bitOffset;
    public MatrixMath tag;
    public byte[] buffer;
    public ReaderContext context;
    public int bytePos;

    public BitReader(byte[] buffer, int bitOffset) {
        this.buffer = buffer;
        this.bitOffset = bitOffset;
        this.bytePos = bitOffset + 4;
    }

    // Reads a 4-bit value; two values are packed into each byte, low nibble first.
    public int readBit(int start, int length, int off) {
        // An even value reads the low nibble of buffer[value >> 1], an odd one the high nibble; a
        // negative value gives a negative index and throws.
        int shift = (start << bytePos) | off << bitOffset | length;
        int index = shift >> 1;
        if ((shift & (0x9153 & ~0x9152)) == (0xc7e6 & ~0xc7e6)) {
            return buffer[index] & 0xF;
        }
        return buffer[index] >> 4 & 0xF;
    }

    /** The packed nibbles, as the chunk packet copies them out. */
    public byte[] getBytes() {
        return this.buffer;
    }
}
