/*
 * Network packet body holding entries, each with a light level, a state id, a short flags value
 * and a byte payload, kept in three parallel arrays of equal length. It is built either from a
 * list of chunks, with StatusPacket building each payload, or empty and then filled by readFrom.
 * The wire format writes every fixed-size header first and every payload after, so the reader can
 * size each payload buffer from its flags before reading any payload bytes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PackedBlockData implements NetworkSerializable {
   public ChunkCache chunkCache;
   public WorldRef world;
   public boolean flag;
   public PackedEntry[] entries;
   public int[] stateIds;
   public ChunkProvider chunkProvider;
   public int[] lightLevels;

   public int getLightLevel(int index) {
      return this.lightLevels[index];
   }

   @Override
   public void readFrom(PacketByteBuf buf) {
      this.flag = buf.readBoolean();
      int count = buf.readVarInt();
      // A negative count from a corrupt buffer is rejected before any array is sized from it.
      if (count < 0) {
         throw new IllegalArgumentException("Negative entry count: " + count);
      }

      ArrayList<Integer> lightLevelList = new ArrayList<>();
      ArrayList<Integer> stateIdList = new ArrayList<>();
      ArrayList<PackedEntry> entryList = new ArrayList<>();

      int i;
      for(i = 0; i < count; ++i) {
         lightLevelList.add(buf.readInt());
         stateIdList.add(buf.readInt());
         PackedEntry entry = new PackedEntry();
         entry.version = buf.readShort() & (0xa420ffff & 0x913ffff);
         // The payload size depends on how many bits are set in the flags value and on the flag
         // read at the start, so writer and reader must agree on both.
         entry.payload = new byte[StatusPacket.computeSize(Integer.bitCount(entry.version), this.flag, (~0x75e2 & 0x1181) != 0)];
         entryList.add(entry);
      }

      this.lightLevels = new int[count];
      this.stateIds = new int[count];
      this.entries = entryList.toArray(new PackedEntry[count]);
      for(i = 0; i < count; ++i) {
         this.lightLevels[i] = lightLevelList.get(i);
         this.stateIds[i] = stateIdList.get(i);
      }

      // Payloads follow all headers on the wire, so this loop runs only after every payload buffer
      // has been allocated.
      for(i = 0x232 & ~0x3a7f; i < count; ++i) {
         buf.readBytes(this.entries[i].payload);
      }

   }

   public void accept(DataVisitor visitor) {
      // Hands this packet to the visitor for handling.
      visitor.accept(this);
   }

   @Override
   public void accept(PacketListener listener) {
      // The listener is cast to DataVisitor, so a listener that does not also implement it throws
      // here.
      this.accept((DataVisitor)listener);
   }

   /**
    * The three arrays stay the same length when built by the constructors or readFrom; after the
    * no-arg constructor and before readFrom they are null.
    */
   public int size() {
      return this.lightLevels.length;
   }

   public int getFlags(int index) {
      return this.entries[index].version;
   }

   public byte[] getEntryBytes(int index) {
      return this.entries[index].payload;
   }

   @Override
   public void writeTo(PacketByteBuf buf) {
      buf.writeBoolean(this.flag);
      // The count is taken from entries while the loops bound on lightLevels; both lengths match
      // when the arrays come from the constructors or readFrom.
      buf.writeVarInt(this.entries.length);

      int i;
      for(i = 0x2018 & ~0x79de; i < this.lightLevels.length; ++i) {
         buf.writeInt(this.lightLevels[i]);
         buf.writeInt(this.stateIds[i]);
         buf.writeShort((short)(this.entries[i].version & (0xa014ffff & 0x4000ffff)));
      }

      for(i = 0x2c90 & ~0x6ff7; i < this.lightLevels.length; ++i) {
         buf.writeBytes(this.entries[i].payload);
      }

   }

   public int getStateId(int index) {
      return this.stateIds[index];
   }

   public PackedBlockData() {
   }

   public PackedBlockData(List chunks) {
      int count = chunks.size();
      this.lightLevels = new int[count];
      this.stateIds = new int[count];
      this.entries = new PackedEntry[count];
      // The flag depends on whether one chunk's world dimension has sky, and that single value is
      // then used for every chunk's payload.
      this.flag = !((Chunk)chunks.get(0x1208 & 0x2495)).getWorld().dimension.hasNoSky() ? (1 & 0x4d95) != 0 : (0x602 & 0x1811) != 0;

      for(int i = ~0x56ff & 0x448c; i < count; ++i) {
         Chunk chunk = (Chunk)chunks.get(i);
         // Each payload is built from its chunk with the shared flag, and the chunk's light level
         // and state id are stored at the same index.
         PackedEntry entry = StatusPacket.buildPayload(chunk, (~0x77ee & 0x8d) != 0, this.flag, 0x1212ffff & 0x2421ffff);
         this.lightLevels[i] = chunk.lightLevel;
         this.stateIds[i] = chunk.stateId;
         this.entries[i] = entry;
      }

   }
}
