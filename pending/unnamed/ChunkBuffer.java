package unnamed;

public class ChunkBuffer {

   public ListTag previous;
   public ListTag tag;
   public ListTag dictionary;
   public ChunkTimestamp timestamp;
   public CompoundTag nextBlock;
   public byte[] header;
   public byte[] data;
   public BitReader bitReader;
   public int width;
   public int height;
   public long checksum;
   public BitReader keyStart;
   public BitReader keyEnd;
   public boolean compressed;


   /**
    * Only the size is set; every other field stays null, zero or false until assigned.
    */
   public ChunkBuffer(int width, int height) {
      this.width = width;
      this.height = height;
   }
}
