package unnamed;

/** The cached state of one texture unit: whether 2D texturing is on and the bound texture id. */
public class TextureState {
    /** GL_TEXTURE_2D. */
    public GlCapabilityToggle texture2D = new GlCapabilityToggle(3553);
    public int textureId;

    /** The table argument is not used; GlStateCache passes null. */
    public TextureState(TypeIndexTable table) {
    }
}
