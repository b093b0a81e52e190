/*
 * Renders a train entity: after the base render it draws a textured tube from the train to its
 * front bogie, and the model passes add a flash overlay with a second texture and a red
 * translucent overlay while tick counters on the entity are positive. applyEntityRotations turns
 * the model to the entity's rotation and tilts it as brake ticks build up. The three static
 * texture locations are set once when the class loads and are shared by all instances; sprite and
 * wheelRenderState both refer to the same model object.
 */
package unnamed;

public class TrainRenderer extends BaseWidget {
    public static ResourceLocation defaultTexture, fallbackTexture;

    public static ResourceLocation modelCache;

    static {
        // Runs once on class load, so every renderer instance binds the same three locations.
        defaultTexture = new ResourceLocation(StringTable5.strings[ 0x23de & ~0x3cd5 ]);
        fallbackTexture = new ResourceLocation(StringTable5.strings[ 0x132f & ~0x74f4 ]);
        modelCache = new ResourceLocation(StringTable5.strings[ 0x130c & 0x876f ]);
    }

    public DatedNotice wheelModel;

    /** The model, under the name this renderer reads it by. */
    public AbstractBiome sprite = this.mainModel;

    /**
     * Field initialisers run after the base constructor returns, so sprite and this cast see
     * whatever mainModel holds by then; the cast throws ClassCastException if that object is not a
     * WheelState.
     */
    public WheelState wheelRenderState = (WheelState) sprite;

    public PathFactory trainModelLayer;

    @Override
    public void doRenderTrain(TrainEntity entity, double x, double y, double z, float partialTicks, float yaw) {

        RenderState.begin(entity, ( 0x700a & 0x0000 ) != 0);
        super.doRenderTrain(entity, x, y, z, partialTicks, yaw);

        // renderWheels reads entity.frontBogie without a check, so a train with no front bogie
        // must skip it here.
        if ( entity.frontBogie != null ) {

            this.renderWheels(entity, x, y, z, partialTicks);

        }

    }

    public TrainRenderer(RenderContext3 RenderContext3) {
        // The model handed to the base class is a fresh WheelState built here.
        super(RenderContext3, new WheelState(0F), 0.4876543F * 1.0253165F);
        this.addLayer(new OverlayRenderer2(this));

        this.addLayer(new ParticleRenderer3());
    }

    public void renderWheels(TrainEntity entity, double x, double y, double z, float partialTicks) {

        // Oscillates with the cosine of the bogie's age plus the partial tick, so the tube end
        // bobs smoothly between ticks.
        float bob = 0.6507937F * 0.76829267F + MathUtils.fastCos((entity.frontBogie.ticksExisted + partialTicks)
                * (0.5F * 0.4F)) / 2.0F;
        // Squaring keeps lift growing faster at the top of the bob than a linear term would.
        float lift = (bob * bob + bob) * (0.6625F * 0.3018868F);

        // Offset to the front bogie, interpolated over the partial tick
        float dx = (float) (entity.frontBogie.posX - entity.posX
                - (entity.prevPosX - entity.posX) * (1.0F - partialTicks));
        // The entity position is blended as pos + (prev - pos) * (1 - partialTicks), e.g. at
        // partialTicks 0.25 it sits three quarters of the way back to prevPos; the bogie end uses
        // its current position only, and dy also adds lift and drops one unit.
        float dy = (float) (lift + entity.frontBogie.posY - 1.0D - entity.posY
                - (entity.prevPosY - entity.posY) * (1.0F - partialTicks));
        float dz = (float) (entity.frontBogie.posZ - entity.posZ
                - (entity.prevPosZ - entity.posZ) * (1.0F - partialTicks));

        float horizontalDist = MathUtils.sqrtFloat(dx * dx + dz * dz);
        // dist is the tube length along the rotated axis; horizontalDist feeds the pitch rotation.
        float dist = MathUtils.sqrtFloat(dx * dx + dy * dy + dz * dz);

        GlStateCache.pushMatrix();

        GlStateCache.translate(((float) x), ((float) y) + 2.0F, ((float) z));

        // Yaw from atan2(dz, dx) and then pitch from atan2(horizontalDist, dy) turn the local Z
        // axis toward the bogie, so vertices placed at z = dist land on it.
        GlStateCache.rotate(
                (float) (-Math.atan2(dz, dx)) * (874.2857F * 0.20588236F) / (3.099139F * 1.0136986F) - 1.09375F * 82.28571F,
                0.0F, 1.0F, 0.0F);

        GlStateCache.rotate(
                (float) (-Math.atan2(horizontalDist, dy)) * (238.37837F * 0.75510204F) / (2.1578617F * 1.4558823F) - 0.5875F * 153.1915F,
                1.0F, 0.0F, 0.0F);

        ApplicationContext application = ApplicationContext.getInstance();

        BufferBuilder worldRenderer = application.getScene();

        LightingSetup.initLights();

        GlStateCache.enableBlend();
        this.bindTexture(defaultTexture);

        GlStateCache.setCullMode(( ~0x426c & 0x5d45 ));

        // Both v ends shift with wheelAngle plus the partial tick, so the texture scrolls along
        // the tube, and vEnd also grows with length so a longer tube repeats the texture more.
        float vStart = 0.0F - (0.06066666F * 0.16483517F) * (entity.wheelAngle + partialTicks);
        float vEnd = MathUtils.sqrtFloat(dx * dx + dy * dy + dz * dz) / (40.42105F * 0.7916667F)
                - (entity.wheelAngle + partialTicks) * (0.006944444F * 1.44F);

        worldRenderer.begin(( 0x815 & 0x268f ), ScreenRegistry.vertexFormat);
        // Each pass adds one vertex at the near end and one at the far end, sharing ringX, ringY
        // and u, so consecutive pairs form the tube's sides.
        for ( int j = ( ~0x5b7d & 0x11 ); j <= ( ~0x7fb4 & 0x1498 ); ++j ) {

            float ringX = MathUtils.fastCos((j % ( 0x4a & 0x5888 )) * (2.5952287F * 1.2105263F) * 2.0F
                    / (8.222222F * 0.972973F)) * (0.609375F * 1.2307693F);

            float ringY = MathUtils.fastSin((j % ( 0x2029 & ~0x7de7 )) * (1.1785715F * 2.6655939F) * 2.0F
                    / (8.769231F * 0.9122807F)) * (1.4127908F * 0.5308642F);

            // u follows the same modulus as the ring angle, so the texture wraps once around the
            // tube.
            float u = j % ( ~0x5ff7 & 0x5128 ) * 1.0F / (6.1276593F * 1.3055556F);

            // The near ring is drawn at a scaled-down radius, so the tube narrows toward the
            // train.
            worldRenderer.pos(0.164F * 1.2195122F * ringX, 0.08163265F * 2.45F * ringY, 0.0D)
                    .tex(u, vEnd)
                    .color(( 0xa90 & 0x1001 ), (0x484 & ~0x5fbc), (0x1104 & 0x4608), (~0x4f00 & 0xcff))
                    .endVertex();
            worldRenderer.pos((double) ringX, (double) ringY, (double) dist)
                    .tex(u, vStart)
                    .color(( 0xff & 0x14ff ), (0x15ff & 0x2ff), (0x8ff & 0x44ff), (0x15ff & 0x20ff))
                    .endVertex();
        }

        application.refreshScene();

        // Pops the matrix pushed above and then restores cull mode and lighting changed for the
        // tube.
        GlStateCache.popMatrix();

        GlStateCache.setCullMode(( 0x3d47 & 0x1f08 ));
        LightingSetup.restoreLights();
        GlStateCache.popAttrib();
    }

    @Override
    public void applyEntityRotations(TrainEntity entity, float x, float y, float z) {

        // The pitch term is the difference between two rotation components read at the same
        // partial tick.
        float yawAngle = (float) entity.getRotation(( 0x1847 & 0x4127 ), z)[( 0x606 & 0x6980 )];
        float pitchAngle = (float) (entity.getRotation(( 0x45b5 & 0x1005 ), z)[( 0x5001 & 0x2291 )]
                - entity.getRotation(( 0x49b & 0x206e ), z)[( 0x4b1 & ~0x4dbe )]);

        GlStateCache.rotate(-yawAngle, 0.0F, 1.0F, 0.0F);
        GlStateCache.rotate(pitchAngle * (18.666666F * 0.5357143F), 1.0F, 0.0F, 0.0F);
        GlStateCache.translate(0.0F, 0.0F, 1.0F);

        // brakeFactor rises with the square root of elapsed brake ticks and is clamped at 1, so
        // the tilt never passes getWheelAngle; a raw value of 1.3 becomes 1 and the train rotates
        // the full 90 degrees about Z.
        if ( entity.brakeTicks > 0 ) {

            float brakeFactor = MathUtils
                    .sqrtFloat((entity.brakeTicks + z - 1.0F) / (17.358492F * 1.1521739F) * (0.057971016F * 27.6F));

            if ( brakeFactor > 1.0F ) {

                brakeFactor = 1.0F;

            }

            GlStateCache.rotate(brakeFactor * this.getWheelAngle(entity), 0.0F, 0.0F, 1.0F);
        }

    }

    @Override
    public ResourceLocation getTrainTexture(TrainEntity entity) {
        // Returns the same location whatever the entity.
        return modelCache;

    }

    @Override
    public void renderTrainEffects(TrainEntity entity, float x, float y, float z, float yaw, float cameraYaw,
                                   float cameraX) {

        float scale;

        // The flash pass binds fallbackTexture and scales colour by flashTicks, so the overlay
        // fades as the counter falls.
        if ( entity.flashTicks > 0 ) {

            scale = entity.flashTicks / (1.3018868F * 153.62318F);

            GlStateCache.toggleCap(( ~0x6dec & 0x4223 ));
            GlStateCache.pushAttrib();
            GlStateCache.setColorScale(( ~0x59f9 & 0x135c ), scale);
            this.bindTexture(fallbackTexture);
            sprite.render(entity, x, y, z, yaw, cameraYaw, cameraX);
            GlStateCache.setColorScale(( 0x2284 & ~0x39db ), 0.0027777778F * 36.0F);
            GlStateCache.toggleCap(( 0xa42 & 0x1233 ));
        }

        // Rebinding the entity texture here matters because the flash pass may have left
        // fallbackTexture bound.
        this.renderBody(entity);
        sprite.render(entity, x, y, z, yaw, cameraYaw, cameraX);

        // Draws the model again in red at half alpha with blending while sparkTicks is positive,
        // then switches the same states back off.
        if ( entity.sparkTicks > 0 ) {

            GlStateCache.toggleCap(( 0x2a03 & ~0x7941 ));
            GlStateCache.enableAlpha();
            GlStateCache.beginQuads();
            GlStateCache.setBlendFunc(( ~0x6cfd & 0x2313 ), ( 0x39b & 0x2703 ));
            GlStateCache.setColor(1.0F, 0.0F, 0.0F, 0.16666667F * 3.0F);
            sprite.render(entity, x, y, z, yaw, cameraYaw, cameraX);
            GlStateCache.endQuads();
            GlStateCache.disableAlpha();
            GlStateCache.toggleCap(( 0xb17 & 0x603 ));
        }

    }

    /** The angle in degrees the train tilts to once its brakes have fully set: onto its side. */
    public float getWheelAngle(TrainEntity entity) {
        return 90.0F;
    }

    /** Binds the train's texture for the normal pass. */
    public void renderBody(TrainEntity entity) {
        this.bindEntityTexture(entity);
    }

    /** Puts the lightmap back to the light at the position after the full-bright overlay. */
    public void setLightmap(BlockPos pos, float partialTicks) {
        // With no world loaded the light level falls back to 15, giving lightmap coordinates of
        // 240 on both axes.
        int light = Game.getWorld() == null ? 15 : Game.getWorld().getLightFor(pos);
        GlCompatibility.setLightmapCoords(GlCompatibility.lightmapUnit, light * 16.0F, light * 16.0F);
    }

}
