package unnamed;

public class SkinLayer extends AbstractLayer {
    /**
     * Static, so every SkinLayer shares this one BookModel.
     */
    public static BookModel bookModel = new BookModel();
    public ModelContext model;
    public ToggleCheckboxWidget sourceSkin;

    public LocalizedLabel layerAnchor;

    public SkinLayer(long skinId, String skinUsername, String skinSlim, float skinCloak,
            String skinElytra, boolean useCape) {
        // LayerDefaults.DEFAULT goes between skinElytra and useCape.
        super(skinId, skinUsername, skinSlim, skinCloak, skinElytra,
                LayerDefaults.DEFAULT, useCape);
    }

    @Override
    public void renderLayer(Pose pose, float partialTicks) {
        // Skip rendering while the setting is turned off
        if (!(Boolean) GameServices.getRegistry().nanoTime().getNetworkConfig().getEyeHeight().getInitialType()) {
            return;
        }
        bookModel.render(partialTicks, getAnchorX(), getAnchorY());
    }
}
