package unnamed;

public class ModeSwitchMap3 {
   public LocalizedEntry secondaryMap;
   public MobEntity2 primaryMap;
   // Maps each filter's ordinal to its switch case
   public static int[] switchMap = new int[BiomeFilter.values().length];
   public IndexTable quaternaryMap;
   public LookupTable tertiaryMap;

   static {
      // Each try keeps a BiomeFilter constant missing at runtime from failing the class. The
      // missing constant's slot stays 0, which matches no case.
      try {
         switchMap[BiomeFilter.ANY.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMap[BiomeFilter.NONE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMap[BiomeFilter.INCLUDE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMap[BiomeFilter.EXCLUDE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMap[BiomeFilter.MATCH.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMap[BiomeFilter.CUSTOM.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
   }
}
