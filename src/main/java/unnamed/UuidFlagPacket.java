/*
 * Carries a UUID and a flying flag: write sends the UUID's high then low 64 bits and then the
 * flag, readFrom reads them back in that order, and handle stores the flag under the UUID in the
 * registry's flag map.
 */
package unnamed;

import java.beans.ConstructorProperties;
import java.util.UUID;

public class UuidFlagPacket extends PacketCodec {

   public PacketQueue queue;
   public ConnectionState state;
   public SessionInfo session;
   public ChannelHandle channel;
   public PacketListener listener;
   public NetworkStats stats;
   public UUID uuid;
   public boolean flying;
   public ProtocolVersion version;
   public TickCounter ticks;
   public PlayerProfile profile;

   public UuidFlagPacket() {
   }

   @ConstructorProperties({"uuid", "isFlying"})
   public UuidFlagPacket(UUID uuid, boolean isFlying) {
      this.uuid = uuid;
      this.flying = isFlying;
   }

   public UUID getUuid() {
      return this.uuid;
   }

   public boolean isFlying() {
      return this.flying;
   }

   @Override
   public void write(PacketByteBuf packetByteBuf) {
      packetByteBuf.writeLong(this.uuid.getMostSignificantBits());
      packetByteBuf.writeLong(this.uuid.getLeastSignificantBits());
      packetByteBuf.writeBoolean(this.flying);
   }

   @Override
   public void handle(PacketHandler2 handler) {
      this.holder.getServices().getFlagRegistry().getFlags().put(this.uuid, this.flying);
   }

   @Override
   public void readFrom(PacketByteBuf buf) {
      // Java evaluates arguments left to right, so the first long read becomes the most
      // significant half, matching write.
      this.uuid = new UUID(buf.readLong(), buf.readLong());
      this.flying = buf.readBoolean();
   }
}
