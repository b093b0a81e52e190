/*
 * A toggle widget for a BooleanConfigOption. Each click flips the option's value. Drawing puts
 * down a label, a box 10 by 10 that takes a highlight colour only while hovered with the pointer
 * inside, and a line, plus a texture when the value is true.
 */
package unnamed;

public class PlayerModel2 extends NamedWidget {
   public ToggleRenderer toggleRenderer;
   public HoverState hoverState;
   public WidgetTheme theme;
   public ClickHandler clickHandler;

   @Override
   public void onLayoutComplete() {
   }

   @Override
   public void renderAt(float x, float y, float z) {
      super.renderAt(x, y, z, this.getMaxWidth());
   }

   @Override
   public float getMaxWidth() {
      // The width is 0 when the option's enabled check passes, and otherwise 8.931034 × 1.5675676
      // = 14.
      return ((BooleanConfigOption)this.style).getEnabledCheck().getAsBoolean()?0.0F:8.931034F * 1.5675676F;
   }

   public PlayerModel2(BooleanConfigOption option, AbstractWidget2 parent) {
      super(option, parent);
      // The listener inverts the current value on every click and always returns true.
      this.setClickListener((mouseX, mouseY, button) -> {
         option.setValue(Boolean.valueOf(!option.getValue().booleanValue()));
         return true;
      });
   }

   @Override
   public void onStart() {
   }

   /** The setting widgets' hook under the name NamedWidget declares it. */
   @Override
   public boolean isEnabled() {
      return this.onStop();
   }

   @Override
   public boolean onStop() {
      return true;
   }

   @Override
   public void onHover(float mouseX, float mouseY, boolean hovered) {
      // The label offsets work out to x+20 and y+1.5. The texture for a true value is drawn at
      // x+2, y+3.5, and its first argument is 3.
      GameServices.getFontRenderer().drawString(((BooleanConfigOption)this.style).getEyeHeight(), this.x + 60.0F * 0.33333334F, this.y + 1.6034483F * 0.9354839F, ~0x1e2f41 & ~0x2e1e00);
      AbstractScreen.drawTexture(this.x, this.y + 2.0F, 44.705883F * 0.2236842F, 1.4285715F * 7.0F, 6.538461F * 0.7647059F, hovered && this.isInside(mouseX, mouseY)?~0x6a03 & ~0xb06300:0xaaef94fd & 0xea5f9efc, true, true, true, true);
      AbstractScreen.drawLine(this.x + 1.0F, this.y + 1.5F * 2.0F, 13.73913F * 0.5822785F, 2.1176472F * 3.7777777F, 9.888889F * 0.252809F, 0x35ffffff, true, true, true, true);
      if(((BooleanConfigOption)this.style).getValue().booleanValue()) {
         GlStateCache.setColor(1.0F, 1.0F, 1.0F, 1.0F);
         AbstractScreen.drawTexture(new ResourcePath(ButtonList.STRINGS[0x18e & ~0x7331]), 9.666667F * 0.31034482F, this.x + 2.0F, this.y + 65.0F * 0.053846154F);
      }

   }

   @Override
   public void onKey(char typedChar, int keyCode) {
   }

   @Override
   public void onDispose() {
   }
}
