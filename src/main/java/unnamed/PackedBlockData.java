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

   public int getLightLevel(int var1) {
      return this.lightLevels[var1];
   }

   @Override
   public void readFrom(PacketByteBuf var1) {
      this.flag = var1.readBoolean();
      int var2 = var1.readVarInt();
      if (var2 < 0) {
         throw new IllegalArgumentException("Negative entry count: " + var2);
      }

      ArrayList<Integer> var4 = new ArrayList<>();
      ArrayList<Integer> var5 = new ArrayList<>();
      ArrayList<PackedEntry> var6 = new ArrayList<>();

      int var3;
      for(var3 = 0; var3 < var2; ++var3) {
         var4.add(var1.readInt());
         var5.add(var1.readInt());
         PackedEntry var7 = new PackedEntry();
         var7.version = var1.readShort() & (0xa420ffff & 0x913ffff);
         var7.payload = new byte[StatusPacket.computeSize(Integer.bitCount(var7.version), this.flag, (~0x75e2 & 0x1181) != 0)];
         var6.add(var7);
      }

      this.lightLevels = new int[var2];
      this.stateIds = new int[var2];
      this.entries = var6.toArray(new PackedEntry[var2]);
      for(var3 = 0; var3 < var2; ++var3) {
         this.lightLevels[var3] = var4.get(var3);
         this.stateIds[var3] = var5.get(var3);
      }

      for(var3 = 0x232 & ~0x3a7f; var3 < var2; ++var3) {
         var1.readBytes(this.entries[var3].payload);
      }

   }

   public void accept(DataVisitor var1) {
      var1.accept(this);
   }

   @Override
   public void accept(PacketListener var1) {
      this.accept((DataVisitor)var1);
   }

   public int size() {
      return this.lightLevels.length;
   }

   public int getFlags(int var1) {
      return this.entries[var1].version;
   }

   public byte[] getEntryBytes(int var1) {
      return this.entries[var1].payload;
   }

   @Override
   public void writeTo(PacketByteBuf var1) {
      var1.writeBoolean(this.flag);
      var1.writeVarInt(this.entries.length);

      int var2;
      for(var2 = 0x2018 & ~0x79de; var2 < this.lightLevels.length; ++var2) {
         var1.writeInt(this.lightLevels[var2]);
         var1.writeInt(this.stateIds[var2]);
         var1.writeShort((short)(this.entries[var2].version & (0xa014ffff & 0x4000ffff)));
      }

      for(var2 = 0x2c90 & ~0x6ff7; var2 < this.lightLevels.length; ++var2) {
         var1.writeBytes(this.entries[var2].payload);
      }

   }

   public int getStateId(int var1) {
      return this.stateIds[var1];
   }

   public PackedBlockData() {
   }

   public PackedBlockData(List var1) {
      int var2 = var1.size();
      this.lightLevels = new int[var2];
      this.stateIds = new int[var2];
      this.entries = new PackedEntry[var2];
      this.flag = !((Chunk)var1.get(0x1208 & 0x2495)).getWorld().dimension.hasNoSky() ? (1 & 0x4d95) != 0 : (0x602 & 0x1811) != 0;

      for(int var3 = ~0x56ff & 0x448c; var3 < var2; ++var3) {
         Chunk var4 = (Chunk)var1.get(var3);
         PackedEntry var5 = StatusPacket.buildPayload(var4, (~0x77ee & 0x8d) != 0, this.flag, 0x1212ffff & 0x2421ffff);
         this.lightLevels[var3] = var4.lightLevel;
         this.stateIds[var3] = var4.stateId;
         this.entries[var3] = var5;
      }

   }
}
