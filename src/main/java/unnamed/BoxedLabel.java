/*
 * A widget that shows one trimmed text string inside an input-style box, with a fill colour that
 * follows focus and hover. The constructor and setText clean text the same way. All drawing
 * happens in onHover, using the widget's own bounds.
 */
package unnamed;

public class BoxedLabel extends AbstractWidget2
{
    public String text;
    public TextFont font;
    public FontRenderer fontRenderer;
    public ResourceEntry2 border;
    public ColorBlend bounds = new ColorBlend(~0x26714f & ~0xea354f, ~0x82344 & ~0xb46204);
    public boolean focused;

    public void setFocused(boolean focused)
    {
        this.focused = focused;
    }

    public BoxedLabel(AbstractWidget2 parent, String label, FontRenderer fontRenderer)
    {
        super(parent);
        // Every occurrence of one table string is replaced with another before trimming, so
        // surrounding whitespace never reaches the stored label. A null label throws here.
        this.text = label.replace(ClientStrings.STRINGS[0x3485 & 0x65], ClientStrings.STRINGS[~0x76ae & 0x455]).trim();
        this.fontRenderer = fontRenderer;
    }

    public void setText(String value)
    {
        this.text = value.replace(ClientStrings.STRINGS[0x2305 & (~0x3ffa)], ClientStrings.STRINGS[0x3571 & 0x51]).trim();
    }

    @Override
    public void onClosed()
    {

    }

    @Override
    public void onHover(float mouseX, float mouseY, boolean hovered)
    {
        // The mix flag is false (0x3500 & 0x2a is 0) only when the box is unfocused and the mouse
        // is not inside it while hovered. Otherwise it is true (0x1035 & ~0x7e76 is 1), so focus
        // alone keeps the highlighted colour.
        AbstractOverlayScreen.drawInputBox(x, y, width, height, 2.7826087F * 1.796875F, 0x400 & 0x3881, ~0x84044 & ~0xbc6304, bounds.mix(!focused && (!hovered || !contains2(mouseX, mouseY)) ? (0x3500 & 0x2a) != 0 : (0x1035 & ~0x7e76) != 0));
        float lineHeight = fontRenderer.getLineHeight();
        // This pass is shifted one unit right and about 1.5 lower than the next one and uses
        // another colour, so the second draw lands over it. The offset uses fontRenderer's line
        // height, but drawing goes through the wide slot.
        SizeRegistry.getWideSlot().render(text, x + width / 2F + 1.0F, y + height / 2F - lineHeight + 1.3239436F * 1.1329788F, 0x26200000 & 0x3001c400);
        SizeRegistry.getWideSlot().render(text, x + width / 2F, y + height / 2F - lineHeight + 1.0F, ~0x12442 & ~0x403c00);
    }

    @Override
    public void onDispose()
    {
    }

    public String getText()
    {
        return text;
    }

    @Override
    public void onKey(char typedChar, int keyCode)
    {
    }

    @Override
    public void onActivate()
    {
    }

    public BoxedLabel(AbstractWidget2 parent, String label)
    {
        // Without a renderer argument, line height comes from SizeRegistry's tall box.
        this(parent, label, SizeRegistry.getTallBox());
    }

    /** setBounds under the name the profile screen places its widgets with. */
    public void drawBox(float x, float y, float width, float height)
    {
        this.setBounds(x, y, width, height);
    }
}
