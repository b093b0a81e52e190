package unnamed;

/** The textures the screens' small widgets draw from. */
public class WidgetTextures {
    /** The buttons' texture, which also holds the toggles' frames. */
    public static ResourceLocation getDefault() {
        return GuiButton.texture;
    }
}
