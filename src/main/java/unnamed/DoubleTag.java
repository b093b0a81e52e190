/*
 * Wraps one double as a tag that is written and read as a raw double, compared and hashed by its
 * value, and turned into the other numeric forms by flooring or casting.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class DoubleTag extends ValueProvider2 {
   public double value;
   public LazyValue2 nbtTypeA;
   public TagTypeInfo nbtTypeB;
   public TagTypeData nbtTypeC;

   @Override
   public byte getLevel() {
      // Keeps the low eight bits of the floored value, so 300.7 floors to 300 and gives 44.
      return (byte)(MathUtils.floorDouble(this.value) & (0xff & 0x61ff));
   }

   @Override
   public boolean equals(Object other) {
      if (super.equals(other)) {
         DoubleTag otherTag = (DoubleTag)other;
         // True only when super.equals passes and the two doubles compare equal with ==.
         return this.value == otherTag.value ? (0x301 & 0xc89) != 0 : (0x32c4 & 0xd01) != 0;
      } else {
         return (0x1014 & 0x220b) != 0;
      }
   }

   public DoubleTag(double value) {
      this.value = value;
   }

   @Override
   public int getCount() {
      return MathUtils.floorDouble(this.value);
   }

   @Override
   public short getFlags() {
      // Masks the floor to its low 19 bits, and the short cast then keeps 16 of them; 70000.5
      // gives 4464.
      return (short)(MathUtils.floorDouble(this.value) & (0x2007ffff & 0x7ffff));
   }

   public DoubleTag() {
   }

   @Override
   public Tag copy() {
      return new DoubleTag(this.value);
   }

   @Override
   public void readData(DataInput input, int depth, NbtAccounter accounter) throws IOException {
      // charge the accounter before reading the value
      accounter.accountBytes(0x40984282L & 0x254280ecL);
      this.value = input.readDouble();
   }

   @Override
   public void writeData(DataOutput output) throws IOException {
      output.writeDouble(this.value);
   }

   @Override
   public byte getTypeId() {
      // Returns 6.
      return (byte)(0x1206 & 0x2896);
   }

   @Override
   public float getScale() {
      return (float)this.value;
   }

   @Override
   public long getTimestamp() {
      return (long)Math.floor(this.value);
   }

   @Override
   public String toString() {
      return Messages.STRINGS[~0x32aa & 0x25] + this.value + FactorStrings.STRINGS[0x958 & 0x1308];
   }

   @Override
   public double getWeight() {
      return this.value;
   }

   public double getValue() {
      return this.value;
   }

   @Override
   public int hashCode() {
      long bits = Double.doubleToLongBits(this.value);
      // Folds the high 32 bits of the raw bit pattern into the low 32 with a shift of 32, then
      // mixes in the parent hash.
      return super.hashCode() ^ (int)(bits ^ bits >>> (0xd70 & 0x1026));
   }
}
