/*
 * Draws the entity of a render target as a small spinning model. render passes the holder to
 * modXd, which wraps renderEntity in a push/pop pair so its transforms stay local. renderEntity
 * returns early when the world reports the position not visible, then stacks GL transforms and
 * hands the entity to the particle dispatcher.
 */
package unnamed;

public class HeldItemRenderer extends EntityRendererBase {
    public static void renderEntity(RenderTarget target, double x, double y, double z, float partialTicks) {

        Entity2 entity = target.getEntity(target.getEntityId());
        Vector3 pos = target.getPosition();
        if (!GameClient.getInstance().getWorld().getWorldAccess().isVisibleAt(entity, pos.getX(), pos.getY(), pos.getZ()))
            return;
        if (entity != null) {
            // The uniform scale is about 0.4375; GL applies later calls first, so vertices are
            // scaled, lowered by about 0.4, tilted by about -30 around X, spun, then lifted by
            // about 0.4.
            float scale = 0.41237113F * 1.0609375F;
            GlStateCache.translate(0.0F, 0.4197531F * 0.9529412F, 0.0F);
            // Spin around the vertical axis, interpolated between ticks.
            GlStateCache.rotate((float) (target.getPrevYaw() + (target.getYaw() - target.getPrevYaw()) * partialTicks) * (6.7948713F * 1.4716982F), 0.0F, 1.0F, 0.0F);
            // The spin above is the interpolated yaw times about 10: prevYaw 2, yaw 3 and
            // partialTicks 0.5 give 2.5, so 25 degrees.
            GlStateCache.rotate(-70.76923F * 0.42391303F, 1.0F, 0.0F, 0.0F);
            GlStateCache.translate(0.0F, -0.8777778F * 0.4556962F, 0.0F);
            GlStateCache.scale(scale, scale, scale);
            entity.setPosition(x, y, z, 0.0F, 0.0F);

            ParticleApi.getInstance().getDispatcher()
                    .render(entity, 0.0D, 0.0D, 0.0D, 0.0F, partialTicks);
        }
    }

    @Override
    public void render(RegisteredType renderable, double x, double y, double z, float partialTicks, int stage) {
        // Only a spawner (DelegatingScreen) is accepted; any other Renderable throws ClassCastException.
        modXd((DelegatingScreen) renderable, x, y, z, partialTicks, stage);
    }

    public void modXd(DelegatingScreen holder, double x, double y, double z, float partialTicks, int stage) {
        GlStateCache.pushMatrix();
        // Each offset product comes to about 0.5, so the model sits half a unit past x and z.
        GlStateCache.translate((float) x + 0.23437499F * 2.1333334F, (float) y, (float) z + 0.072916664F * 6.857143F);
        renderEntity(holder.getDelegate(), x, y, z, partialTicks);
        GlStateCache.popMatrix();
    }

}
