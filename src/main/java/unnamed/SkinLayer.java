package unnamed;

public class SkinLayer extends EffectBase {
    /**
     * Static, so every SkinLayer shares this one BookModel.
     */
    public static BookModel bookModel = new BookModel();
    public ModelContext model;
    public ToggleCheckboxWidget sourceSkin;

    public LocalizedLabel layerAnchor;

    public SkinLayer(long skinId, String skinUsername, String skinSlim, float skinCloak,
            String skinElytra, boolean useCape) {
        // The cosmetic stands upright; its pose goes between skinElytra and useCape.
        super(skinId, skinUsername, skinSlim, skinCloak, skinElytra,
                Pose.STANDING, useCape);
    }

    @Override
    public void render(AbstractPlayer player, float partialTicks) {
        // Skip rendering while the setting is turned off
        if (!GameServices.getRegistry().nanoTime().getNetworkConfig().getEyeHeight().getInitialType()) {
            return;
        }
        bookModel.render(partialTicks, getAnchorX(), getAnchorY());
    }

    /** The size the wings are drawn at: the cosmetic's value. */
    public float getAnchorX() {
        return this.getTime();
    }

    /** The wings' texture. */
    public ResourceLocation getAnchorY() {
        return new ResourceLocation(this.texture);
    }
}
