/*
 * Serializes a name, a value, a timestamp and a flag in a fixed order, and accept hands the packet
 * to a visitor. The origin, route and target fields are not touched by any method here.
 */
package unnamed;

public class NamedValuePacket extends PacketCodec {
   public PacketOrigin origin;
   public String name;
   public String value;
   public long timestamp;
   public boolean flag;
   public PacketRoute route;
   public PacketTarget target;

   public NamedValuePacket() {
   }

   public NamedValuePacket(String name, String value, long timestamp, boolean flag) {
      this.name = name;
      this.value = value;
      this.timestamp = timestamp;
      this.flag = flag;
   }

   @Override
   public void readFrom(PacketByteBuf buf) {
      // Reads mirror the write order in sendPacket; changing one side alone would misalign every
      // field after the change.
      this.name = buf.readString(0x4236 & 0x14b5);
      this.value = buf.readString(~0x7f5e & 0x2426);
      this.timestamp = buf.readLong();
      this.flag = buf.readBoolean();
   }

   @Override
   public void sendPacket(PacketByteBuf buf) {
      buf.writeString(this.name);
      buf.writeString(this.value);
      buf.writeLong(this.timestamp);
      buf.writeBoolean(this.flag);
   }

   @Override
   public void accept(EventVisitor visitor) {
      visitor.visit(this);
   }

   public String getValue() {
      return this.value;
   }

   public String getName() {
      return this.name;
   }

   public long getTimestamp() {
      return this.timestamp;
   }

   public boolean isFlag() {
      return this.flag;
   }
}
