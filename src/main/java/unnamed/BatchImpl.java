package unnamed;

import java.util.Collection;

public class BatchImpl implements Codec {
   public int id;
   public ByteQuad[] entries;
   public PieceStart start;
   public RenderTaskAdapter adapter;
   public byte[] data;
   public int offsetX;
   public byte flags;
   public int offsetZ;
   public int sizeZ;
   public int sizeX;
   public BatchTarget target;

   public BatchImpl() {
   }

   public void handle(PacketHandler handler) {
      handler.handle(this);
   }

   @Override
   public void handle(Listener5 listener) {
      this.handle((PacketHandler)listener);
   }

   public BatchImpl(int id, byte flags, Collection entryList, byte[] source, int offsetX, int offsetZ, int sizeX, int sizeZ) {
      this.id = id;
      this.flags = flags;
      this.entries = (ByteQuad[])entryList.toArray(new ByteQuad[entryList.size()]);
      this.offsetX = offsetX;
      this.offsetZ = offsetZ;
      this.sizeX = sizeX;
      this.sizeZ = sizeZ;
      this.data = new byte[sizeX * sizeZ];

      // Copies the sizeX by sizeZ region out of the 128-wide source grid
      for(int x = 0; x < sizeX; ++x) {
         for(int z = 0; z < sizeZ; ++z) {
            this.data[x + z * sizeX] = source[offsetX + x + (offsetZ + z) * 128];
         }
      }

   }

   @Override
   public void readFrom(PacketByteBuf buf) {
      this.id = buf.readVarInt();
      this.flags = buf.readByte();
      this.entries = new ByteQuad[buf.readVarInt()];

      for(int index = 0; index < this.entries.length; ++index) {
         short packed = (short)buf.readByte();
         this.entries[index] = new ByteQuad((byte)(packed >> 4 & 15), buf.readByte(), buf.readByte(), (byte)(packed & 15));
      }

      this.sizeX = buf.readUnsignedByte();
      if(this.sizeX > 0) {
         this.sizeZ = buf.readUnsignedByte();
         this.offsetX = buf.readUnsignedByte();
         this.offsetZ = buf.readUnsignedByte();
         this.data = buf.readByteArray();
      }

   }

   public void fill(Context5 writer) {
      writer.level = this.flags;
      writer.levels.clear();

      int index;
      ByteQuad entry;
      for(index = 0; index < this.entries.length; ++index) {
         entry = this.entries[index];
         writer.levels.put(StringTable5.strings[9] + index, entry);
      }

      for(index = 0; index < this.sizeX; ++index) {
         for(int z = 0; z < this.sizeZ; ++z) {
            writer.tileData[this.offsetX + index + (this.offsetZ + z) * 128] = this.data[index + z * this.sizeX];
         }
      }

   }

   @Override
   public void writeTo(PacketByteBuf buf) {
      buf.writeVarInt(this.id);
      buf.writeByte(this.flags);
      buf.writeVarInt(this.entries.length);
      ByteQuad[] entryArray = this.entries;
      int length = entryArray.length;

      for(int index = 0; index < length; ++index) {
         ByteQuad entry = entryArray[index];
         buf.writeByte((entry.getPartA() & 15) << 4 | entry.getPartC() & 15);
         buf.writeByte(entry.getPartB());
         buf.writeByte(entry.getPartD());
      }

      buf.writeByte(this.sizeX);
      if(this.sizeX > 0) {
         buf.writeByte(this.sizeZ);
         buf.writeByte(this.offsetX);
         buf.writeByte(this.offsetZ);
         buf.writeByteArray(this.data);
      }

   }

   public int getId() {
      return this.id;
   }
}
