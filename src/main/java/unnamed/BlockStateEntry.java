/*
 * Plain holder pairing an owning Direction with an index, a name and a value; the constructor
 * leaves type unset, and the static instance starts null.
 */
package unnamed;

public class BlockStateEntry {
   public Direction owner;
   public int index;
   public String name;
   public EntryType type;
   public EntryValue value;
   public static Direction instance = null;

   public BlockStateEntry(Direction owner, int index, String name, EntryValue value) {
      this.owner = owner;
      this.index = index;
      this.name = name;
      this.value = value;
   }
}
