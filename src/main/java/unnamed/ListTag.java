/*
 * Serializes a list of tags that all share one type. write emits the element type byte, a
 * four-byte count and each element's own payload. read reverses this, creating each element by
 * type id through Tag.createTag and recursing with a depth counter and a byte accountant. The
 * elementType field is state shared by add, set, read and write: add and set fix it from the first
 * element stored, and refuse tags of another type with a log warning. The indexed getters never
 * throw on a bad index or a wrong type; they return a fresh default instead.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ListTag extends Tag {
   public static Logger logger = LogManager.getLogger();
   public List tags = Lists.newArrayList();
   public TagVisitor visitor;
   public ChatTextRenderer tagType;
   public ScreenController screen;
   public Inventory4 inventory;
   /**
    * Type id of every element, or 0 while no element has fixed it. remove never resets it, so
    * after a list is emptied only write sets it back to 0.
    */
   public byte elementType = (byte)0;

   @Override
   public void write(DataOutput output) throws IOException {
      // Recomputed from the first element so that the header matches the data. An empty list
      // always writes type 0 and count 0.
      if(!this.tags.isEmpty()) {
         this.elementType = ((Tag)this.tags.get(0)).getTypeId();
      } else {
         this.elementType = 0;
      }

      output.writeByte(this.elementType);
      output.writeInt(this.tags.size());

      for(int i = 0; i < this.tags.size(); ++i) {
         ((Tag)this.tags.get(i)).write(output);
      }

   }

   @Override
   public void read(DataInput input, int depth, NbtAccounter accounter) {
      try {
         // Charges a fixed 296 bytes for the list itself, then 32 bytes per element once the count
         // is known. For example, a count of 10 adds 320. That per-element charge is made before
         // the ArrayList of that capacity is allocated.
         accounter.accountBytes(296L);
         // Nesting deeper than 512 levels is rejected. Each element is read at depth + 1.
         if(depth > 512) {
            throw new RuntimeException(BiomeConstants.strings[769]);
         } else {
            this.elementType = input.readByte();
            int size = input.readInt();
            // A count above zero with element type 0 is rejected, while an empty list of type 0 is
            // accepted.
            if(this.elementType == 0 && size > 0) {
               throw new RuntimeException(LogPrefixStrings.strings[78]);
            } else {
               accounter.accountBytes(32L * size);
               this.tags = Lists.newArrayListWithCapacity(size);

               for(int i = 0; i < size; ++i) {
                  Tag tag = Tag.createTag(this.elementType);
                  tag.read(input, depth + 1, accounter);
                  this.tags.add(tag);
               }

            }
         }
      } catch (Throwable thrown) {
         // The IOException from the input and the RuntimeExceptions thrown above leave unchanged
         // and unwrapped, even though read declares no checked exceptions.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public byte getTypeId() {
      return (byte)9;
   }

   @Override
   public String toString() {
      StringBuilder strBuilder = new StringBuilder(Messages.strings[200]);

      for(int i = 0; i < this.tags.size(); ++i) {
         if(i != 0) {
            strBuilder.append(',');
         }

         // Each entry prints as index:value. For example, two tags a and b give the prefix
         // followed by 0:a,1:b].
         strBuilder.append(i).append(':').append(this.tags.get(i));
      }

      return strBuilder.append(']').toString();
   }

   public void add(Tag tag) {
      // Tags of type 0 are never stored. The first stored tag fixes elementType, and a tag of a
      // different type is dropped with a warning.
      if(tag.getTypeId() == 0) {
         logger.warn(LogPrefixStrings.strings[79]);
      } else {
         if(this.elementType == 0) {
            this.elementType = tag.getTypeId();
         } else if(this.elementType != tag.getTypeId()) {
            logger.warn(LogPrefixStrings.strings[80]);
            return;
         }

         this.tags.add(tag);
      }

   }

   public void set(int index, Tag tag) {
      if(tag.getTypeId() == 0) {
         logger.warn(LogPrefixStrings.strings[79]);
      } else if(index >= 0 && index < this.tags.size()) {
         if(this.elementType == 0) {
            this.elementType = tag.getTypeId();
         } else if(this.elementType != tag.getTypeId()) {
            logger.warn(LogPrefixStrings.strings[80]);
            return;
         }

         this.tags.set(index, tag);
      } else {
         logger.warn(LogPrefixStrings.strings[81]);
      }

   }

   /**
    * Unlike get, a bad index here throws from the list itself.
    */
   public Tag remove(int index) {
      return (Tag)this.tags.remove(index);
   }

   @Override
   public boolean isEmpty() {
      return this.tags.isEmpty();
   }

   public CompoundTag getCompound(int index) {
      if(index >= 0 && index < this.tags.size()) {
         Tag tag = (Tag)this.tags.get(index);
         // A wrong type or a bad index yields a fresh empty CompoundTag, so writes to it do not
         // reach this list.
         return tag.getTypeId() == 10?(CompoundTag)tag:new CompoundTag();
      } else {
         return new CompoundTag();
      }
   }

   public int[] getIntArray(int index) {
      if(index >= 0 && index < this.tags.size()) {
         Tag tag = (Tag)this.tags.get(index);
         return tag.getTypeId() == 11?((IntArrayTag)tag).getData():new int[0];
      } else {
         return new int[0];
      }
   }

   public double getDouble(int index) {
      if(index >= 0 && index < this.tags.size()) {
         Tag tag = (Tag)this.tags.get(index);
         return tag.getTypeId() == 6?((DoubleTag)tag).getValue():0.0D;
      } else {
         return 0.0D;
      }
   }

   public float getFloat(int index) {
      if(index >= 0 && index < this.tags.size()) {
         Tag tag = (Tag)this.tags.get(index);
         return tag.getTypeId() == 5?((FloatValueHolder)tag).getFloat():0.0F;
      } else {
         return 0.0F;
      }
   }

   public String getString(int index) {
      if(index >= 0 && index < this.tags.size()) {
         Tag tag = (Tag)this.tags.get(index);
         // Non-string elements fall back to their toString. A bad index returns the same text that
         // toString starts with.
         return tag.getTypeId() == 8?tag.getStringValue():tag.toString();
      } else {
         return Messages.strings[200];
      }
   }

   public int size() {
      return this.tags.size();
   }

   public Tag get(int index) {
      // A bad index yields a new SerializedEffect rather than null or an exception.
      return index >= 0 && index < this.tags.size()?(Tag)this.tags.get(index):new SerializedEffect();
   }

   @Override
   public Tag copy() {
      // Deep copy: each element is copied with its own copy(), and elementType is carried over
      // even when the list is empty.
      ListTag listNbt = new ListTag();
      listNbt.elementType = this.elementType;
      Iterator iterator = this.tags.iterator();

      while(iterator.hasNext()) {
         Tag tag = (Tag)iterator.next();
         Tag tag2 = tag.copy();
         listNbt.tags.add(tag2);
      }

      return listNbt;
   }

   @Override
   public boolean equals(Object obj) {
      // super.equals must pass before the cast. Two lists are equal only with the same element
      // type and element-wise equal tags.
      if(super.equals(obj)) {
         ListTag other = (ListTag)obj;
         if(this.elementType == other.elementType) {
            return this.tags.equals(other.tags);
         }
      }

      // Evaluates to false, because bit 0x800 is clear in 0x5446.
      return (0x800 & 0x5446) != 0;
   }

   @Override
   public int hashCode() {
      return super.hashCode() ^ this.tags.hashCode();
   }

   public int getElementType() {
      return this.elementType;
   }

   // Rethrows any throwable unchanged without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
