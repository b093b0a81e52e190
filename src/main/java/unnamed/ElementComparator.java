/*
 * Orders registry entries for sorting: each entry's key is turned into an id, the settings' mode
 * picks one of three position tables indexed by that id, and the positions found are ranked
 * through the comparator's FuncFormat. When no table applies, or neither entry has a position, the
 * ids decide. The raw compare casts both arguments, so any other type fails with a
 * ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public class ElementComparator implements Comparator {
   public FuncFormat format;
   public ComparatorSettings settings;
   public NameRemapper remapper;

   public ElementComparator(ComparatorSettings settings, FuncFormat format) {
      this.settings = settings;
      this.format = format;
   }

   @Override
   public int compare(Object first, Object second) {
      return this.compareElements((NamedRegistryEntry2)first, (NamedRegistryEntry2)second);
   }

   /**
    * Both ids index the chosen table directly, so an id outside its bounds throws; a mode matching
    * none of the branches leaves both positions null and falls back to id order.
    */
   public int compareElements(NamedRegistryEntry2 first, NamedRegistryEntry2 second) {
      int firstId = ActionBase.getId(first.getKey());
      int secondId = ActionBase.getId(second.getKey());
      Position3 firstPosition = null;
      Position3 secondPosition = null;
      // the settings' mode selects which position table is consulted
      if (this.settings.mode == 0) {
         firstPosition = EntryRegistry.DEFAULT_POSITIONS[firstId];
         secondPosition = EntryRegistry.DEFAULT_POSITIONS[secondId];
      } else if (this.settings.mode == (0x5b & ~0x537a)) {
         firstPosition = EntryRegistry.SECONDARY_POSITIONS[firstId];
         secondPosition = EntryRegistry.SECONDARY_POSITIONS[secondId];
      } else if (this.settings.mode == (0x2a02 & 0x1106)) {
         firstPosition = EntryRegistry.TERTIARY_POSITIONS[firstId];
         secondPosition = EntryRegistry.TERTIARY_POSITIONS[secondId];
      }

      if (firstPosition == null && secondPosition == null) {
         return firstId - secondId;
      } else if (firstPosition == null) {
         // When only one side has a position, a fixed result is returned whatever the ids are, so
         // positioned and unpositioned entries stay apart.
         return 0x6023 & 0x1845;
      } else if (secondPosition == null) {
         return ~0 & ~0;
      } else {
         int firstRank = FuncFormat.forType(this.format).rankOf(firstPosition);
         int secondRank = FuncFormat.forType(this.format).rankOf(secondPosition);
         // The rank difference is scaled by the direction: ranks 3 and 5 with direction 1 give -2,
         // so the first sorts earlier, while direction -1 gives 2 and reverses that. Equal ranks
         // fall back to id order.
         return firstRank != secondRank ? (firstRank - secondRank) * this.settings.direction : firstId - secondId;
      }
   }
}
