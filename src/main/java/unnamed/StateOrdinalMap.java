/*
 * Builds a static table that maps each WallSide constant's ordinal to a case number from 1 to 3.
 * Ordinals it does not set stay 0.
 */
package unnamed;

public class StateOrdinalMap {
   public StateProperty key;
   public static int[] ordinalIndex = new int[WallSide.values().length];
   public StateSource source;
   public StateSink sink;

   // Switch lookup table keyed by WallSide ordinal
   static {
      // A NoSuchFieldError is swallowed, so that constant's slot stays 0 and the other entries are
      // still filled.
      try {
         ordinalIndex[WallSide.NONE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalIndex[WallSide.LOW.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalIndex[WallSide.TALL.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

   }
}
