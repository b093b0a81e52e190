/*
 * Builds a static table from DisplayMode ordinals to switch case numbers once, when the class
 * loads.
 */
package unnamed;

public class DisplayModeSwitchMap {
   public ModeController controller;
   // maps DisplayMode ordinals to switch case numbers
   public static int[] switchMap = new int[DisplayMode.values().length];
   public ModeListener listener;
   public ModeRenderer renderer;

   static {
      try {
         // This expression evaluates to 1; if PRIMARY is missing at run time, the catch leaves its
         // entry at 0.
         switchMap[DisplayMode.PRIMARY.ordinal()] = 0x4003 & ~0x798e;
      } catch (NoSuchFieldError e) {
      }

      try {
         // This expression evaluates to 2.
         switchMap[DisplayMode.SECONDARY.ordinal()] = 0x6122 & 0x144b;
      } catch (NoSuchFieldError e) {
      }

   }
}
