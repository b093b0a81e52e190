package unnamed;

/** The spectator menu's widget sheet, which its entries draw their icons from. */
public class OverlayTextures {
    public static ResourceLocation WIDGETS = new ResourceLocation("textures/gui/spectator_widgets.png");
}
