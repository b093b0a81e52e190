/*
 * Wraps one string value that is saved into a CompoundTag under a fixed key and read back by
 * fromCompound. fromCompound builds a new instance only when that key holds type 8, the type
 * ListTag reads as a string. Otherwise it returns the shared EMPTY instance.
 */
package unnamed;

public class StringTag {
   public String value;
   public ListIteratorWrapper handler;
   public SpawnEntityAction tagId;
   public EntityMobAi type;
   public ShapedBlock2 reader;
   public static StringTag EMPTY = new StringTag(Messages.strings[5]);

   public StringTag(String value) {
      this.value = value;
   }

   public boolean isEmpty() {
      // Null and the empty string both count as empty.
      return this.value == null || this.value.isEmpty();
   }

   public void write(CompoundTag compound) {
      compound.put(StringTable5.strings[197], this.value);
   }

   /** write under the name the lockable block entity saves its lock by. */
   public void saveState(CompoundTag compound) {
      this.write(compound);
   }

   public String getValue() {
      return this.value;
   }

   public static StringTag fromCompound(CompoundTag compound) {
      return compound.contains(StringTable5.strings[197], 8)?new StringTag(compound.getString(StringTable5.strings[197])):EMPTY;
   }
}
