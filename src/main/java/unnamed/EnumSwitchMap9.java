package unnamed;

public class EnumSwitchMap9 {
   public BlockPos pos;
   public ItemSlot slot;
   public ScaledRow row;
   public NamedIdEntry entry;
   public static int[] switchMap = new int[SelectionKind.values().length];
   /**
    * The launcher screen's case (onButtonAction) of each launcher option, by its ordinal: the rows stand in
    * ItemStatistic's order (uiScale, brightness, fullscreen, lowQuality, langIndex, masterVolume, vsync,
    * colorSetting), and each gets the case that changes the setting it names; colorSetting has none.
    */
   public static int[] ordinalMap = {4, 5, 2, 14, 11, 6, 3, 0};

   static {
      try {
         switchMap[SelectionKind.FIRST.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[SelectionKind.SECOND.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[SelectionKind.THIRD.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[SelectionKind.FOURTH.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[SelectionKind.FIFTH.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[SelectionKind.SIXTH.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[SelectionKind.SEVENTH.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[SelectionKind.EIGHTH.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[SelectionKind.NINTH.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[SelectionKind.TENTH.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[SelectionKind.ELEVENTH.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[SelectionKind.TWELFTH.ordinal()] = 12;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[SelectionKind.THIRTEENTH.ordinal()] = 13;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[SelectionKind.FOURTEENTH.ordinal()] = 14;
      } catch (NoSuchFieldError e) {}
   }
}
