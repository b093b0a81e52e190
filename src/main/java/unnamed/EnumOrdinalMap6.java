package unnamed;

/**
 * Builds, once when the class loads, an array indexed by GreekLetter ordinal that gives each
 * listed constant its own case number, so a switch over GreekLetter can branch on a plain int.
 * Each assignment sits in its own try block. A constant that is missing from the enum at run time
 * therefore only skips its own slot and does not fail class initialisation. Slots that are never
 * filled keep the int default 0, which matches no assigned case. The instance fields are not
 * touched by this code.
 */
public class EnumOrdinalMap6 {

   public ModeSwitchTable context;
   public ScrollListPanel screen;
   /**
    * Sized from GreekLetter.values() at class initialisation, so every ordinal of the enum as
    * loaded at run time has a slot, even one that gets no case number.
    */
   public static int[] valueDescriptorOrdinals = new int[GreekLetter.values().length];
   public Owner owner;
   public static String classId = "CL_00000652";
   public EventHandler handler;
   public CommandTime listener;

   // Switch lookup table; constants missing at runtime are skipped
   static {
      try {
         // Referencing a constant that is absent at run time throws NoSuchFieldError. The empty
         // catch leaves that slot at 0 and moves on to the next constant, so one missing constant
         // does not cancel the others.
         valueDescriptorOrdinals[GreekLetter.ALPHA.ordinal()] = 0x849 & 0x6201;
      } catch (NoSuchFieldError ignored) {}
      try {
         valueDescriptorOrdinals[GreekLetter.BETA.ordinal()] = 2 & 0x3ee6;
      } catch (NoSuchFieldError ignored) {}
      try {
         valueDescriptorOrdinals[GreekLetter.GAMMA.ordinal()] = ~0x5f7c & 0x1467;
      } catch (NoSuchFieldError ignored) {}
      try {
         valueDescriptorOrdinals[GreekLetter.DELTA.ordinal()] = 0xb24 & 4;
      } catch (NoSuchFieldError ignored) {}
      try {
         valueDescriptorOrdinals[GreekLetter.EPSILON.ordinal()] = 0x585 & ~0xdf2;
      } catch (NoSuchFieldError ignored) {}
      try {
         valueDescriptorOrdinals[GreekLetter.ZETA.ordinal()] = 0xa06 & ~0x3f88;
      } catch (NoSuchFieldError ignored) {}
      try {
         valueDescriptorOrdinals[GreekLetter.ETA.ordinal()] = 0x997 & 0x27;
      } catch (NoSuchFieldError ignored) {}
      try {
         valueDescriptorOrdinals[GreekLetter.THETA.ordinal()] = 0xc9c & ~0x7cf6;
      } catch (NoSuchFieldError ignored) {}
      try {
         valueDescriptorOrdinals[GreekLetter.IOTA.ordinal()] = 0x180d & 0x4599;
      } catch (NoSuchFieldError ignored) {}
      try {
         valueDescriptorOrdinals[GreekLetter.KAPPA.ordinal()] = 0xd2b & ~0x5d75;
      } catch (NoSuchFieldError ignored) {}
      try {
         valueDescriptorOrdinals[GreekLetter.LAMBDA.ordinal()] = 0x94b & ~0x5bf4;
      } catch (NoSuchFieldError ignored) {}
      try {
         valueDescriptorOrdinals[GreekLetter.MU.ordinal()] = 0x104e & ~0x79f3;
      } catch (NoSuchFieldError ignored) {}
      try {
         valueDescriptorOrdinals[GreekLetter.NU.ordinal()] = 0x400d & 0x244d;
      } catch (NoSuchFieldError ignored) {}
      try {
         valueDescriptorOrdinals[GreekLetter.XI.ordinal()] = 0x69e & 0x396e;
      } catch (NoSuchFieldError ignored) {}
      try {
         valueDescriptorOrdinals[GreekLetter.OMICRON.ordinal()] = 0x10f & 0x28f;
      } catch (NoSuchFieldError ignored) {}
      try {
         valueDescriptorOrdinals[GreekLetter.PI.ordinal()] = 0x31 & 0x60d0;
      } catch (NoSuchFieldError ignored) {}
      try {
         // Last entry; any constant declared after RHO, or added later, keeps slot value 0 and so
         // falls to the switch's default branch.
         valueDescriptorOrdinals[GreekLetter.RHO.ordinal()] = 0x9fd & 0x4013;
      } catch (NoSuchFieldError ignored) {}
   }
}
