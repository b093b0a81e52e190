/*
 * A packet that carries a list of UUIDs, written as a var-int count followed by two longs per
 * UUID, most significant half first.
 */
package unnamed;

import java.beans.ConstructorProperties;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class UuidListPacket extends PacketCodec {
   public SegmentedBodyModel model;
   public List uuids;
   public PacketSource source;

   @ConstructorProperties({"uuids"})
   public UuidListPacket(List uuids) {
      this.uuids = uuids;
   }

   @Override
   public void handle(PacketHandler2 handler) {
   }

   /**
    * Leaves uuids null until read fills it, so write needs a list set first.
    */
   public UuidListPacket() {
   }

   @Override
   public void write(DataStream buf) {
      // The list must hold only UUIDs; any other element fails the cast in the loop.
      buf.writeVarInt(this.uuids.size());

      for (UUID uuid : (List<UUID>)this.uuids) {
         buf.writeLong(uuid.getMostSignificantBits());
         buf.writeLong(uuid.getLeastSignificantBits());
      }
   }

   @Override
   public void read(DataStream buf) {
      int size = buf.readVarInt();
      // A fresh list replaces any earlier one, so read never appends to old contents.
      this.uuids = new ArrayList<>();
      int i = 0;

      while (i < size) {
         // Java evaluates arguments left to right, so the first long read becomes the most
         // significant half, matching write.
         UUID uuid = new UUID(buf.readLong(), buf.readLong());
         this.uuids.add(uuid);
         i++;
      }
   }
}
