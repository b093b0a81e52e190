package unnamed;

/**
 * Draws a centered line of text on a layered box. When focused and enabled, it also shows a
 * blinking cursor. tick advances tickCount, which onHover reads to time the cursor, and onHover
 * does all the drawing. The box colors come from the two ColorBlend fields, chosen by whether the
 * label is enabled or under the pointer. Incoming text may be sanitised by replacing one table
 * string with another and trimming. drawBox, renderAt, contains and setListener only forward to
 * base-class steps.
 */
public class TextLabel extends AbstractWidget2 {
   public String text;
   public ColorBlend textColor;
   public ColorBlend disabledColor;
   public FontRenderer fontRenderer;
   public int borderColor;
   public boolean enabled;
   public InteractionFilter listener;
   public float yOffset;
   public FileEntry entry;
   public boolean focused;
   public int tickCount;
   public WidgetBinding binding;

   public void setTextSanitized(String text, boolean raw) {
      // When raw is true the text is stored as given. Otherwise the replace-and-trim runs, which
      // throws NullPointerException on null text.
      this.text = raw?text:text.replace(ClientStrings.STRINGS[0x2415 & 0x1065], ClientStrings.STRINGS[0x151 & 0x3c51]).trim();
   }

   @Override
   public void onKey(char typedChar, int keyCode) {
   }

   public void setText(String text) {
      // The flag evaluates to false, so this overload always sanitises.
      this.setTextSanitized(text, (~0x3bbb & 0x2088) != 0);
   }

   public void setText(String text, boolean raw) {
      this.setTextSanitized(text, raw);
   }

   public void setFocused(boolean focused) {
      this.focused = focused;
   }

   public boolean isFocused() {
      return this.focused;
   }

   public TextLabel(AbstractWidget2 parent, String text) {
      this(parent, text, SizeRegistry.largeBoxFont);
   }

   @Override
   public void tick() {
      // Adds 1 per tick. onHover divides the count by 6 and takes %2, so the cursor shows for
      // ticks 0 to 5, hides for 6 to 11, and so on.
      this.tickCount += ~0x6bca & 0x43;
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   public void setTextColor(ColorBlend textColor) {
      this.textColor = textColor;
   }

   @Override
   public void onActivate() {
   }

   public TextLabel(AbstractWidget2 parent, String text, FontRenderer fontRenderer) {
      // The flag evaluates to true, so the shorter constructors sanitise by default. Note that
      // this flag means "sanitise", the opposite of the raw flag in setTextSanitized.
      this(parent, text, fontRenderer, (0x2001 & 0x9a5) != 0);
   }

   public void setDisabledColor(ColorBlend disabledColor) {
      this.disabledColor = disabledColor;
   }

   @Override
   public void onHover(float mouseX, float mouseY, boolean mouseActive) {
      // Both blends receive true when the label is enabled or the active pointer lies inside it
      // (contains2), and false otherwise.
      int fillColor = this.textColor.mix(this.enabled || mouseActive && this.contains2(mouseX, mouseY)?(0x10b9 & ~0x5dfa) != 0:(~0x7eff & 0x263) != 0);
      int outlineColor = this.disabledColor.mix(this.enabled || mouseActive && this.contains2(mouseX, mouseY)?(~0x5abe & 0x209) != 0:(0x218 & 0x3d01) != 0);
      AbstractOverlayScreen.drawLayeredBox(this.left, this.top, this.width, this.maxWidth, 4.5185184F * 0.8852459F, fillColor, 0x68ffffff & 0x33ffffff, outlineColor);
      // Vertical text position is top + maxWidth/2 - fontHeight + yOffset. maxWidth is also the
      // height passed to drawLayeredBox.
      float fontHeight = this.fontRenderer.getHeight();
      // drop shadow, one pixel down and right of the label
      FontRenderer shadowRenderer = this.fontRenderer;
      StringBuilder label = (new StringBuilder()).append(this.text);
      String cursor;
      // Worked example: tickCount 7 gives 7/6 = 1 and 1 % 2 = 1, so the second cursor string is
      // used.
      if(this.focused && this.enabled && this.tickCount / (0xb1e & 0x2066) % (0x2142 & 0x492) == 0) {
         cursor = ClientStrings.STRINGS[0x2314 & 0x4755];
      } else {
         cursor = ClientStrings.STRINGS[0x87 & ~0x7282];
      }

      // Centering subtracts half the width of the text alone, without the cursor, so the label
      // does not shift as the cursor blinks. The +1.0F on x and y offsets the shadow.
      shadowRenderer.drawString(label.append(cursor).toString(), this.left + this.width / 2.0F + 1.0F - this.fontRenderer.getStringWidth(this.text) / 2.0F, this.top + this.maxWidth / 2.0F - fontHeight + 1.0F + this.yOffset, 0x60000210 & 0x30040009);
      FontRenderer textRenderer = this.fontRenderer;
      // A fresh builder is needed because the cursor was already appended to the first one.
      label = (new StringBuilder()).append(this.text);
      if(this.focused && this.enabled && this.tickCount / (~0x6fd1 & 0x4f16) % (0x6002 & 0xa7) == 0) {
         cursor = ClientStrings.STRINGS[0x4316 & 0x3754];
      } else {
         cursor = ClientStrings.STRINGS[0x77 & 0x7085];
      }

      // Drawn after the shadow so the main text lies on top of it, in borderColor.
      textRenderer.drawString(label.append(cursor).toString(), this.left + this.width / 2.0F - this.fontRenderer.getStringWidth(this.text) / 2.0F, this.top + this.maxWidth / 2.0F - fontHeight + this.yOffset, this.borderColor);
   }

   public TextLabel(AbstractWidget2 parent, String text, FontRenderer fontRenderer, boolean sanitize) {
      super(parent);
      this.textColor = new ColorBlend(0x68a5b725 & 0x42772525, 0x4625e525 & 0x403525e5);
      this.disabledColor = new ColorBlend(0x60ffffff & 0x22ffffff, 0x45ffffff & 0x47ffffff);
      this.borderColor = ~0x413040 & ~0x13c02;
      this.yOffset = 0.0F;
      // With sanitize true, the same replace-and-trim as setTextSanitized runs.
      this.text = sanitize?text.replace(ClientStrings.STRINGS[0x845 & 0x6187], ClientStrings.STRINGS[0xf1 & ~0x7bac]).trim():text;
      this.fontRenderer = fontRenderer;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public String getText() {
      return this.text;
   }

   public void setYOffset(float yOffset) {
      this.yOffset = yOffset;
   }

   public void setBorderColor(int borderColor) {
      this.borderColor = borderColor;
   }

   @Override
   public void onDispose() {
   }

   /** The names the screens call the base widget's steps by: place (drawBox, renderAt), draw, hit test and click listener. */
   public void drawBox(float x, float y, float width, float height) {
      // drawBox and the four-float renderAt only set bounds; the boolean renderAt draws.
      this.setBounds(x, y, width, height);
   }

   public void renderAt(float x, float y, float width, float height) {
      this.setBounds(x, y, width, height);
   }

   public void renderAt(float mouseX, float mouseY, boolean over) {
      this.draw(mouseX, mouseY, over);
   }

   public boolean contains(float x, float y) {
      return this.contains2(x, y);
   }

   public void setListener(FloatFloatIntAcceptor listener) {
      this.setClickListener(listener);
   }
}
