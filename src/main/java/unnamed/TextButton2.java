/*
 * Draws a bordered tile for a status effect that fades in along an ease-out curve started in
 * setBounds. With no item, only the empty box is drawn. Otherwise a harmful effect gets a scaled
 * texture region and any other effect gets its icon, followed by a border whose colour shows
 * whether the effect is active. Each layer's alpha adds a hover term to a base constant and is
 * multiplied by the curve's value. The input and lifecycle hooks do nothing.
 */
package unnamed;

public class TextButton2 extends AbstractEntity3 {
    public ColorBlend layout;
    public StatusEffect item;
    public EaseOutCurve vertexData;

    @Override
    public void onHover(final float mouseX, final float mouseY,
            final boolean hovered) {
        // onHover relies on setBounds having run, because vertexData is only assigned there.
        final float fade = this.vertexData.getDuration();
        final int background = ColorBits.packFloats(0.0f, 0.0f, 0.0f,
                0.02173913f * 9.2f);
        final int activeBorder = ColorBits.packFloats(6.1875f * 0.016161617f,
                4.2f * 0.14285715f, 1.4f * 0.071428575f, 1.0f);
        final int inactiveBorder = ColorBits.packFloats(1.0f, 1.0f, 1.0f,
                0.18039216f * 1.1086956f);
        if (this.item == null) {
            AbstractOverlayScreen.drawLayeredBox(this.posX, this.posY, this.width, this.height,
                    0.4057971f * 12.321429f, background, inactiveBorder,
                    background);
        } else {
            // hoverAlpha is the alpha of layout's mix for the current hover state (hovered and the
            // pointer inside the bounds), scaled by a constant.
            final float hoverAlpha = ColorBits
                    .normalizedAlpha(this.layout.mix(hovered && this.contains(mouseX, mouseY)))
                    * (0.40273973f * 0.74489796f);
            if (this.item.getCategory() == EffectCategory.HARMFUL) {
                Registry2.instance().register(this.item.getName());
                // The push and pop bracket the translate and scale, so the offset and shrink apply
                // only to this texture draw.
                GlStateCache.pushState();
                GlStateCache.setColor(1.0f, 1.0f, 1.0f,
                        (0.45454547f * 1.54f + hoverAlpha) * fade);
                GlStateCache.translate(this.posX + 1.0f, this.posY + 1.0f,
                        0.0f);
                GlStateCache.scale(0.8472222f * 0.48393443f, 0.05147059f * 4.857143f, 1.7741935f * 0.14090909f);
                AbstractOverlayScreen.drawTexturedRect(0, 0, 2, 7, 44, 120);
                GlStateCache.popState();
            } else {
                GlStateCache.setColor(1.0f, 1.0f, 1.0f,
                        (5.6f * 0.125f + hoverAlpha) * fade);
                // The icon is inset by one unit on each side, so the frame is width minus 2 by
                // height minus 2.
                AbstractOverlayScreen.drawTextureFrame(this.item.getIcon(), this.posX + 1.0f,
                        this.posY + 1.0f, this.width - 2.0f,
                        this.height - 2.0f);
            }
            GlStateCache.setColor(1.0f, 1.0f, 1.0f,
                    (1.1173077f * 0.62650603f + hoverAlpha) * fade);
            // The border is drawn last, over the icon or texture, and uses the active colour only
            // when the effect reports itself active.
            AbstractOverlayScreen.drawLayeredBox(this.posX, this.posY, this.width, this.height,
                    4.4339623f * 1.1276596f, background,
                    this.item.isActive() ? activeBorder : inactiveBorder,
                    0);
        }
    }

    @Override
    public void tick() {
    }

    @Override
    public String getName() {
        // Unlike onHover, getName and isActive assume item is non-null.
        return this.item.getDisplayName();
    }

    @Override
    public boolean isActive() {
        return this.item.isActive();
    }

    @Override
    public void onClose() {
    }

    @Override
    public void onKey(final char typedChar, final int keyCode) {
    }

    @Override
    public void onActivate() {
    }

    @Override
    public void setBounds(final float x, final float y,
            final float width, final float height) {
        super.setBounds(x, y,
                width, height);
        // staggered fade-in, delayed by the component's position in the list
        this.vertexData = new EaseOutCurve(
                250L + this.health * 500L);
        this.vertexData.begin();
    }

    public StatusEffect getItem() {
        return this.item;
    }

    public TextButton2(final AbstractWidget2 parent, final StatusEffect item) {
        super(parent);
        this.layout = new ColorBlend(0, 0xFF000000);
        this.item = item;
        // The constructor dereferences item, so a null item fails here.
        Registry2.instance().register(item.getName());
    }
}
