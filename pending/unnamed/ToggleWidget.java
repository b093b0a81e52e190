package unnamed;

public class ToggleWidget extends AbstractWidget {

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
  public ToggleWidget(int x, int y, int z, ResourceLocation location, int outerPadding, int innerPadding) {
    super(x, y, z, 22, 22, Messages.STRINGS[5]);
    this.location = location;
    this.outerPadding = outerPadding;
    this.innerPadding = innerPadding;
   }

  /**
   * Inactive wins over toggled on, which wins over hover; with a 22-wide button a hovered,
   * enabled-off toggle reads from U=66, V=219.
   */
  @Override
  public void renderToggle(ParticleApi matrixStack, int mouseX, int mouseY) {
    if (this.hasBarrel) {
      matrixStack.getRenderState().bindTexture(MapItemScreen.getInstance());
      GlStateCache.color(1.0F, 1.0F, 1.0F, 1.0F);
      this.hovered = mouseX >= this.x && mouseY >= this.y && mouseX < this.x + this.buttonWidth && mouseY < this.y + this.buttonHeight;
      int textureV = 219;
      int textureU = 0;
      // shift the background texture by state: inactive, toggled on or hovered
      if (!this.active) {
        textureU += this.buttonWidth * 2;
       } else if (enabled) {
        textureU += this.buttonWidth * 1;
       } else if (this.hovered) {
        textureU += this.buttonWidth * 3;
       }
      this.drawTexturedQuad(this.x, this.y, textureU, textureV, this.buttonWidth, this.buttonHeight);
      // Rebinds only when the icon sheet differs from the background sheet bound above.
      if (!MapItemScreen.getInstance().equals(this.location)) {
        matrixStack.getRenderState().bindTexture(this.location);
       }
      // The icon is 18x18, inset 2 pixels inside the 22x22 button; outerPadding and innerPadding
      // serve as its texture U and V.
      this.drawTexturedQuad(this.x + 2, this.y + 2, this.outerPadding, this.innerPadding, 18, 18);
     }
   }
 }
