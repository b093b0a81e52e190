/*
 * Fills a lookup from BiomeFilter ordinals to case numbers 1 to 6 for the six direction constants
 * when the class loads; ordinals without an entry keep 0.
 */
package unnamed;

public class ModeSwitchMap3 {
   public LocalizedEntry secondaryMap;
   public MobEntity2 primaryMap;
   // Maps each filter's ordinal to its switch case
   public static int[] switchMap = new int[BiomeFilter.values().length];
   public IndexTable quaternaryMap;
   public LookupTable tertiaryMap;

   static {
      // Each assignment has its own try, so a constant missing at run time raises NoSuchFieldError
      // and skips only its own entry.
      try {
         switchMap[BiomeFilter.DOWN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMap[BiomeFilter.UP.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMap[BiomeFilter.NORTH.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMap[BiomeFilter.SOUTH.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMap[BiomeFilter.WEST.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMap[BiomeFilter.EAST.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
   }
}
