/*
 * Draws a fishing hook entity as a small camera-facing textured square and, when the hook has an
 * angler, a black line from the angler to the hook. The Entity2 overrides cast to EntityFishHook
 * and forward to the typed methods. The sprite's transforms sit between a matrix push and pop, so
 * the line is drawn back in the untranslated space, offset by the render position d, d1, d2. Every
 * position is blended between its previous and current value by the fraction f1.
 */
package unnamed;

public class FishingHookRenderer extends EntityRenderer {
    public MoveToTargetGoal renderManager;
    public SpriteRenderer2 fishHook;
    /**
     * Static, so it is shared by every instance; both getEntityTexture overloads return it
     * whatever hook is passed.
     */
    public static ResourceLocation TEXTURE = new ResourceLocation(FieldStrings.strings[667]);
    public Dispatcher tessellator;
    public ExperienceOrb worldRenderer;
    public ModelQuad fishingRodModel;

    public ResourceLocation getEntityTexture(EntityFishHook fishHook) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getEntityTexture(Entity2 entity) {
        // Throws ClassCastException if the entity is not an EntityFishHook.
        return getEntityTexture((EntityFishHook) entity);
    }

    public void doRender(EntityFishHook fishHook, double d, double d1, double d2, float f, float f1) {
        Projection.pushMatrix();
        Projection.translate((float)d, (float)d1, (float)d2);
        Projection.enableRescaleNormal();
        Projection.scale(0.5F, 0.5F, 0.5F);
        this.bindEntityTexture(fishHook);
        ApplicationContext tessellator = ApplicationContext.getInstance();
        BufferBuilder worldrenderer = tessellator.getScene();
        // Turns the quad by the render manager's view yaw and pitch, so the flat sprite faces the
        // viewer.
        Projection.rotate(180F - ParticleApi.getInstance().getRenderManager().playerViewY, 0F, 1F, 0F);
        Projection.rotate(-ParticleApi.getInstance().getRenderManager().playerViewX, 1F, 0F, 0F);
        // Mode 7 draws quads; the UVs pick the tile from u 0.0625 to 0.125 and v 0.125 to 0.1875,
        // one sixteenth of the texture on each side.
        worldrenderer.begin(7, DefaultVertexFormats.POSITION_TEX_NORMAL);
        worldrenderer.pos(-0.5D, -0.5D, 0.0D).tex(0.0625D, 0.1875D).normal(0.0F, 1.0F, 0.0F).endVertex();
        worldrenderer.pos(0.5D, -0.5D, 0.0D).tex(0.125D, 0.1875D).normal(0.0F, 1.0F, 0.0F).endVertex();
        worldrenderer.pos(0.5D, 0.5D, 0.0D).tex(0.125D, 0.125D).normal(0.0F, 1.0F, 0.0F).endVertex();
        worldrenderer.pos(-0.5D, 0.5D, 0.0D).tex(0.0625D, 0.125D).normal(0.0F, 1.0F, 0.0F).endVertex();
        tessellator.refreshScene();
        Projection.disableRescaleNormal();
        Projection.popMatrix();
        // With no angler only the sprite is drawn, and super.doRender is skipped.
        if(fishHook.angler != null) {
            // Swing factor: progress 0 gives 0, 0.25 gives 1, and 1 gives 0.
            float f5 = MathUtils.fastSin(MathUtils.sqrtFloat(fishHook.angler.getSwingProgress(f1)) * 3.1415927F);
            // A fixed hand offset, turned by the angler's blended pitch and body yaw and then by
            // the swing factor, so the line start follows the arm.
            Vector32 vec3 = (new Vector32(-0.36D, 0.03D, 0.35D)).rotateX(-(fishHook.angler.prevRotationPitch + (fishHook.angler.rotationPitch - fishHook.angler.prevRotationPitch) * f1) * 3.1415927F / 180.0F);
            vec3 = vec3.rotateY(-(fishHook.angler.prevRenderYawOffset + (fishHook.angler.renderYawOffset - fishHook.angler.prevRenderYawOffset) * f1) * 3.1415927F / 180.0F);
            vec3 = vec3.rotateY(f5 * 0.5F);
            vec3 = vec3.rotateX(-f5 * 0.7F);
            double d3 = fishHook.angler.prevPosX + (fishHook.angler.posX - fishHook.angler.prevPosX) * (double)f1 + vec3.x;
            double d4 = fishHook.angler.prevPosY + (fishHook.angler.posY - fishHook.angler.prevPosY) * (double)f1 + vec3.y;
            double d5 = fishHook.angler.prevPosZ + (fishHook.angler.posZ - fishHook.angler.prevPosZ) * (double)f1 + vec3.z;
            double d6 = fishHook.angler.getEyeHeight();
            // A held item with a count above zero, or an angler other than the local player,
            // switches to a start point from yaw alone. It sits 0.35 and 0.8 along the yaw's sine
            // and cosine, at eye height minus 0.45, and d6 becomes a sneak drop instead of the eye
            // height.
            if((fishHook.angler.getHeldItem() != null && fishHook.angler.getHeldItem().count > 0) || fishHook.angler != ParticleApi.getLocalPlayer().entity) {
                float f6 = (fishHook.angler.prevRotationYaw + (fishHook.angler.rotationYaw - fishHook.angler.prevRotationYaw) * f1) * 3.1415927F / 180.0F;
                double d10 = (double)MathUtils.fastCos(f6);
                double d11 = (double)MathUtils.fastSin(f6);
                double d12 = 0.35D;
                double d13 = 0.8D;
                d3 = fishHook.angler.prevPosX + (fishHook.angler.posX - fishHook.angler.prevPosX) * (double)f1 - d11 * d12 - d10 * d13;
                d4 = fishHook.angler.prevPosY + d6 + (fishHook.angler.posY - fishHook.angler.prevPosY) * (double)f1 - 0.45D;
                d5 = fishHook.angler.prevPosZ + (fishHook.angler.posZ - fishHook.angler.prevPosZ) * (double)f1 - d10 * d12 + d11 * d13;
                d6 = fishHook.angler.isSneaking() ? -0.1875D : 0.0D;
            }
            double d7 = fishHook.prevPosX + (fishHook.posX - fishHook.prevPosX) * (double)f1;
            // The 0.25 lift matches the 0.25 added to each line vertex, so the line's far end
            // lands on the hook.
            double d8 = fishHook.prevPosY + (fishHook.posY - fishHook.prevPosY) * (double)f1 + 0.25D;
            double d9 = fishHook.prevPosZ + (fishHook.posZ - fishHook.prevPosZ) * (double)f1;
            // Deltas from the hook to the line start. X gets a fixed 0.2 shift, and y adds d6,
            // which on the first-person path still holds the eye height.
            double d14 = (double)((float)(d3 - d7)) + 0.20000000298023224D;
            double d15 = (double)((float)(d4 - d8)) + d6;
            double d16 = (double)((float)(d5 - d9));
            Projection.disableLighting();
            Projection.enableBlend();
            worldrenderer.begin(3, DefaultVertexFormats.POSITION_COLOR);
            int b0 = 16;

            // Seventeen vertices for t from 0 to 1 in sixteenths. X and z move linearly, while y
            // follows dy*(t*t+t)/2. That is 0 at t 0 and dy at t 1, but only 0.375 dy at t 0.5,
            // which gives the line its sag.
            for(int i = 0; i <= 16; ++i) {
                float f7 = (float)i / 16.0F;
                worldrenderer.pos(d + d14 * (double)f7, d1 + d15 * (double)(f7 * f7 + f7) * 0.5D + 0.25D, d2 + d16 * (double)f7).color(0, 0, 0, 255).endVertex();
            }

            tessellator.refreshScene();
            Projection.disableBlend();
            Projection.enableLighting();
            super.doRender(fishHook, d, d1, d2, f, f1);
        }
    }

    @Override
    public void doRender(Entity2 entity, double d, double d1, double d2, float f, float f1) {
        // Same cast rule as the getEntityTexture override.
        doRender((EntityFishHook) entity, d, d1, d2, f, f1);
    }

    public FishingHookRenderer(RenderContext3 renderManager) {
        super(renderManager);
    }
}
