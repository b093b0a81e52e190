package unnamed;

/**
 * A map marker as the map packet carries it: the type and rotation share one byte (four bits
 * each), the x and z positions take a byte each.
 */
public class ByteQuad {
    public byte type;
    public byte x;
    public byte z;
    public byte rotation;

    public ByteQuad(byte type, byte x, byte z, byte rotation) {
        this.type = type;
        this.x = x;
        this.z = z;
        this.rotation = rotation;
    }

    public byte getPartA() {
        return this.type;
    }

    public byte getPartB() {
        return this.x;
    }

    public byte getPartC() {
        return this.rotation;
    }

    public byte getPartD() {
        return this.z;
    }
}
