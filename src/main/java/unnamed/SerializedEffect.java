/*
 * An empty tag that writes no bytes and reads none, though it charges 64 to the accounter; a copy
 * is a fresh instance without the source or data fields.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;

public class SerializedEffect extends Tag {
   public ReversibleCursor source;
   public TileGrid data;

   @Override
   public byte getTypeId() {
      // The mask evaluates to 0.
      return (byte)(4354 & 2560);
   }

   @Override
   public void readData(DataInput input, int nesting, NbtAccounter accounter) {
      accounter.account(64L);
   }

   @Override
   public Tag copyEffect() {
      return new SerializedEffect();
   }

   @Override
   public String toString() {
      return StringTable5.strings[768];
   }

   @Override
   public void writeData(DataOutput output) {}
}
