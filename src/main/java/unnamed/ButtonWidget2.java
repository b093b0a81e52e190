package unnamed;

public class ButtonWidget2 extends GuiButton {

    public Skin background;
    public TaskState texture;
    public WidgetHighlight highlight;
    public StyleHolder label;
    public ClassFilter activeBrush;
    public SortMode clickSound;
	/**
	 * Starts false, because the two masked constants share no set bits.
	 */
	public boolean hovered = (0x2368 & 0x5015) != 0;

    public ButtonWidget2(final int x, final int y, final int width) {
        super(x, y, width, 0x1014 & ~0x57CB, 0x1D & 0x856, ClientStrings.STRINGS[0x4027 & ~0x5FBA]);
    }
    
    @Override
    public void render(final ParticleApi theRenderer, final int mouseX, final int mouseY) {
        if (this.visible) {
            theRenderer.getTextureManager().bindTexture(GuiButton.texture);
            // Opaque white, so the texture is drawn untinted.
            GlStateCache.setColor(1.0f, 1.0f, 1.0f, 1.0f);
            // Right and bottom edges are exclusive, so mouseX equal to x + buttonWidth counts as
            // outside.
            final boolean mouseInsideWidget = ((mouseX >= this.x) & ((mouseY >= this.y) & (mouseX < this.x + this.buttonWidth)) & (mouseY < this.y + this.buttonHeight));
            // Only zero versus non-zero matters below; non-zero means the mouse is inside.
            final int buttonState = mouseInsideWidget ? (0x4497 & ~0x67FE) : (0x1EB0 & ~0x7FFF);
            ButtonSprites sprites;
            // The hovered flag comes from setHovered, not the mouse, and picks the active sprites;
            // disabled beats mouse-over.
            if (this.hovered) {
                if (!this.active) {
                    sprites = ButtonSprites.activeDisabled;
                }
                else if (buttonState != 0) {
                    sprites = ButtonSprites.activeHovered;
                }
                else {
                    sprites = ButtonSprites.active;
                }
            }
            else if (!this.active) {
                sprites = ButtonSprites.disabled;
            }
            else if (buttonState != 0) {
                sprites = ButtonSprites.hovered;
            }
            else {
                sprites = ButtonSprites.normal;
            }
            this.drawTexturedQuad(this.x, this.y, sprites.getU(), sprites.getV(), this.buttonWidth, this.buttonHeight);
        }
    }
    
    public boolean getHovered() {
        return this.hovered;
    }
    
    public void setHovered(final boolean hovered) {
        this.hovered = hovered;
    }
}
