/*
 * Draws a text label centred on an inset box whose fill comes from a two-value blend, chosen by
 * whether the widget is enabled or is hovered with the mouse over it. Text is normalized by a
 * replace and a trim both at construction and in setText. Update, dispose, activate and key events
 * do nothing.
 */
package unnamed;

public class TextWidget2 extends AbstractWidget2 {

   public String text;
   public FontRenderer renderer;
   /**
    * This default is always replaced by the grey pair in the three-argument constructor, which the
    * two-argument one also reaches.
    */
   public ColorBlend color = new ColorBlend(0x20ffffff, 0x45ffffff);
   public boolean enabled;
   public TimedTaskNode layout;
   public TextStyle style;
   public ModelRenderer4 parent6;

   @Override 
   public void onHover(float mouseX, float mouseY, boolean hovered) {
      AbstractOverlayScreen.drawInsetBox(this.left, this.top, this.width, this.maxWidth, this.color.mix(this.enabled || hovered && this.isMouseOver(mouseX, mouseY)));
      // 0.765f / 0.765f is 1, so the text's y is the box's vertical middle minus line height plus
      // one; maxWidth serves as the box height here and in drawInsetBox.
      float offset = this.renderer.getLineHeight() + 0.765f / 0.765f;
      this.renderer.drawText(this.text, this.left + this.width / 2.0F, this.top + this.maxWidth / 2.0F - offset, 0xFFBEC3BD);
   }

   public String getText() {
      return this.text;
   }

   @Override 
   public void onUpdate() {
   }

   @Override 
   public void onDispose() {
   }

   @Override 
   public void onActivate() {
   }

   @Override 
   public void onKey(char chr, int keyCode) {
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public TextWidget2(AbstractWidget2 parent1, String text) {
      // Defaults the renderer to the one SizeRegistry.getTallBox returns.
      this(parent1, text, SizeRegistry.getTallBox());
   }

   public TextWidget2(AbstractWidget2 parent2, String text, FontRenderer renderer) {
      super(parent2);
      // Same normalization as setText, so text set by either path is handled alike.
      this.text = text.replace(StringPool.STRINGS[5], StringPool.STRINGS[81]).trim();
      this.renderer = renderer;
      this.color = new ColorBlend(0x20909090, 0x45909090);
   }

   public void setText(String text) {
      this.text = text.replace(StringPool.STRINGS[5], StringPool.STRINGS[81]).trim();
   }
}
