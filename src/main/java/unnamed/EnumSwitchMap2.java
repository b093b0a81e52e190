/*
 * Builds a table that turns each OptionKind ordinal into a small case number, so code can branch
 * on switchMap[kind.ordinal()]. The static initializer fills it once at class load, and each
 * assignment sits in its own try, so an OptionKind constant missing at runtime leaves its slot at
 * 0 rather than stopping the class from loading.
 */
package unnamed;

public class EnumSwitchMap2
{
  public MeshHandle mesh;
  public SlotItemsHandle slotItems;
  public SpriteHandle sprite;
  public BlockEntityHandle blockEntity;
  /**
   * Sized to every OptionKind constant; ordinals not assigned below stay 0.
   */
  public static int[] switchMap = new int[OptionKind.values().length];

  // Maps each OptionKind ordinal to its case number; constants missing at runtime are skipped.
  static {
    try {
      // Each mask works out to the constant's position: FIRST gets 1, SECOND 2, and so on up to
      // ELEVENTH with 11. An unset slot's 0 therefore matches no case.
      switchMap[OptionKind.FIRST.ordinal()] = 0x1a8b & 0x511;
    } catch (NoSuchFieldError e) {}
    try {
      switchMap[OptionKind.SECOND.ordinal()] = 0x3322 & ~0x3ff9;
    } catch (NoSuchFieldError e) {}
    try {
      switchMap[OptionKind.THIRD.ordinal()] = 0x4407 & 0x1263;
    } catch (NoSuchFieldError e) {}
    try {
      switchMap[OptionKind.FOURTH.ordinal()] = 0x225 & ~0x1b2b;
    } catch (NoSuchFieldError e) {}
    try {
      switchMap[OptionKind.FIFTH.ordinal()] = 0x2605 & ~0x7f7a;
    } catch (NoSuchFieldError e) {}
    try {
      switchMap[OptionKind.SIXTH.ordinal()] = 0x2c1e & 0x50c6;
    } catch (NoSuchFieldError e) {}
    try {
      switchMap[OptionKind.SEVENTH.ordinal()] = 0x2307 & ~0x7fa8;
    } catch (NoSuchFieldError e) {}
    try {
      switchMap[OptionKind.EIGHTH.ordinal()] = 0x6a & ~0x7bf6;
    } catch (NoSuchFieldError e) {}
    try {
      switchMap[OptionKind.NINTH.ordinal()] = ~0x7f74 & 0x1409;
    } catch (NoSuchFieldError e) {}
    try {
      switchMap[OptionKind.TENTH.ordinal()] = 0xee & 0x41a;
    } catch (NoSuchFieldError e) {}
    try {
      switchMap[OptionKind.ELEVENTH.ordinal()] = 0x2edf & 0x100b;
    } catch (NoSuchFieldError e) {}
  }
}
