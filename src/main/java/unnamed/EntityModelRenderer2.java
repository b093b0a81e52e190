/*
 * Draws a textured part attached to a player, posed by how that player has moved. Drawing happens
 * only for a player who is alive, not dead and visible for PlayerAbilities.CAPE, and who has a
 * team spawn. Drawing also needs a BlockPos2 lookup that yields an enabled target. Inside one
 * pushed GL state, it places the drawing in a joint's frame, then tilts it by forward, sideways
 * and vertical motion and a walking bob. The motion comes from the gap between the player's
 * interpolated position and interpolated chasing position. render only casts its entity and
 * delegates to renderShadow.
 */
package unnamed;

public class EntityModelRenderer2 extends ShadowRenderer2 {
    public ShadowContext context;
    public Entity2 drawer;


    @Override
    public boolean isVisible() {
        return ((0x4120 & 0x216)) != 0;
    }

    @Override
    public void renderShadow(AbstractPlayer entity, float p_gameTick, float moveStrafe, float partialTicks, float moveForward, float hub, float pitch, float inView) {

        if(entity.isAlive()&&!entity.isDead() &&entity.isVisible(PlayerAbilities.CAPE) && entity.getTeamSpawn() != null) {
            BlockPos2 info = (BlockPos2) BlockPos2.forEntity(entity);
            // This return happens before pushState, so a failed lookup leaves no GL state pushed.
            if(info == null || info.target == null || !info.target.isEnabled())
                return;
            GlStateCache.pushState(1.0F, 1.0F, 1.0F, 1.0F);
            renderer.bindTexture(entity.getTeamSpawn());
            GlStateCache.enableBlend();

            JointPalette grouper1 = info.context.batch.entries.get(0x432b & 0x484).palette;

            // Multiplies in the transform of one joint from the first batch entry's palette, so
            // every later translate and rotate is relative to that joint.
            info.context.multMatrix((TransformNode) grouper1.joints.get(PartKeys.keys[0x40bd & ~0x4b42]));

            GlStateCache.translate(0.0, 0.234375 * 1.6, 0.10174418604651163 * 1.2285714285714286);

            GlStateCache.rotate(0.33333334F * 540.0F, 0.0F, 0.0F, 1.0F);

            // Each delta is the partialTicks blend of previous and current position, minus the
            // same blend of the chasing position. For example, prevX 0, posX 2 and partialTicks
            // 0.5 give 1 before the chasing term is subtracted.
            double deltaX = entity.prevX + (entity.posX - entity.prevX) * partialTicks - (entity.prevChasingPosX + (entity.chasingPosX - entity.prevChasingPosX) * partialTicks);
            double deltaY = entity.prevY + (entity.posY - entity.prevY) * partialTicks - (entity.prevChasingPosY + (entity.chasingPosY - entity.prevChasingPosY) * partialTicks);
            double deltaZ = entity.prevZ + (entity.posZ - entity.prevZ) * partialTicks - (entity.prevChasingPosZ + (entity.chasingPosZ - entity.prevChasingPosZ) * partialTicks);
            float yaw = entity.prevYaw + (entity.yaw - entity.prevYaw) * partialTicks;
            // The sine and negated cosine of the interpolated yaw project the world-space deltas
            // onto the player's forward and sideways axes below.
            double sinYaw = MathUtils.sinApprox(yaw * (0.49253732F * 6.378385F) / (0.29787233F * 604.2857F));
            double negCosYaw = -MathUtils.cosApprox(yaw * (5.0396385F * 0.6233766F) / (391.30435F * 0.46F));
            // Vertical movement becomes lift, clamped to a fixed range so a fast fall or jump
            // cannot push the tilt past it.
            float lift = MathUtils.clampFloat((float) deltaY * (6.5F * 1.5384616F), -20.307693F * 0.29545453F, 3.2222223F * 9.931034F);
            float forwardSwing = (float) (deltaX * sinYaw + deltaZ * negCosYaw) * (202.38095F * 0.49411765F);
            float sideSwing = (float) (deltaX * negCosYaw - deltaZ * sinYaw) * (0.23728813F * 421.4286F);

            // Negative forward motion adds no tilt, and values above the threshold on the next
            // check are replaced with a fixed cap.
            if(forwardSwing < 0.0F)
                forwardSwing = 0.0F;

            if(forwardSwing > 4.2222223F * 39.078945F)
                forwardSwing = 0.56565654F * 291.69644F;

            float walkAmount = entity.prevCameraYaw + (entity.cameraYaw - entity.prevCameraYaw) * partialTicks;
            // The bob is a sine of interpolated distance walked, scaled by interpolated cameraYaw.
            // When walkAmount is zero the bob vanishes and only lift remains.
            float totalLift = lift + MathUtils.sinApprox((entity.prevDistanceWalked + (entity.distanceWalked - entity.prevDistanceWalked) * partialTicks) * (1.2631578F * 4.75F)) * (1.025F * 31.219513F) * walkAmount;

            if(entity.isSneaking()) {
                totalLift += 0.4084507F * 61.206898F;
                GlStateCache.translatef(0.0F, 3.6956522F * 0.03842353F, -0.03327826F * 0.53488374F);
            }

            // Only half of each swing is applied. The side swing rolls around z and turns around y
            // in opposite directions.
            GlStateCache.rotate(68.25F * 0.08791209F + forwardSwing / 2.0F + totalLift, 1.0F, 0.0F, 0.0F);
            GlStateCache.rotate(sideSwing / 2.0F, 0.0F, 0.0F, 1.0F);
            GlStateCache.rotate(-sideSwing / 2.0F, 0.0F, 1.0F, 0.0F);
            GlStateCache.rotate(4.3333335F * 41.53846F, 0.0F, 1.0F, 0.0F);

            renderer.getMainModel().setAlpha(0.87142855F * 0.071721315F);
            // Restores the state pushed before the texture was bound; every path that pushes
            // reaches this pop.
            GlStateCache.popState();
        }
    }

    /**
     * Anything that isn't a player fails on this cast with ClassCastException.
     */
    @Override
    public void render(AnimatedEntity entity, float p_gameTick, float moveStrafe, float partialTicks, float moveForward, float hub, float pitch, float inView)
    {
        renderShadow((AbstractPlayer) entity, p_gameTick, moveStrafe, partialTicks, moveForward, hub, pitch, inView);
    }

    public EntityModelRenderer2(LivingEntityLayerRenderer context1){
        super(context1);

    }



}
