package unnamed;

public class ShakeEffect2 extends EffectBase {
    public static ByteSink shared = new ByteSink();
    public ParallelSortTask2 target;

    @Override
    public void apply(AbstractPlayer entityplayer, float f) {
        shared = new ByteSink();
        GameServices.instance().getRenderer().setShaderUniform(this.getTime());
        GlStateCache.pushMatrix();

        // Each term is interpolated as prev + (cur - prev) * f; for example prevSwingX 10, swingX
        // 20 and f 0.5 give 15, and the Y term is interpolated the same way and subtracted.
        float sy = entityplayer.prevSwingX +
                (entityplayer.swingX - entityplayer.prevSwingX) * f -
                (entityplayer.prevSwingY + (entityplayer.swingY - entityplayer.prevSwingY) * f);
        float sr = entityplayer.prevSwingZ + (entityplayer.swingZ - entityplayer.prevSwingZ) * f;
        GlStateCache.rotate(sy, 0.0F, 1.0F, 0.0F);
        GlStateCache.rotate(sr, 1.0F, 0.0F, 0.0F);
        GlStateCache.rotate(-sr, 1.0F, 0.0F, 0.0F);
        GlStateCache.rotate(-sy, 0.0F, 1.0F, 0.0F);

        shared.submit(this.getId());

        // This pop pairs with the push above, so code that runs afterwards sees the matrix as it
        // was before apply.
        GlStateCache.popMatrix();
    }

    public ShakeEffect2(long id, String name, String description, float duration, String skinOverlay, boolean blocking) {
        super(id, name, description, duration, skinOverlay, Pose.STANDING, blocking);
    }
}
