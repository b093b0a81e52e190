/*
 * Draws a fixed texture region for a spectator menu entry, reports itself as always visible and
 * supplies a text component taken from a string table as its render state.
 */
package unnamed;

public class HudRenderer implements Renderable
{
    public CanonicalNameCallable screen;
    public EnumSwitchMap12 gui;
    
    /** The argument is ignored; the spectator menu passes null. */
    public HudRenderer(final Object marker) {
    }

    @Override
    public boolean isVisible() {
        // The shifts give 2<<2<<2<<1<<2 = 256, which is non-zero, so this always returns true.
        return "  ".length() << "  ".length() << "  ".length() << " ".length() << "  ".length() != 0;
    }
    
    @Override
    public void render(final Inventory inventory) {
        inventory.notifyOwner();
    }
    
    @Override
    public void tick(final float partial, final int alpha) {
        ParticleApi.getInstance().getRenderer().setState(OverlayTextures.WIDGETS);
        // The constant expressions evaluate to drawScaledTexture(0, 0, 128f, 0f, 16, 16, 256f,
        // 256f), drawn with the state set on the line before.
        GuiRenderer.drawScaledTexture(0x4028 & ~0x667e, ~0x7e3b & 0x1001, 68.92308F * 1.8571428F, 0.0f, ~0x7b45 & 0x3250, 0x2e14 & 0x51, 221.86667F * 1.1538461F, 110.933334F * 2.3076923F);
    }
    
    @Override
    public ElementChain getRenderState() {
        return new TextComponent2(StringTable5.strings[0x1ff & 0x658f]);
    }
}
