package unnamed;

/** The GL state cache under the name the fishing hook renderer uses. */
public class Projection extends GlStateCache {
}
