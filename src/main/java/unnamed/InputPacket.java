package unnamed;

/**
 * The steer packet (play 0x0C to the server): what a player riding a vehicle presses, its sideways
 * and forward input and its jump and unmount flags (bits 1 and 2), sent each tick while it rides.
 */
public class InputPacket implements NetworkSerializable {
    public float strafe;
    public float forward;
    public boolean jump;
    public boolean unmount;

    public InputPacket() {
    }

    public InputPacket(float strafe, float forward, boolean jump, boolean unmount) {
        this.strafe = strafe;
        this.forward = forward;
        this.jump = jump;
        this.unmount = unmount;
    }

    @Override
    public void readFrom(DataStream buf) {
        this.strafe = buf.readFloat();
        this.forward = buf.readFloat();
        byte flags = buf.readByte();
        this.jump = (flags & 1) != 0;
        this.unmount = (flags & 2) != 0;
    }

    @Override
    public void writeTo(DataStream buf) {
        buf.writeFloat(this.strafe);
        buf.writeFloat(this.forward);
        buf.writeByte((this.jump ? 1 : 0) | (this.unmount ? 2 : 0));
    }

    @Override
    public void handle(Listener5 listener) {
        ((EventVisitor) listener).visit(this);
    }
}
