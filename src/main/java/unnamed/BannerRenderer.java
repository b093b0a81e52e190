package unnamed;

/**
 * The banner's block-entity renderer: the banner model (HumanoidModel2: cloth, pole and crossbar)
 * in the banner texture, turned by the banner's metadata (sixteen steps, as a standing sign).
 */
public class BannerRenderer extends EntityRendererBase {
    public static ResourceLocation texture = new ResourceLocation("textures/entity/banner_base.png");
    public HumanoidModel2 model = new HumanoidModel2();

    @Override
    public void render(RegisteredType entity, double x, double y, double z, float partialTicks, int destroyStage) {
        float rotation = entity.isAttached() ? entity.getValue() * 360 / 16.0F : 0.0F;
        GlStateCache.pushMatrix();
        GlStateCache.translate((float) x + 0.5F, (float) y + 0.5F, (float) z + 0.5F);
        GlStateCache.rotate(-rotation, 0.0F, 1.0F, 0.0F);
        this.setLocation(texture);
        GlStateCache.scale(0.6666667F, -0.6666667F, -0.6666667F);
        this.model.animate();
        GlStateCache.popMatrix();
    }
}
