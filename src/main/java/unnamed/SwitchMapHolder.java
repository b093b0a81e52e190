/*
 * Holds references to an entry, a link, a state and a context, along with a static table that maps
 * SwitchMode ordinals to case numbers 1 through 5.
 */
package unnamed;

public class SwitchMapHolder {
   public HolderEntry entry;
   public HolderLink link;
   // Case index for each SwitchMode ordinal.
   public static int[] switchMap = new int[SwitchMode.values().length];
   public HolderState state;
   public HolderContext context;
   public static String classMarker = "CL_00002427";

   static {
      // Each assignment has its own try block, so a missing SwitchMode constant fails only its own
      // slot, which stays 0.
      try {
         switchMap[SwitchMode.FIRST.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMap[SwitchMode.SECOND.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMap[SwitchMode.THIRD.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMap[SwitchMode.FOURTH.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMap[SwitchMode.FIFTH.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
   }
}
