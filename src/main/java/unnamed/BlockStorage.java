/*
 * Keeps one 16-bit registry id per cell in a flat 65536-entry array and converts between ids and
 * BlockState through Block.registry on each read and write. Coordinates are packed into one index,
 * and an id the registry cannot resolve reads back as defaultState.
 */
package unnamed;

public class BlockStorage {
   /**
    * Valid indices are 0 to 65535; any other index throws on both read and write.
    */
   public short[] data = new short[65536];
   public EntryMode palette;
   public ChaseTask backingPalette;
   public BlockState defaultState;
   public ChestContentsPopulator lookup;

   public BlockStorage() {
      this.defaultState = StringTable3.SecondaryBlocks.getState();
   }

   // Index layout: x from bit 12 up, z at bits 8-11, y in the low bits.
   public void set(int x, int y, int z, BlockState state) {
      // Example: x=1, z=2, y=3 gives 4096 | 512 | 3 = 4611. The three fields stay separate only
      // while y < 256 and z < 16.
      this.setByIndex(x << 12 | z << 8 | y, state);
   }

   public BlockState getByIndex(int index) {
      if (index >= 0 && index < this.data.length) {
         // A null lookup for the stored id is replaced by defaultState rather than returned.
         BlockState state = (BlockState)Block.registry.getById(this.data[index]);
         return state != null ? state : this.defaultState;
      } else {
         throw new IndexOutOfBoundsException(StringTable.strings[317]);
      }
   }

   public void setByIndex(int index, BlockState state) {
      if (index >= 0 && index < this.data.length) {
         // The id is narrowed to short, so ids above 32767 are stored as negative values.
         this.data[index] = (short)Block.registry.getId(state);
      } else {
         throw new IndexOutOfBoundsException(StringTable.strings[317]);
      }
   }

   public BlockState get(int x, int y, int z) {
      return this.getByIndex(x << 12 | z << 8 | y);
   }

   public BlockState getBlockState(int x, int y, int z) {
      return this.get(x, y, z);
   }

   public void setBlockState(int x, int y, int z, BlockState state) {
      this.set(x, y, z, state);
   }
}
