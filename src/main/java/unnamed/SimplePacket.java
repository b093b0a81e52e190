/*
 * Carries an entity id, a PacketAction and an int version across the network. readFrom and writeTo
 * use the same order, int, enum, int, and must stay in step. handle casts the listener to
 * EventVisitor and calls visit with this packet.
 */
package unnamed;

public class SimplePacket implements NetworkSerializable {

   public int flags;
   public PacketAction registry;
   public int version;
   public PacketHeader header;
   public PacketBody body;
   public PacketSource source;
   public PacketTarget destination;
   public PacketChannel channel;


   public SimplePacket() {}

   public SimplePacket(Entity2 registry, PacketAction data) {
      // The two-argument form fills version with a constant expression.
      this(registry, data, ~0x4cee & 0x864);
   }

   public SimplePacket(Entity2 registry, PacketAction data, int version) {
      // flags holds the entity's id, not bit flags.
      this.flags = registry.getEntityId();
      this.registry = data;
      this.version = version;
   }

   @Override
   public void readFrom(DataStream reader) {
      this.flags = reader.readInt();
      this.registry = reader.readEnum(PacketAction.class);
      this.version = reader.readInt();
   }

   @Override
   public void writeTo(DataStream writer) {
      writer.writeInt(this.flags);
      writer.writeEnum(this.registry);
      writer.writeInt(this.version);
   }

   public void accept(EventVisitor visitor) {
      visitor.visit(this);
   }

   public PacketAction getRegistry() {
      return this.registry;
   }

   public int getVersion() {
      return this.version;
   }

   @Override
   public void handle(Listener5 listener) {
      // A listener that does not implement EventVisitor throws ClassCastException.
      this.accept((EventVisitor)listener);
   }
}
