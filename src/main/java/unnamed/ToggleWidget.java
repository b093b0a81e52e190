/*
 * A 22-by-22 toggle button. It draws a background chosen by its visible, enabled and hovered
 * state, then an 18-by-18 icon from its own texture on top.
 */
package unnamed;

public class ToggleWidget extends GuiButton {

  public ModelEntity model;
 public boolean enabled;
 public int innerPadding;
 public NbtRefHolder nbtRef;
 public WeightedValue weightedValue;
  public int outerPadding;
 public ResourceLocation location;
  public boolean isEnabled() {
    return this.enabled;
   }
  public void setEnabled(boolean b) {
    this.enabled = b;
   }
  /** Draws the hovered button's tooltip at the mouse position; a plain toggle has none. */
  public void setPosition(int x, int y) {
   }
  public ToggleWidget(int x, int y, int z, ResourceLocation location, int outerPadding, int innerPadding) {
    // The button size is fixed at 22 by 22. The x, y and z arguments go to the parent unchanged.
    super(x, y, z, 22, 22, Messages.STRINGS[5]);
    this.location = location;
    this.outerPadding = outerPadding;
    this.innerPadding = innerPadding;
   }

  @Override
  public void renderWidget(ParticleApi matrixStack, int mouseX, int mouseY) {
    if (this.active) {
      matrixStack.getTextureManager().bindTexture(MapItemScreen.getInstance());
      GlStateCache.color(1.0F, 1.0F, 1.0F, 1.0F);
      // The hover test includes the left and top edges and excludes the right and bottom ones.
      this.hovered = mouseX >= this.x && mouseY >= this.y && mouseX < this.x + this.buttonWidth && mouseY < this.y + this.buttonHeight;
      int textureV = 219;
      int textureU = 0;
      // shift the background texture by state: inactive, toggled on or hovered
      if (!this.visible) {
        textureU += this.buttonWidth * 2;
       } else if (enabled) {
        textureU += this.buttonWidth * 1;
       } else if (this.hovered) {
        textureU += this.buttonWidth * 3;
       }
      this.fillRect(this.x, this.y, textureU, textureV, this.buttonWidth, this.buttonHeight);
      // The texture is rebound only when the icon's texture differs from the background's.
      if (!MapItemScreen.getInstance().equals(this.location)) {
        matrixStack.getTextureManager().bindTexture(this.location);
       }
      // The icon is drawn inset by 2 pixels. outerPadding and innerPadding serve as its texture u
      // and v.
      this.fillRect(this.x + 2, this.y + 2, this.outerPadding, this.innerPadding, 18, 18);
     }
   }
 }
