/*
 * Lays out a SliderWidget3 to the right of the inherited label for a FloatOption and forwards
 * hover and clicks to it. While hovered, it paints a strip, two icons and two translucent ticks
 * around the slider. getMaxWidth returns 0 when the option's enabled supplier is true and 30
 * otherwise.
 */
package unnamed;

public class LabColorPanel extends NamedWidget {
  public WorldTaskHandler taskHandler;
  public SliderWidget3 colorRenderer;
  public ResourceLocation labelWidget;
  public ResourceLocation texture = new ResourceLocation(StringTable2.strings[0x62a7 & 0x824]);

  @Override
  public boolean isEnabled() {
    return false;
  }

  @Override
  public void renderAt(float x, float y, float width) {
    super.renderAt(x, y, width);

    // The constant products reduce to 3, 16, 3 and 14. The slider starts a third of the way in at
    // y + 16, fills the remaining two thirds, and is 14 high.
    this.colorRenderer.setBounds(x + width / (0.10344828f * 29.0f),

            y + 17.666666f * 0.9056604f,

            width - width / (3.875f * 0.7741935f),

            0.51648355f * 27.106382f);
  }

  @Override
  public void onKey(char chr, int modifier) {

  }

  @Override
  public void onDispose() {

  }

  @Override
  public void onDragStart() {

  }

  @Override
  public float getMaxWidth() {
    return ((FloatOption) this.getStyle()).getEnabledSupplier().getAsBoolean()
            ? 0.0f
            : 0.26415095f * 113.57143f;
  }

  @Override
  public void onHover(float x, float y, boolean leftDown) {
    // Opaque strip drawn at offsetY + 1.5.
    SizeRegistry.getRenderer().fillRect(((FloatOption) this.style).getX(),
            this.x,
            this.offsetY + 2.8448277f * 0.5272727f,
            0xFFC1C0BE);
    // Label icon at the slider's left edge, offsetY + 3, sized 7.5 by 7.5.
    AbstractOverlayScreen.drawTextureFrame(labelWidget, this.colorRenderer.getLeft(),
            this.offsetY + 0.65909094f * 4.551724f,
            6.4285717f * 1.1666666f,
            0.21428572f * 35.0f);
    // A 1-wide tick with alpha 0x60, from left + 3.5 to left + 4.5 and offsetY + 13 to offsetY +
    // 16.
    GuiRenderer.drawColoredRect(
            this.colorRenderer.getLeft() + 3.5f * 1f, this.offsetY + 0.5970149f * 21.775002f,
            this.colorRenderer.getLeft() + 24.75f * 0.18181819f,
            this.offsetY + (2.96875f * 5.389474f),
            0x60C1C0BE);
    // The second texture, 10 by 10, sits flush with the slider's right edge at offsetY + 2.
    AbstractOverlayScreen.drawTextureFrame(this.texture,
            this.colorRenderer.getLeft() + this.colorRenderer.getWidth()
                    - 4.259259f * 2.347826f,
            this.offsetY + 2.0f,
            16.27907f * 0.6142857f,
            6.5555553f * 1.5254238f);
    // Mirrors the left tick, from right - 3.5 to right - 4.5 over the same rows.
    GuiRenderer.drawColoredRect(
            this.colorRenderer.getLeft() + this.colorRenderer.getWidth() - 3.387097f * 1.0333333f,
            this.offsetY + 18.121212f * 0.7173913f,
            this.colorRenderer.getLeft() + this.colorRenderer.getWidth()
                    - 32.884617f * 0.1368421f,
            this.offsetY + 1.2253522f * 13.05747f,
            0x60C1C0BE);
    // Forwarded last so the slider paints over the decorations.
    this.colorRenderer.onHover(x, y, leftDown);
  }

  @Override
  public void onActivate() {

  }

  public LabColorPanel(FloatOption ctx, AbstractWidget2 parent) {
    super(ctx, parent);
    this.labelWidget = new ResourceLocation(StringTable2.strings[37]);
    this.colorRenderer = new SliderWidget3(ctx, this);
    this.style = ctx;

    // Clicks outside the slider return false and are left unhandled here.
    this.setClickListener((mouseX, mouseY, mouseButton) -> {
      if (this.colorRenderer.contains2(mouseX, mouseY)) {
        return this.colorRenderer.handleClick(mouseX, mouseY, mouseButton);
      }
      return false;
    });
  }
}
