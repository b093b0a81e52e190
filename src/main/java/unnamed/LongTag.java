package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Tag holding a single long value.
 */
public class LongTag extends ValueProvider2 {
   public TagAttachment attachment;
   public TagMarker marker;
   public long value;

   public LongTag(long value) {
      this.value = value;
   }

   public LongTag() {
   }

   /**
    * Writes this tag's internal value to the specified output stream.
    */
   @Override
   public void writeValue(DataOutput output) throws IOException {
      output.writeLong(this.value);
   }

   /**
    * Reads this tag's value from the specified input stream, accounting 128 bits with the tracker.
    */
   @Override
   public void readValue(DataInput input, int depth, NbtAccounter tracker) throws IOException {
      // The fixed charge of 128 is made before the long is read, so the tracker sees it even when
      // the read then fails.
      tracker.accountBits(128L);
      this.value = input.readLong();
   }

   /**
    * Returns the ID byte for this tag type.
    */
   @Override
   public byte getTypeId() {
      return (byte) 4;
   }

   /**
    * Returns a string representation of this NBT tag.
    */
   @Override
   public String toString() {
      return Gson3.strings[5] + this.value + SplitPatterns.patterns[909];
   }

   /**
    * Creates a deep copy of this NBT tag.
    */
   @Override
   public Tag copy() {
      return new LongTag(this.value);
   }

   /**
    * Determines if the given object is equal to this NBT tag.
    */
   @Override
   public boolean equals(Object obj) {
      // The cast assumes super.equals returns true only when obj is a LongTag.
      if (super.equals(obj)) {
         LongTag other = (LongTag)obj;
         return this.value == other.value;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Folds the high 32 bits into the low 32 bits, the same way as Long.hashCode; for example 1L
      // << 32 gives 1 before the XOR with the superclass hash.
      return super.hashCode() ^ (int)(this.value ^ this.value >>> 32);
   }

   /**
    * Returns the value as a long.
    */
   @Override
   public long getTimestamp() {
      return this.value;
   }

   /**
    * Returns the value as an integer.
    */
   @Override
   public int getCount() {
      // Keeps the low 32 bits, so 0x1_0000_0001L gives 1.
      return (int) this.value;
   }

   /**
    * Returns the value as a short.
    */
   @Override
   public short getFlags() {
      // Keeps the low 16 bits, so 0x12345 gives 0x2345.
      return (short)(this.value & 0xFFFFL);
   }

   /**
    * Returns the value as a byte.
    */
   @Override
   public byte getLevel() {
      // The mask works out to 0x2040f0ff, whose low byte is 0xFF, so this keeps the low 8 bits;
      // 0x1FF gives -1.
      return (byte)(this.value & (0x2040f0ff & ~0xdfbf0f00));
   }

   /**
    * Returns the value as a float.
    */
   @Override
   public float getFloat() {
      // Precision is lost above 2^24; 16777217 becomes 16777216.0f.
      return this.value;
   }

   /**
    * Returns the value as a double.
    */
   @Override
   public double getDouble() {
      return this.value;
   }
}
