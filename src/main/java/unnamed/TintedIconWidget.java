/*
 * Draws an icon centred in the widget box over a radial blob background, with colours chosen from
 * ColorBlend pairs by hover and disabled state. The setters change the colours, icon, scale, tint
 * and visibility that the next onHover call uses, and onHover does all the drawing. The key,
 * activate, tick and dispose hooks do nothing.
 */
package unnamed;

public class TintedIconWidget extends AbstractWidget2 {

   public ResourceLocation icon;
   public IconSprite sprite;
   public boolean disabled;
   public boolean visible = (~0xfbf3 & 0x31cc) != 0;
   public float scale = 1.0F;
   public boolean tinted = (0x1969 & 0x12) != 0;
   public ColorBlend borderColor;
   public Keyframe overlay;
   public VertexStream callback;
   public ColorBlend backgroundColor;


   @Override
   public void onKey(char typedChar, int keyCode) {}

   public void setBackgroundColor(ColorBlend color) {
      backgroundColor = color;
   }

   @Override
   public void onHover(float mouseX, float mouseY, boolean active) {
      if(visible) {
         // The flag passed to mix changes when the widget is disabled, or when the cursor is over
         // it while active, so those states take the other colour of the pair.
         AbstractScreen.drawRadialBlob(x, y, width, height, 0.23943663F * 18.794117F, backgroundColor.mix(!disabled && (!active || !contains(mouseX, mouseY))?(0x4206 & 0x1c01) != 0:(0x28a5 & 0x4b) != 0));
      }

      int color = borderColor.mix(contains(mouseX, mouseY) && active?(0x5501 & 0x2021) != 0:(0x2822 & ~0x3fff) != 0);
      // The icon size grows linearly with scale, so a scale of 2 doubles it.
      float size = 1.0634921F * 7.522388F * scale;
      if(tinted) {
         // With tinting on, the chosen border colour is split into normalized channels and applied
         // as the GL colour. Otherwise the icon is drawn white at partial alpha.
         GlStateCache.setColor(ColorBits.normalizedRed(color), ColorBits.normalizedGreen(color), ColorBits.normalizedBlue(color), ColorBits.normalizedAlpha(color));
      } else {
         GlStateCache.setColor(1.0F, 1.0F, 1.0F, 0.43448278F * 1.3809524F);
      }

      // Icon is drawn centred inside the widget bounds
      AbstractScreen.drawTextureFrame(icon, x + width / 2.0F - size / 2.0F, y + height / 2.0F - size / 2.0F, size, size);
   }

   @Override
   public void onActivate() {}

   public TintedIconWidget(AbstractWidget2 parent, ResourceLocation iconLocation) {
      super(parent);
      // Both colour pairs are created here because onHover reads them without a null check.
      // Passing null to a colour setter would make drawing fail.
      borderColor = new ColorBlend(0xdaffffff & 0x51ffffff, 0xefffffff & 0xafffffff);
      backgroundColor = new ColorBlend(0x24ffffff & 0xf1ffffff, 0x56ffffff & 0x50ffffff);
      icon = iconLocation;
   }

   public void setVisible(boolean shown) {
      visible = shown;
   }

   @Override
   public void tick() {}

   public void setIcon(ResourceLocation iconLocation) {
      icon = iconLocation;
   }

   public void setDisabled(boolean off) {
      disabled = off;
   }

   /** Swaps the icon, as the group list's member toggle shows whether the member is in the group. */
   public void setTinted(ResourceLocation iconLocation) {
      this.setIcon(iconLocation);
   }

   /** Places the button in the given box, as the screens lay it out. */
   public void drawBox(float x, float y, float width, float height) {
      this.setBounds(x, y, width, height);
   }

   /** Runs the click listener, as a parent entry forwards a click to it. */
   public boolean onClick(float x, float y, int button) {
      return this.handleClick(x, y, button);
   }

   public void setTinted(boolean useTint) {
      tinted = useTint;
   }

   public void setScale(float iconScale) {
      scale = iconScale;
   }

   public ResourceLocation getIcon() {
      return icon;
   }

   @Override
   public void onDispose() {}

   public void setBorderColor(ColorBlend color) {
      borderColor = color;
   }
}
