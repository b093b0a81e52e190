/*
 * A clickable text button that draws a shaded box and a vertically centred label, with the label's
 * whitespace normalised on every write. The box shade comes from a ColorBlend and depends on
 * whether the button is disabled or the pointer is over it. The key, activate and close hooks do
 * nothing here.
 */
package unnamed;

public class TextButton3 extends AbstractWidget2 {
   public boolean disabled;
   public ObjMeshData host;
   public FontRenderer fontRenderer;
   public String text;
   public EmoteSlot renderHelper;
   public ColorBlend position;
   public UuidRegistry handler;
   public EnumOrdinalMap10 owner;
   public StructureFeature feature;
   public Object layout;

   @Override
   public void onClose() {
   }

   @Override
   public void onHover(float scaledMouseX, float scaledMouseY, boolean contains) {
      // The argument to mix is true when the button is disabled or the pointer is inside it, and
      // false only for an enabled button that is not hovered.
      int offset = this.position.mix(!(!this.disabled && (!contains || !this.contains2(scaledMouseX, scaledMouseY))));
      AbstractOverlayScreen.drawShadowBox((double)this.left, (double)this.top, (double)this.width, (double)this.maxWidth, 0.5F, offset, offset);
      // Centring example: with maxWidth 20 and font height 9, textHeight is 12, so y = top + 10 -
      // 6 = top + 4.
      float textHeight = (float)this.fontRenderer.getHeight() + 3.0F;
      // The label is drawn in -1 only while the pointer is inside; otherwise it uses the other
      // packed colour.
      this.fontRenderer.drawString(this.text, this.left + 4.0F, this.top + this.maxWidth / 2.0F - textHeight / 2.0F, contains && this.contains2(scaledMouseX, scaledMouseY) ? -1 : -1342177281);
   }

   public void setDisabled(boolean disabled) {
      this.disabled = disabled;
   }

   public TextButton3(AbstractWidget2 parent, String text, UuidRegistry handler) {
      // Uses SizeRegistry.getCornerBox() as the font renderer when the caller does not pass one.
      this(parent, text, SizeRegistry.getCornerBox(), handler);
   }

   @Override
   public void onKey(char type, int key) {
   }

   public UuidRegistry getHandler() {
      return this.handler;
   }

   public TextButton3(AbstractWidget2 parent, String text, FontRenderer fontRenderer, UuidRegistry handler) {
      super(parent);
      this.position = new ColorBlend(553648127, 1174405119);
      this.handler = handler;
      // A null text throws NullPointerException at replace; trim then removes leading and trailing
      // whitespace.
      this.text = text.replace(ClientStrings.STRINGS[5], ClientStrings.STRINGS[81]).trim();
      this.fontRenderer = fontRenderer;
      this.position = new ColorBlend(546345104, 1167102096);
   }

   @Override
   public void onActivate() {
   }

   public String getText() {
      return this.text;
   }

   public void setText(String text) {
      // Applies the same replace and trim as the constructor, so the stored label looks the same
      // however it was set.
      this.text = text.replace(ClientStrings.STRINGS[5], ClientStrings.STRINGS[81]).trim();
   }

   @Override
   public void onDispose() {
   }
}
