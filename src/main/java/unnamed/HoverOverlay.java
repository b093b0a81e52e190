/*
 * A widget that draws a texture from its style at its top-left corner, with alpha taken from a
 * color blend chosen by whether the pointer is over it. When the pointer is inside, it also draws
 * a label box to its left holding the style's upper-cased name.
 */
package unnamed;

public class HoverOverlay extends AbstractWidget2 {
    public RenderHost renderer;

    public ColorBlend backgroundColor;
    public RealmsServerInfo style;
    public HoverState hoverState;

    public HoverOverlay(AbstractWidget2 parent, RealmsServerInfo style) {
        super(parent);
        this.backgroundColor = new ColorBlend(0x80FFFFFF, -1);
        this.style = style;
    }

    @Override
    public void onDispose() {
    }

    @Override
    public void onTick() {
    }

    @Override
    public void onKey(char c, int i) {
    }

    @Override
    public void onActivate() {
    }

    @Override
    public void onHover(float mx, float my, boolean hovering) {
        // The blend gets true only when hovering is set and the point lies inside, so hovering
        // alone does not change the alpha.
        GameClient.getRenderer().getDrawer().drawTexture(this.left, this.top, this.style.getNameHash(), this.style.getCompatibilityColor(), ColorBits.normalizedAlpha(this.backgroundColor.mix(hovering && this.contains2(mx, my))));
        if (this.contains2(mx, my)) {
            FontRenderer fr = SizeRegistry.getFontRenderer();
            // The box sits left of the widget by the upper-cased name hash's width plus a fixed
            // margin, and is that width plus 7 wide and boxHeight tall.
            AbstractOverlayScreen.drawBox(this.left - 0.8452381F * 10.647887F - fr.getStringWidth(this.style.getNameHash().toUpperCase()) - 0.3838384F * 15.631578F, this.top + 1.0F, fr.getStringWidth(this.style.getNameHash().toUpperCase()) + 7, this.boxHeight, 4.1951222F * 0.95348835F, 0x80000000);
            fr.drawString(this.style.getName().toUpperCase(), this.left - 1.617647F * 6.8F - fr.getStringWidth(this.style.getNameHash().toUpperCase()), this.top + 0.031746034F * 94.49999F, -1);
        }
    }

    public RealmsServerInfo getStyle() {
        return this.style;
    }
}
