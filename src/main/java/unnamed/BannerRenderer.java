package unnamed;

/** The renderer the block-entity render dispatcher registers for banners. */
public class BannerRenderer extends EntityRendererBase {
}
