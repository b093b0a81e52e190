package unnamed;

/**
 * The packet that puts the client's player at a place: x, y and z as doubles, yaw and pitch as
 * floats, and a byte of flags whose bits mark the values that are relative to where the player is
 * (1 x, 2 y, 4 z, 8 yaw, 16 pitch). The client's play handler applies it and answers with the
 * player's position and look.
 */
public class PositionData implements NetworkSerializable {
    public double x;
    public double y;
    public double z;
    public float yaw;
    public float pitch;
    public int flags;

    public PositionData() {
    }

    public PositionData(double x, double y, double z, float yaw, float pitch, int flags) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
        this.flags = flags;
    }

    @Override
    public void readFrom(DataStream stream) {
        this.x = stream.readDouble();
        this.y = stream.readDouble();
        this.z = stream.readDouble();
        this.yaw = stream.readFloat();
        this.pitch = stream.readFloat();
        this.flags = stream.readUnsignedByte();
    }

    @Override
    public void writeTo(DataStream stream) {
        stream.writeDouble(this.x);
        stream.writeDouble(this.y);
        stream.writeDouble(this.z);
        stream.writeFloat(this.yaw);
        stream.writeFloat(this.pitch);
        stream.writeByte(this.flags);
    }

    @Override
    public void handle(DataSink sink) {
        ((DataVisitor) sink).visit(this);
    }
}
