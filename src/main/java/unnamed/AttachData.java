package unnamed;

/** The server's word that an entity got on a vehicle (or off it: no vehicle, -1), or was leashed to a holder. */
public class AttachData implements NetworkSerializable {
    public int entityId;
    public int vehicleId;
    public boolean leash;

    public AttachData() {
    }

    public AttachData(Entity2 entity, Entity2 vehicle) {
        this.entityId = entity.getEntityId();
        this.vehicleId = vehicle != null ? vehicle.getEntityId() : -1;
    }

    @Override
    public void readFrom(PacketByteBuf buffer) {
        this.entityId = buffer.readInt();
        this.vehicleId = buffer.readInt();
        this.leash = buffer.readUnsignedByte() == 1;
    }

    @Override
    public void writeTo(PacketByteBuf buffer) {
        buffer.writeInt(this.entityId);
        buffer.writeInt(this.vehicleId);
        buffer.writeByte(this.leash ? 1 : 0);
    }

    @Override
    public void visit(DataVisitor visitor) {
        visitor.visit(this);
    }
}
