/*
 * Builds two static tables at class load, each indexed by an enum constant's ordinal: modeOrdinals
 * for four FeatureType constants and stateOrdinals for eighteen ModeType constants. Each
 * assignment sits in its own try block, so a constant absent from the enum at run time throws a
 * NoSuchFieldError that is swallowed, leaving only that slot unset instead of failing class
 * initialisation. Slots never assigned keep the array default of 0.
 */
package unnamed;

// Lookup tables from enum ordinals to switch case numbers.
public class ModeOrdinalMap2 {
   /**
    * Sized from FeatureType.values() when the class loads, so it has a slot for every constant
    * present then, including any not mapped below.
    */
   public static int[] modeOrdinals = new int[FeatureType.values().length];
   public static int[] stateOrdinals;
   public Host host;

   static {
      try {
         // The four values come to 1, 2, 3 and 4 for SOLID, CUTOUT_MIPPED, CUTOUT and TRANSLUCENT,
         // so 0 marks only an unmapped constant; for example ~16342 & 151 keeps just bit 0, giving
         // 1.
         modeOrdinals[FeatureType.SOLID.ordinal()] = ~16342 & 151;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         modeOrdinals[FeatureType.CUTOUT_MIPPED.ordinal()] = 8355 & 3098;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         modeOrdinals[FeatureType.CUTOUT.ordinal()] = ~16316 & 3499;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         modeOrdinals[FeatureType.TRANSLUCENT.ordinal()] = 260 & 12;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      // The entries below give MODE_1 through MODE_18 the values 1 through 18 in turn; for example
      // 410 & 594 share only the bits of 0x12, giving 18 for MODE_18.
      stateOrdinals = new int[ModeType.values().length];

      try {
         stateOrdinals[ModeType.MODE_1.ordinal()] = 8301 & ~32638;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         stateOrdinals[ModeType.MODE_2.ordinal()] = 4102 & 2051;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         stateOrdinals[ModeType.MODE_3.ordinal()] = 7075 & 67;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         stateOrdinals[ModeType.MODE_4.ordinal()] = 8230 & 1029;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         stateOrdinals[ModeType.MODE_5.ordinal()] = 19975 & 8613;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         stateOrdinals[ModeType.MODE_6.ordinal()] = 4134 & 2566;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         stateOrdinals[ModeType.MODE_7.ordinal()] = ~24536 & 18447;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         stateOrdinals[ModeType.MODE_8.ordinal()] = ~27637 & 552;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         stateOrdinals[ModeType.MODE_9.ordinal()] = ~30658 & 9417;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         stateOrdinals[ModeType.MODE_10.ordinal()] = 7722 & 346;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         stateOrdinals[ModeType.MODE_11.ordinal()] = 939 & 28683;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         stateOrdinals[ModeType.MODE_12.ordinal()] = 2700 & ~27539;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         stateOrdinals[ModeType.MODE_13.ordinal()] = 413 & 9261;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         stateOrdinals[ModeType.MODE_14.ordinal()] = ~28080 & 19726;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         stateOrdinals[ModeType.MODE_15.ordinal()] = 8463 & 16463;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         stateOrdinals[ModeType.MODE_16.ordinal()] = ~32195 & 25744;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         stateOrdinals[ModeType.MODE_17.ordinal()] = 12305 & ~31712;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         stateOrdinals[ModeType.MODE_18.ordinal()] = 410 & 594;
      } catch (NoSuchFieldError ignored) {
         ;
      }

   }
}
