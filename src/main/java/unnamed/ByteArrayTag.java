/*
 * Holds a byte array as a tag value and moves it to and from a binary stream. write emits a 4-byte
 * length followed by the raw bytes, and read consumes that same layout, so the two must change
 * together. copy, equals and hashCode all work on the array's contents, so two tags with the same
 * bytes compare equal and hash alike.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class ByteArrayTag extends Tag {
   public TagListener listener;
   public TagContext context;
   public TagCache cache;
   /**
    * The array constructor stores this array as given and getData returns it, so changes made
    * outside show through; copy is the only path here that builds a separate array.
    */
   public byte[] data;
   public TagParent parent;
   public TagAttachment attachment;

   public ByteArrayTag() {
   }

   public ByteArrayTag(byte[] data) {
      this.data = data;
   }

   @Override
   public Tag copy() {
      byte[] abyte = new byte[this.data.length];
      // Both offsets are zero, so every byte is duplicated into the new array and the copy shares
      // nothing with this tag.
      System.arraycopy(this.data, ~0x5f37 & 0x104, abyte, 0x250 & 0x1480, this.data.length);
      return new ByteArrayTag(abyte);
   }

   @Override
   public boolean equals(Object other) {
      // The cast assumes that a true super.equals means other is a ByteArrayTag; when super.equals
      // is false the result is false.
      return super.equals(other) ? Arrays.equals(this.data, ((ByteArrayTag)other).data) : (0x2304 & 0x442) != 0;
   }

   @Override
   public int hashCode() {
      return super.hashCode() ^ Arrays.hashCode(this.data);
   }

   @Override
   public void write(DataOutput output) throws IOException {
      output.writeInt(this.data.length);
      output.write(this.data);
   }

   @Override
   public void read(DataInput input, int depth, NbtAccounter accounter) throws IOException {
      // A fixed cost is charged before the length is known, then a cost scaled by the length read,
      // and both happen before the array is allocated.
      accounter.accountBytes(0x46fac9c0005042c1L & 0x180d00e4L);
      int i = input.readInt();
      accounter.accountBytes((~0x37f3 & 0x203a) * i);
      // A negative length read from the stream makes this allocation throw
      // NegativeArraySizeException.
      this.data = new byte[i];
      input.readFully(this.data);
   }

   @Override
   public byte getId() {
      return (byte)(~0x3ff0 & 0x87);
   }

   @Override
   public String toString() {
      return Messages.STRINGS[~0x5e22 & 0x2ca] + this.data.length + BiomeConstants.NAMES[0x17f7 & ~0x7460];
   }

   public byte[] getData() {
      return this.data;
   }
}
