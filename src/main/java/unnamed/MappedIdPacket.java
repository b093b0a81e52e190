/*
 * Sends an entity's id as a varint; on receipt, the entity is looked up again through a World4.
 */
package unnamed;

public class MappedIdPacket implements NetworkSerializable {
   public NamedIntMapping mapping;
   public int value;

   public MappedIdPacket() {
   }

   @Override
   public void readPacketData(PacketBuffer buffer) {
      this.value = buffer.readVarInt();
   }

   @Override
   public void writePacketData(PacketBuffer buffer) {
      buffer.writeVarInt(this.value);
   }

   @Override
   public void processPacket(PacketListener listener) {
      this.handle((DataVisitor)listener);
   }

   public void handle(DataVisitor visitor) {
      visitor.handle(this);
   }

   public MappedIdPacket(Entity2 entity) {
      this.value = entity.getEntityId();
   }

   /**
    * Returns whatever world.resolve gives for the stored id; the packet itself holds no entity
    * reference.
    */
   public Entity2 resolve(World4 world) {
      return world.resolve(this.value);
   }
}
