/*
 * Holds chunk tags, byte arrays and bit readers as public fields; the constructor sets only width
 * and height, so every other field starts null, zero or false.
 */
package unnamed;

public class ChunkBuffer {

   public ListTag previous;
   public ListTag tag;
   public ListTag dictionary;
   public long timestamp;
   public ListTag nextBlock;
   public ListTag header;
   public byte[] data;
   public BitReader buffer;
   public int width;
   public int height;
   public byte[] checksum;
   public BitReader keyStart;
   public BitReader keyEnd;
   public boolean compressed;


   public ChunkBuffer(int width, int height) {
      this.width = width;
      this.height = height;
   }
}
