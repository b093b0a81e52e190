/*
 * Draws a toggle button by choosing one cell of the scroll bar texture. The column shows whether
 * the button is hidden or hovered, and the row shows whether it is toggled.
 */
package unnamed;

public class ToggleWidget4 extends GuiButton
{
    public TextComponent label;
    public boolean toggled;
    
    public ToggleWidget4(final int id, final int xPosition, final int yPosition, final boolean toggled) {
        // The two size arguments evaluate to 12 and 19, and the label is ClientStrings.STRINGS[5].
        super(id, xPosition, yPosition, 0x10C & 0x7A8D, ~0x3FEC & 0x29B3, ClientStrings.STRINGS[~0x7278 & 0x5005]);
        this.toggled = toggled;
    }
    
    @Override
    public void renderWidget(final ParticleApi controller, final int mouseX, final int mouseY) {
        if (this.active) {
            controller.getRenderer().bind(ContainerListScreen.getScrollBar());
            GlStateCache.setColor(1.0f, 1.0f, 1.0f, 1.0f);
            // The bounds are half-open, and the result is 1 inside and 0 outside.
            final int hovered = (mouseX >= this.x && mouseY >= this.y && mouseX < this.x + this.buttonWidth && mouseY < this.y + this.buttonHeight) ? (0x4009 & 0x1193) : (0x400 & ~0x3DBF);
            // The base cell is x 176, y 0. A hidden button moves two widths right. For example, a
            // hovered, untoggled button with buttonWidth 12 samples x 188, y buttonHeight.
            int textureY = 0x404 & 0x7831 & (26819 ^ 0x5C37);
            int textureX = 0x40F0 & 0x1B3;
            if (!this.visible) {
                textureX += this.buttonWidth * (0x4C02 & 0x177);
            }
            else if (hovered != 0) {
                textureX += this.buttonWidth;
            }
            if (!this.toggled) {
                textureY += this.buttonHeight;
            }
            this.drawTexturedQuad(this.x, this.y, textureX, textureY, this.buttonWidth, this.buttonHeight);
        }
    }
}
