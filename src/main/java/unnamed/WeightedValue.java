package unnamed;

import java.io.IOException;

/** Tells a client that a game state changed: the kind of change as a byte and a value that goes with it. */
public class WeightedValue implements NetworkSerializable {
    public int state;
    public float value;

    public WeightedValue() {
    }

    public WeightedValue(int state, float value) {
        this.state = state;
        this.value = value;
    }

    @Override
    public void readPacketData(PacketBuffer buf) throws IOException {
        this.state = buf.readUnsignedByte();
        this.value = buf.readFloat();
    }

    @Override
    public void writePacketData(PacketBuffer buf) {
        buf.writeByte(this.state);
        buf.writeFloat(this.value);
    }

    @Override
    public void handle(DataSink sink) {
        ((DataVisitor) sink).visit(this);
    }
}
