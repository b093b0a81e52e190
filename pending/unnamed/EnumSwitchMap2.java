package unnamed;

public class EnumSwitchMap2
{
  public MeshHandle mesh;
  public SlotItemsHandle slotItems;
  public SpriteHandle sprite;
  public BlockEntityHandle blockEntity;
  /**
   * Sized to every EntryKind constant; ordinals not assigned below stay 0.
   */
  public static int[] switchMap = new int[EntryKind.values().length];

  // Maps each EntryKind ordinal to its case number; constants missing at runtime are skipped.
  static {
    // Each constant has its own try, so one missing constant does not stop the rest. Case numbers
    // run 1 to 11 in declaration order, FIRST to ELEVENTH.
    try {
      switchMap[EntryKind.FIRST.ordinal()] = 0x1a8b & 0x511;
    } catch (NoSuchFieldError e) {}
    try {
      switchMap[EntryKind.SECOND.ordinal()] = 0x3322 & ~0x3ff9;
    } catch (NoSuchFieldError e) {}
    try {
      switchMap[EntryKind.THIRD.ordinal()] = 0x4407 & 0x1263;
    } catch (NoSuchFieldError e) {}
    try {
      switchMap[EntryKind.FOURTH.ordinal()] = 0x225 & ~0x1b2b;
    } catch (NoSuchFieldError e) {}
    try {
      switchMap[EntryKind.FIFTH.ordinal()] = 0x2605 & ~0x7f7a;
    } catch (NoSuchFieldError e) {}
    try {
      switchMap[EntryKind.SIXTH.ordinal()] = 0x2c1e & 0x50c6;
    } catch (NoSuchFieldError e) {}
    try {
      switchMap[EntryKind.SEVENTH.ordinal()] = 0x2307 & ~0x7fa8;
    } catch (NoSuchFieldError e) {}
    try {
      switchMap[EntryKind.EIGHTH.ordinal()] = 0x6a & ~0x7bf6;
    } catch (NoSuchFieldError e) {}
    try {
      switchMap[EntryKind.NINTH.ordinal()] = ~0x7f74 & 0x1409;
    } catch (NoSuchFieldError e) {}
    try {
      switchMap[EntryKind.TENTH.ordinal()] = 0xee & 0x41a;
    } catch (NoSuchFieldError e) {}
    try {
      switchMap[EntryKind.ELEVENTH.ordinal()] = 0x2edf & 0x100b;
    } catch (NoSuchFieldError e) {}
  }
}
