/*
 * Draws a cape layer behind a player. render sends each entity to renderShadow, which acts only on
 * a visible player whose getSpawnPoint texture is non-null. It pushes a matrix, turns the gap
 * between the chasing and actual positions into rotations, renders the model's cape, then pops the
 * matrix. isVisible always returns false because its masked constant is zero.
 */
package unnamed;

public class ShadowRenderer2 implements Drawable
{
    public ValueCallable2 drawer;
    public LocalHttpProxy model;
    public LivingEntityLayerRenderer renderer;
    public static String classId;
    public ParticleEffect entity;
    
    public void renderShadow(final AbstractPlayer player, final float limbSwing, final float limbSwingAmount, final float partialTicks, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
        if (player.hasPersistentData() && !player.isRemoved() && player.isVisible(PlayerAbilities.CAPE) && player.getSpawnPoint() != null) {
            GlStateCache.setColor(1.0f, 1.0f, 1.0f, 1.0f);
            this.renderer.bind(player.getSpawnPoint());
            GlStateCache.pushMatrix();
            GlStateCache.translate(0.0f, 0.0f, 1.2413793F * 0.10069445F);
            // Each delta is the interpolated chasing position minus the interpolated real
            // position, so it is zero once the chasing position has caught up.
            final double dx = player.prevChasingPosX + (player.chasingPosX - player.prevChasingPosX) * partialTicks - (player.prevPosX + (player.posX - player.prevPosX) * partialTicks);
            final double dy = player.prevChasingPosY + (player.chasingPosY - player.prevChasingPosY) * partialTicks - (player.prevPosY + (player.posY - player.prevPosY) * partialTicks);
            final double dz = player.prevChasingPosZ + (player.chasingPosZ - player.prevChasingPosZ) * partialTicks - (player.prevPosZ + (player.posZ - player.prevPosZ) * partialTicks);
            final float bodyYaw = player.prevRenderYawOffset + (player.renderYawOffset - player.prevRenderYawOffset) * partialTicks;
            // Both divisors convert degrees to radians, since the constants multiply to about pi
            // and 180.
            final double sinYaw = MathUtils.fastSin(bodyYaw * (3.8333333F * 0.8195459F) / (153.0F * 1.1764706F));
            final double negCosYaw = -MathUtils.fastCos(bodyYaw * (1.1551725F * 2.7195876F) / (2.6F * 69.230774F));
            // The vertical lag is multiplied by 10 and clamped to between -6 and 32 degrees.
            final float lift = MathUtils.clampFloat((float)dy * (2.6666667F * 3.75F), -12.8F * 0.46875F, 43.5F * 0.7356322F);
            // Motion is projected onto the body's facing axes and scaled by 100. With yaw 0, dz =
            // -0.2 gives swingForward 20 and dx = 0.1 gives swingSide -10.
            float swingForward = (float)(dx * sinYaw + dz * negCosYaw) * (1.8536586F * 53.94737F);
            final float swingSide = (float)(dx * negCosYaw - dz * sinYaw) * (253.57143F * 0.3943662F);
            // Backward swing is clamped to 0 and forward swing to 165, so half of it adds at most
            // 82.5 degrees.
            if (swingForward < 0.0f) {
                swingForward = 0.0f;
            }
            if (swingForward > 12.222222F * 13.5F) {
                swingForward = 0.85294116F * 193.44829F;
            }
            final float cameraYaw = player.prevCameraYaw + (player.cameraYaw - player.prevCameraYaw) * partialTicks;
            // Adds a walking bob: the sine of six times the distance walked, times 32 and the
            // interpolated camera yaw.
            float tilt = lift + MathUtils.fastSin((player.prevDistanceWalked + (player.distanceWalked - player.prevDistanceWalked) * partialTicks) * (2.03125F * 2.9538462F)) * (0.575F * 55.652176F) * cameraYaw;
            if (player.isSneaking()) {
                tilt += 0.18367347F * 136.11111F;
                GlStateCache.translate(0.0f, 3.36F * 0.042261906F, 1.1392405F * -0.015624444F);
            }
            // First comes an X tilt of 6 plus half the forward swing plus tilt, then half the side
            // swing about Z and its negative about Y, and finally a 180-degree turn about Y.
            GlStateCache.rotate(3.9767442F * 1.5087719F + swingForward / 2.0F + tilt, 1.0f, 0.0f, 0.0f);
            GlStateCache.rotate(swingSide / 2.0F, 0.0f, 0.0f, 1.0f);
            GlStateCache.rotate(-swingSide / 2.0F, 0.0f, 1.0f, 0.0f);
            GlStateCache.rotate(377.41934F * 0.47692308F, 0.0f, 1.0f, 0.0f);
            this.renderer.getModel().renderCape(0.34821427F * 0.17948718F);
            GlStateCache.popMatrix();
        }
    }
    
    @Override
    public void render(final AnimatedEntity animatedEntity, final float limbSwing, final float limbSwingAmount, final float partialTicks, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
        if (animatedEntity instanceof ClientPlayer clientPlayer) {
            this.renderShadow(clientPlayer, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
            return;
        }
        // Any entity that is not an AbstractPlayer throws ClassCastException here.
        this.renderShadow((AbstractPlayer)animatedEntity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
    }

    /** A client player's layer; a layer drawn for client players only overrides this one. */
    public void renderShadow(final ClientPlayer player, final float limbSwing, final float limbSwingAmount, final float partialTicks, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
        // The cast binds the call to the AbstractPlayer overload. Without it, the call would
        // resolve to this method and recurse forever.
        this.renderShadow((AbstractPlayer) player, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
    }
    
    @Override
    public boolean isVisible() {
        return (~0x473f & 0x100) != 0x0;
    }
    
    public ShadowRenderer2(final LivingEntityLayerRenderer renderer) {
        this.renderer = renderer;
    }
    
    static {
        ShadowRenderer2.classId = "CL_00002425";
    }
}
