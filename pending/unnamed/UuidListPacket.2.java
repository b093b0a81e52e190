package unnamed;

import java.beans.ConstructorProperties;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class UuidListPacket extends PacketCodec {
   public SegmentedBodyModel model;
   public List uuids;

   @Override
   public void handleEmpty(PacketHandler2 handler) {
   }

   @Override
   public void readUuids(PacketByteBuf buf) {
      // The wire format is a VarInt count followed by two longs per UUID, most significant first.
      // It must match sendPacket.
      int i = buf.readVarInt();
      // A fresh list replaces any previous one, so a count of 0 yields an empty list.
      this.uuids = new ArrayList();

      for(int j = 0; j < i; ++j) {
         this.uuids.add(new UUID(buf.readLong(), buf.readLong()));
      }

   }

   @ConstructorProperties({"uuids"})
   public UuidListPacket(List uuids) {
      this.uuids = uuids;
   }

   public UuidListPacket() {
   }

   @Override
   public void sendPacket(PacketByteBuf buf) {
      buf.writeVarInt(this.uuids.size());

      for(UUID uuid : (List<UUID>)this.uuids) {
         buf.writeLong(uuid.getMostSignificantBits());
         buf.writeLong(uuid.getLeastSignificantBits());
      }

   }
}
