package unnamed;

/**
 * The three texture ids a texture has while shaders draw it: its own (base), its normal map and
 * its specular map, kept as a BlockOffset (offsetX, offsetY, offsetZ) on the texture.
 */
public class MultiTexture {

    /** The texture's ids; the normal and specular ids are made on first use. */
    public static BlockOffset wrap(AbstractTexture texture) {
        if (texture.mipmapSettings == null) {
            texture.mipmapSettings = new BlockOffset(texture.getPriority(), GlStateCache.genTexture(), GlStateCache.genTexture());
        }
        return texture.mipmapSettings;
    }

    /** Frees the normal and specular ids that go with the texture's id, when it has any. */
    public static void wrap(AbstractTexture texture, int textureId) {
        BlockOffset ids = texture.mipmapSettings;
        if (ids != null) {
            texture.mipmapSettings = null;
            GlStateCache.deleteTexture(ids.offsetY);
            GlStateCache.deleteTexture(ids.offsetZ);
        }
    }
}
