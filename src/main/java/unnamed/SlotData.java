/*
 * Holds a slot index set at construction, plus public fields for related objects.
 */
package unnamed;

public class SlotData {
   public SlotStack stack;
   public ZeroRandomCount listener;
   public StructureGenerator2 handler;
   public int index;
   public EntryValueIterator context;

   public SlotData(int index) {
      this.index = index;
   }
}
