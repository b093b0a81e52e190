/*
 * Lookup table from SwitchKind ordinals to the case numbers 1 to 3; kinds not listed keep the
 * default 0.
 */
package unnamed;

public class KindSwitchMap {

   public KindOwner owner;
   public KindContext context;
   // Maps each kind's ordinal to its case number.
   public static int[] ORDINAL_CASES = new int[SwitchKind.values().length];
   public KindTarget target;
   public KindSource source;

   static {
      // Each assignment has its own try, so if one constant is missing only that entry stays 0 and
      // the others are still filled.
      try {
         ORDINAL_CASES[SwitchKind.PRIMARY.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ORDINAL_CASES[SwitchKind.SECONDARY.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ORDINAL_CASES[SwitchKind.TERTIARY.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
   }
}
