package unnamed;

public class LabelWidget extends ToggleWidget {
  public TileUpdateTask tileUpdateTask;
  public GlyphSet glyphSet;
  public CoordinateKey coordinateKey;
  public int offsetY;
  public int lineIndex;
  public ChatFormatting2 textColor;
  public MapItemScreen screen;
  public MobSettings labelStyle;

  @Override
  public void setPosition(int x, int y) {
    // lineIndex must be a valid index into Potion.potionTypes; the constructor indexes the same
    // array, so a bad value fails there first.
    String text = LocalizationHolder.format(Potion.potionTypes[lineIndex].getTranslationKey(), new Object[0]);
    if (offsetY >= 3 && lineIndex != Potion.regeneration.id)
      text += StringTable.strings[497];
    MapItemScreen.drawText(screen, text, x, y);
  }

  /**
   * Worked example: icon index 10 gives u = 10 % 8 * 18 = 36 and v = 198 + 1 * 18 = 216.
   */
  public LabelWidget(MapItemScreen parent, int x, int y, int width,
                     int lineIndex, int offsetY) {
    // icon texture coordinates: eight 18px icons per row, rows starting at v = 198
    super(x, y, width, LabelDefaults.DEFAULT_HEIGHT,
            Potion.potionTypes[lineIndex].getIconIndex() % 8 * 18,
            198 + Potion.potionTypes[lineIndex].getIconIndex() / 8 * 18);
    this.screen = parent;
    this.lineIndex = lineIndex;
    this.offsetY = offsetY;
  }

  /** Whether this effect is the one chosen, so clicking it again does nothing. */
  public boolean isHidden() {
    return this.isEnabled();
  }

  public void setSelected(boolean selected) {
    this.setEnabled(selected);
  }
}
