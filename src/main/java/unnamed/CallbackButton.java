/*
 * Toggle widget bound to a BooleanConfigOption. A click flips the option and then runs an optional
 * callback. Drawing paints a label bar, a filled rounded box and an outline, plus a texture only
 * while the option is true. Its width drops to zero while the option's condition holds, and
 * renderAt passes that width to setBounds.
 */
package unnamed;

public class CallbackButton extends NamedWidget {
   public Runnable callback;
   public EllipsoidOreFeature oreFeature;

   public CallbackButton(BooleanConfigOption option, AbstractWidget2 parent) {
      super(option, parent);
      this.setClickListener((mouseX, mouseY, button) -> {
         // Negates getPendingOrValue rather than a committed value, so it flips whatever the
         // widget currently shows.
         option.setValue(Boolean.valueOf(!option.getPendingOrValue().booleanValue()));
         // The callback is optional and runs after the value is set, so it sees the new state.
         if (this.callback != null) {
            this.callback.run();
         }

         // Always reports the click as handled.
         return true;
      });
   }

   @Override
   public float getMaxWidth() {
      // While the option's condition is true the width is 0, which collapses the widget; otherwise
      // it uses a fixed width.
      return ((BooleanConfigOption)this.getStyle()).getCondition().getAsBoolean() ? 0.0F : 1.6363636F * 8.555555F;
   }

   @Override
   public void onTick() {
   }

   @Override
   public void draw(float mouseX, float mouseY, boolean hovered) {
      SizeRegistry.getOverlay().drawVerticalBar(((BooleanConfigOption)this.style).getKey(), this.x + 1.8571428F * 7.0F, this.y + 2.5F * 0.6F, 0xFFC1C0BE);
      // The fill is opaque only when hovered and the pointer is inside the bounds; otherwise the
      // same colour is drawn with alpha 0xAA.
      AbstractOverlayScreen.drawRoundedRect(
         this.x,
         this.y + 2.0F,
         0.35714287F * 22.4F,
         33.0F * 0.24242425F,
         13.666667F * 0.29268292F,
         hovered && this.contains(mouseX, mouseY) ? 0xFF4F94FC : 0xAA4F94FC,
         true,
         true,
         true,
         true
      );
      AbstractOverlayScreen.drawRoundedOutline(
         this.x + 1.0F,
         this.y + 0.2777778F * 10.799999F,
         0.36842105F * 16.285715F,
         9.777778F * 0.6136364F,
         2.0F,
         0x35FFFFFF,
         true,
         true,
         true,
         true
      );
      // Resetting the colour to opaque white first keeps the texture from being tinted by an
      // earlier colour call.
      if (((BooleanConfigOption)this.style).getPendingOrValue()) {
         GlStateCache.setColor(1.0F, 1.0F, 1.0F, 1.0F);
         AbstractOverlayScreen.drawTexture(
            new ResourceLocation(LookupStrings.strings[142]),
            2.9375F * 1.0212766F,
            this.x + 1.0F,
            this.y + 0.8378378F * 2.983871F
         );
      }
   }

   @Override
   public void onKey(char character, int keyCode) {
   }

   /**
    * Replaces any earlier callback; passing null turns it off.
    */
   public void setCallback(Runnable callback) {
      this.callback = callback;
   }

   @Override
   public boolean isEnabled() {
      return true;
   }

   @Override
   public void renderAt(float posX, float posY, float delta) {
      // Passes getMaxWidth as the width, so a hidden toggle gets zero width in the layout.
      super.setBounds(posX, posY, delta, this.getMaxWidth());
   }

   @Override
   public void onDispose() {
   }

   @Override
   public void onActivate() {
   }
}
