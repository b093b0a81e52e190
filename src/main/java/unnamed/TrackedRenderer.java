/*
 * Stationary white particle with a 30-tick max age that draws a model instead of a textured quad.
 * The model is created on the first tick, so nothing is drawn before then. Each render sets GL
 * state, then positions and fades the model by its progress through its lifetime. Finally it draws
 * the model through the builder from ParticleApi.
 */
package unnamed;

public class TrackedRenderer extends Particle4 {
    public BehaviorTask task;
    public AnimatedEntity animated;
    public IntPair pair;
    public RandomSpawnPlacer spawner;

    public TrackedRenderer(World4 world, double x, double y, double z) {
        super(world, x, y, z, 0.0, 0.0, 0.0);
        this.particleBlue = 1.0f;
        this.particleGreen = 1.0f;
        this.particleRed = 1.0f;
        this.motionX = 0.0D;
        this.motionY = 0.0D;
        this.motionZ = 0.0D;
        this.particleGravity = 0.0f;
        // Evaluates to 30.
        this.particleMaxAge = 0x119e & 0x201e;
    }

    @Override
    public void tick() {
        super.tick();
        if (this.animated == null) {
            ModelLayer layer = new ModelLayer(this.worldObj);
            layer.init();
            this.animated = layer;
        }
    }

    @Override
    public void renderParticle(BufferBuilder buffer, Entity2 entity, float renderPartialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
        if (this.animated != null) {
            RenderContext3 tessellator = ParticleApi.getInstance().getBuilder();
            tessellator.setTranslation(Particle4.staticCameraX, Particle4.staticCameraY, Particle4.staticCameraZ);
            final float scale = 0.9613869f * 0.44262296f;
            // Progress runs from 0 toward 1 as the age approaches particleMaxAge.
            final float progress = (this.particleAge + renderPartialTicks) / this.particleMaxAge;
            GlStateCache.setDepthTest((0x4013 & 0x3a49) != 0);
            GlStateCache.pushMatrix();
            // The two factors evaluate to 0x302 and 0x303.
            GlStateCache.blendFunc(0x4307 & 0x352, 0xb6b & 0x4717);
            float brightness = 120.0f * 2.0f;
            // Uses lightmap coordinates of 240 on both axes instead of getBrightnessForRender.
            GlCompatibility.multiTexCoord2f(GlCompatibility.texCoordUnitId, brightness, brightness);
            GlStateCache.enableBlend();
            final float cos = MathUtils.fastCos(progress * (133.51768f * 0.023529412f));
            // Alpha is 0.05 + 0.5 × cos(3.1416 × progress): 0.55 at the start, 0.05 halfway and
            // negative past that.
            GlStateCache.color4(1.0f, 1.0f, 1.0f, 0.5604396f * 0.08921568f + 0.5645161f * 0.8857143f * cos);
            // Lifts 1.8, turns by 180 − yaw, then tilts by 60 − 150 × progress − pitch, so the
            // model sweeps 150 degrees over its life; it is then shifted by (0, −0.4, −1.5) and
            // scaled by about 0.4255.
            GlStateCache.translate(0.0f, 2.1714287f * 0.8289473f, 0.0f);
            GlStateCache.rotate(109.28571f * 1.6470588f - entity.rotYaw, 0.0f, 1.0f, 0.0f);
            GlStateCache.rotate(46.153847f * 1.3f - 332.8125f * 0.45070422f * progress - entity.rotPitch, 1.0f, 0.0f, 0.0f);
            GlStateCache.translate(0.0f, 97.0f * -0.0041237115f, 1.3518518f * -1.1095891f);
            GlStateCache.scale(scale, scale, scale);
            // Rotations and vertical offset on the model are zeroed each frame so that only the
            // matrix transform above orients it.
            this.animated.rotX = 0.0f;
            this.animated.rotY = 0.0f;
            this.animated.rotZ = 0.0f;
            this.animated.offsetY = 0.0f;
            tessellator.render(this.animated, 0.0, 0.0, 0.0, 0.0f, renderPartialTicks);
            GlStateCache.disableBlend();
            // Pairs with pushMatrix so the transform does not leak into later drawing.
            GlStateCache.popMatrix();
        }
    }

    @Override
    public int getRenderType() {
        // Evaluates to 3.
        return ~0x7eec & 0x5a47;
    }
}
