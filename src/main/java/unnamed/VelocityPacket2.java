/*
 * Carries an entity id and its velocity as fixed-point values. Construction clamps each axis and
 * scales it by 8000. writeTo and readFrom move the id as a varint and the three axes as shorts, in
 * the same order, and handle dispatches to a PacketHandler.
 */
package unnamed;

public class VelocityPacket2 implements NetworkSerializable {

    public int packetId;
    public int motionX;
    public int motionY;
    public int motionZ;
    public Direction mode;
    public EntryList2 channel;
    public FlagContainer flags;

    public VelocityPacket2() {

    }

    public VelocityPacket2(int packetId, double mX, double mY, double mZ) {
        this.packetId = packetId;
        // Clamping to ±3.9 keeps the scaled value inside a signed short: 3.9 × 8000 = 31200, which
        // is below 32767.
        double maxX = 3.9;
        if (mX < -maxX) {
            mX = -maxX;
        }
        if (mY < -maxX) {
            mY = -maxX;
        }
        if (mZ < -maxX) {
            mZ = -maxX;
        }
        if (mX > maxX) {
            mX = maxX;
        }
        if (mY > maxX) {
            mY = maxX;
        }
        if (mZ > maxX) {
            mZ = maxX;
        }
        // The int cast truncates toward zero, so 0.5 becomes 4000, 5.0 is first clamped to 3.9 and
        // becomes 31200, and -0.00001 becomes 0.
        this.motionX = (int) (mX * 8000.0);
        this.motionY = (int) (mY * 8000.0);
        this.motionZ = (int) (mZ * 8000.0);
    }

    public VelocityPacket2(Entity2 data) {
        this(data.getEntityId(), data.motionX, data.motionY, data.motionZ);
    }

    public int getPacketId() {
        return this.packetId;
    }

    public int getMotionX() {
        return this.motionX;
    }

    public int getMotionY() {
        return this.motionY;
    }

    public int getMotionZ() {
        return this.motionZ;
    }

    @Override
    public void readFrom(PacketByteBuf buffer) {
        this.packetId = buffer.readVarInt();
        this.motionX = buffer.readShort();
        this.motionY = buffer.readShort();
        this.motionZ = buffer.readShort();
    }

    @Override
    public void writeTo(PacketByteBuf buffer) {
        buffer.writeVarInt(this.packetId);
        buffer.writeShort(this.motionX);
        buffer.writeShort(this.motionY);
        buffer.writeShort(this.motionZ);
    }

    public void acceptVisitor(PacketHandler visitor) {
        visitor.handle(this);
    }

    @Override
    public void handle(Listener5 handler) {
        // Throws ClassCastException unless the handler is a PacketHandler.
        this.acceptVisitor((PacketHandler) handler);
    }

}
