/*
 * Pairs an entity id with a one-byte flag and writes both to the buffer. When processed, the
 * packet passes itself to a DataVisitor, and receivers map the id back to an entity with resolve.
 */
package unnamed;

public class TrackedPacket implements NetworkSerializable {
   public int index;
   public byte flag;
   public PacketState packetState;
   public PacketContext packetContext;
   public PacketOwner packetOwner;
   public PacketSource packetSource;

   public byte getFlag() {
      return this.flag;
   }

   public Entity2 resolve(World4 world) {
      return world.resolve(this.index);
   }

   public TrackedPacket() {
   }

   public TrackedPacket(Entity2 entity, byte flag) {
      this.index = entity.getEntityId();
      this.flag = flag;
   }

   @Override
   public void readPacketData(PacketBuffer buffer) {
      // Here the id is a fixed four-byte int, not a varint as in MappedIdPacket, and it must be
      // read before the flag, matching the write order.
      this.index = buffer.readInt();
      this.flag = buffer.readByte();
   }

   @Override
   public void writePacketData(PacketBuffer buffer) {
      buffer.writeInt(this.index);
      buffer.writeByte(this.flag);
   }

   @Override
   public void processPacket(PacketListener listener) {
      this.handle((DataVisitor)listener);
   }

   public void handle(DataVisitor visitor) {
      visitor.handle(this);
   }

}
