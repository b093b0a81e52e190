/*
 * A text label widget that draws a box with centred, shadowed text. The constructor cleans the
 * text and fixes the width (slowDown) from the font, onHover draws the box and text, and
 * drawCentered places it using that width.
 */
package unnamed;

public class LabelWidget2 extends Widget2 {
   public String text;
   public float verticalOffset;
   public PieceRules parentWidget;
   public FontRenderer fontRenderer;
   public ModeSwitchTable layout;
   public boolean enabled;
   public ColorBlend colors = new ColorBlend(540752699, 553648127);
   public ComponentList textureSet;

   public LabelWidget2(AbstractWidget2 parent, String label) {
      this(parent, label, SizeRegistry.getFontRenderer());
   }

   public LabelWidget2(AbstractWidget2 parent, String label, FontRenderer fr) {
      super(parent);
      // The text has one string replaced by another and is then trimmed; setText applies the same
      // cleanup.
      this.text = label.replace(ClientStrings.STRINGS[5], ClientStrings.STRINGS[81]).trim();
      this.fontRenderer = fr;
      // The width is a padding of about 16 (2.813187 × 5.6875) plus the pixel width of the initial
      // text, and setText leaves it unchanged.
      this.slowDown = 2.813187F * 5.6875F + fr.getStringWidth(this.text);
   }

   @Override
   public void onHover(float hoverY, float prevHoverY, boolean focused) {
      // colors.mix receives true when the label is enabled, or when it is focused and the hover
      // point lies inside it.
      AbstractScreen.drawLayeredBox(this.posX, this.posY, this.slowDown, this.height, 0.7586207F * 5.2727275F, 0, 547529378, this.colors.mix(!this.enabled && (!focused || !this.contains2(hoverY, prevHoverY)) ? false : true));
      float textHeight = this.fontRenderer.getFontHeight();
      // Shadow pass, offset by one pixel
      this.fontRenderer.render(this.text, this.posX + this.slowDown / 2.0F + 1.0F, this.posY + this.height / 2.0F - textHeight + 1.0F - this.verticalOffset, 536870912);
      // When the label is hovered and focused, the main text uses a different colour from its idle
      // colour.
      this.fontRenderer.render(this.text, this.posX + this.slowDown / 2.0F, this.posY + this.height / 2.0F - textHeight - this.verticalOffset, this.contains2(hoverY, prevHoverY) && focused ? -4275267 : -1765882947);
   }

   @Override
   public void onKey(char unusedChar, int keyCode) {
   }

   public void drawCentered(float x, float y) {
      // Keeps the existing width and sets the height to about 16 (5.023256 × 3.1851852).
      super.setBounds(x, y, this.slowDown, 5.023256F * 3.1851852F);
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public void setText(String text) {
      this.text = text.replace(ClientStrings.STRINGS[5], ClientStrings.STRINGS[81]).trim();
   }

   @Override
   public void onActivate() {
   }

   @Override
   public void onDispose() {
   }

   public void setVerticalOffset(float offset) {
      this.verticalOffset = offset;
   }

   /** The text's lift, under the name the list screens set it by. */
   public void setScale(float offset) {
      this.setVerticalOffset(offset);
   }

   @Override
   public void onUpdate() {
   }

   public String getText() {
      return this.text;
   }
}
