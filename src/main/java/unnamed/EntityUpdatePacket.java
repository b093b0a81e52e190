/*
 * Carries a typed effect update that can be written to and read from a PacketBuffer. writeData
 * sends the type id, an enabled flag, seven floats (three velocities, width, x, y, fade), an int
 * size and then a run of varint ids, and readData reads them back in the same order. The number of
 * ids is never sent: both sides take it from the type's getArgumentCount, so they must agree on
 * each type's count. processPacket hands the packet to the client handler. The generator, widget,
 * handler, box and extra fields are not read or written here.
 */
package unnamed;

public class EntityUpdatePacket implements Codec<ClientPacketHandler> {
    public ParticleType entityType;
    public boolean enabled;
    public float velX;
    public ValueGenerator generator;
    public float velY;
    public int[] ids;
    public float velZ;
    public DisplayWidget widget;
    public float width;
    public float x;
    public float y;
    public float fade;
    public UpdateHandler handler;
    public BoundingBox box;
    public ExtraData extra;
    public int size;

    public EntityUpdatePacket() {
    }

    public EntityUpdatePacket(ParticleType entityType, boolean enabled, float velX, float velY, float velZ, float width, float x, float y, float fade, int size, int... ids) {
        this.entityType = entityType;
        this.enabled = enabled;
        this.velX = velX;
        this.velY = velY;
        this.velZ = velZ;
        this.width = width;
        this.x = x;
        this.y = y;
        this.fade = fade;
        this.size = size;
        this.ids = ids;
    }

    @Override
    public void readData(PacketBuffer packetBuffer) {
        // An id with no matching type becomes the fallback type, so the id count below then comes
        // from the fallback's getArgumentCount.
        this.entityType = ParticleType.byId(packetBuffer.readInt());

        if (this.entityType == null) {
            this.entityType = ParticleType.FALLBACK;
        }

        this.enabled = packetBuffer.readBoolean();
        this.velX = packetBuffer.readFloat();
        this.velY = packetBuffer.readFloat();
        this.velZ = packetBuffer.readFloat();
        this.width = packetBuffer.readFloat();
        this.x = packetBuffer.readFloat();
        this.y = packetBuffer.readFloat();
        this.fade = packetBuffer.readFloat();
        this.size = packetBuffer.readInt();

        // the kind decides how many extra ids follow
        int numIds = this.entityType.getArgumentCount();
        // The array is sized from the type, so a type whose count is 2 reads exactly two varints
        // and a count of 0 gives an empty array.
        this.ids = new int[numIds];

        for (int i = 0; i < numIds; ++i) {
            this.ids[i] = packetBuffer.readVarInt();
        }
    }

    @Override
    public void writeData(PacketBuffer packetBuffer) {
        // Field order here must match readData exactly, or every value after the first mismatch is
        // read into the wrong field.
        packetBuffer.writeInt(this.entityType.getId());
        packetBuffer.writeBoolean(this.enabled);
        packetBuffer.writeFloat(this.velX);
        packetBuffer.writeFloat(this.velY);
        packetBuffer.writeFloat(this.velZ);
        packetBuffer.writeFloat(this.width);
        packetBuffer.writeFloat(this.x);
        packetBuffer.writeFloat(this.y);
        packetBuffer.writeFloat(this.fade);
        packetBuffer.writeInt(this.size);

        int numIds = this.entityType.getArgumentCount();

        // ids must hold at least getArgumentCount entries or this loop throws; any entries beyond
        // that count are not written.
        for (int i = 0; i < numIds; ++i) {
            packetBuffer.writeVarInt(this.ids[i]);
        }
    }

    @Override
    public void processPacket(ClientPacketHandler packetListener) {
        packetListener.handleEntityUpdate(this);
    }

    public ParticleType getEntityType() {
        return this.entityType;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * The velocity getters widen the stored floats to double; the position, width and fade getters
     * keep them as float.
     */
    public double getVelY() {
        return this.velY;
    }

    public float getY() {
        return this.y;
    }

    public double getVelZ() {
        return this.velZ;
    }

    public float getWidth() {
        return this.width;
    }

    public double getVelX() {
        return this.velX;
    }

    public float getX() {
        return this.x;
    }

    public float getFade() {
        return this.fade;
    }

    public int getSize() {
        return this.size;
    }

    /**
     * Returns the stored array itself, so changes made by the caller show up in this packet.
     */
    public int[] getIds() {
        return this.ids;
    }
}
