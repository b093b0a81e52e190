/*
 * Carries a block X coordinate, a flag byte and three scaled motion components. The entity
 * constructor captures these values, writeTo and readFrom encode them in one fixed order, and
 * handle1 dispatches the packet to a PacketHandler.
 */
package unnamed;

public class PositionPacket implements Codec {
    public Witch data;
    public IdComparator stream;
    public int length;
    public int flags;
    public CustomMobEntity2 owner;
    public ValidatedTextField handler;
    public int posY;
    public int posX;
    public int posZ;

    public PositionPacket(Entity2 entity) {
        this.posX = entity.getBlockX();
        // Values are sent as fixed-point integers scaled by 32
        this.posY = MathUtils.floorDouble(entity.motionX * (0.5238095238095238 * 61.090909090909086));
        this.posZ = MathUtils.floorDouble(entity.motionY * (11.865168539325843 * 2.696969696969697));
        this.length = MathUtils.floorDouble(entity.motionZ * (1.2291666666666667 * 26.033898305084744));
        if (entity instanceof StrikeEntity) {
            // flags stays 0 for any other entity.
            flags = 1;
        }

    }

    public PositionPacket() {
    }

    public void accept(PacketHandler handler) {
        handler.handle(this);
    }

    @Override
    public void writeTo(PacketByteBuf buf) {
        // The order varint, byte, int, int, int must match readFrom exactly, or every later field
        // is misread.
        buf.writeVarInt(posX);
        buf.writeByte(flags);
        buf.writeInt(posY);
        buf.writeInt(posZ);
        buf.writeInt(length);
    }

    public int getLength() {
        return length;
    }

    public int getHeight() {
        return posY;
    }

    @Override
    public void readFrom(PacketByteBuf buf) {
        posX = buf.readVarInt();
        // flags travels as a single byte, so only values in the signed byte range come back
        // unchanged.
        flags = buf.readByte();
        posY = buf.readInt();
        posZ = buf.readInt();
        length = buf.readInt();
    }

    @Override
    public void handle1(Listener5 listener) {
        // Throws ClassCastException if the listener is not a PacketHandler.
        accept((PacketHandler) listener);
    }

    public int getPosX() {
        return posX;
    }

    public int getPosZ() {
        return posZ;
    }

    public int getFlags() {
        return flags;
    }
}
