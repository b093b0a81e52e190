package unnamed;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.Project;

/**
 * The game renderer: draws a frame of the world from the view entity (the camera at its eyes
 * between ticks), the sky colour and fog, the terrain's block layers, the entities, block entities
 * and particles, the block outline and the held item, then the HUD. It also keeps the
 * post-processing shader a screen asks for (loadShader) as the active shader group, drawn over
 * the world before the HUD, until it is stopped.
 */
public class GameRenderer {
    public ShaderGroup shaderGroup;
    /** The fog colour (the sky's), which the frame clears to. */
    public float fogColorRed;
    public float fogColorGreen;
    public float fogColorBlue;
    public float farPlaneDistance;
    /** The colour of the sky's dome above. */
    public float skyRed;
    public float skyGreen;
    public float skyBlue;
    /** The frustum of the frame's matrices, which the terrain and the entities are culled by. */
    public AabbOverlapTest frustum = new AabbOverlapTest(PageStore.instance);

    public void loadShader(ResourceLocation location) {
        if (this.shaderGroup != null) {
            this.shaderGroup.delete();
        }
        ParticleApi mc = ParticleApi.getInstance();
        // null (logged) when the group's file is missing or does not compile
        this.shaderGroup = ShaderGroup.load(mc.resourceManager, location, mc.displayWidth, mc.displayHeight);
    }

    public boolean isShaderActive() {
        return this.shaderGroup != null;
    }

    public ShaderGroup getShaderGroup() {
        return this.shaderGroup;
    }

    public void stopUseShader() {
        if (this.shaderGroup != null) {
            this.shaderGroup.delete();
        }
        this.shaderGroup = null;
    }

    /** Moves on to the next post-processing shader; no list of them is kept, so the active one is turned off. */
    public void reload() {
        this.stopUseShader();
    }

    /** The group's frame buffers follow the window size. */
    public void updateShaderGroupSize(int width, int height) {
        if (this.shaderGroup != null) {
            this.shaderGroup.resize(width, height);
        }
    }

    /** One frame of the world as the view entity sees it, then the HUD; the client's loop calls it while a world is loaded. */
    /** The lagometer's frame times (nanoseconds between frames drawn), which the debug screen graphs. */
    public LongRingBuffer frameTimes = new LongRingBuffer();
    public long lastFrame;

    public void renderFrame(float partialTicks) {
        ParticleApi mc = ParticleApi.getInstance();
        long now = System.nanoTime();
        if (this.lastFrame != 0L) {
            this.frameTimes.push(now - this.lastFrame);
        }
        this.lastFrame = now;
        Entity2 view = mc.getViewEntity();
        if (mc.world == null || view == null) {
            return;
        }
        this.renderWorld(mc, view, partialTicks);
        if (this.shaderGroup != null) {
            this.shaderGroup.render(partialTicks);
        }
        // the HUD and the screens draw over the world whatever its depth
        GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
        if (!mc.options.hideGUI || mc.currentScreen != null) {
            mc.ingameGui.renderGameOverlay(partialTicks);
        } else {
            mc.updateScaledSize();
            GL11.glMatrixMode(GL11.GL_PROJECTION);
            GL11.glLoadIdentity();
            GL11.glOrtho(0.0D, mc.scaledWidth, mc.scaledHeight, 0.0D, 1000.0D, 3000.0D);
            GL11.glMatrixMode(GL11.GL_MODELVIEW);
            GL11.glLoadIdentity();
            GL11.glTranslatef(0.0F, 0.0F, -2000.0F);
        }
    }

    public void renderWorld(ParticleApi mc, Entity2 view, float partialTicks) {
        ResourcePack worldRenderer = mc.renderGlobal;
        if (worldRenderer.listenedWorld != mc.world) {
            worldRenderer.setWorldAndLoadRenderers(mc.world);
            mc.particleManager.clearEffects(mc.world);
        }
        worldRenderer.renderDistance = Math.max(2, Math.min(16, mc.options.renderDistanceChunks));
        double x = view.lastTickPosX + (view.posX - view.lastTickPosX) * partialTicks;
        double y = view.lastTickPosY + (view.posY - view.lastTickPosY) * partialTicks + view.getEyeHeight();
        double z = view.lastTickPosZ + (view.posZ - view.lastTickPosZ) * partialTicks;
        float yaw = view.prevRotationYaw + (view.rotationYaw - view.prevRotationYaw) * partialTicks;
        float pitch = view.prevRotationPitch + (view.rotationPitch - view.prevRotationPitch) * partialTicks;
        this.farPlaneDistance = worldRenderer.renderDistance * 16;
        this.eyeMaterial = mc.world.getBlockState(new BlockPos(MathUtil.floor(x), MathUtil.floor(y), MathUtil.floor(z))).getBlock().getMaterial();

        this.updateFogColor(mc.world, partialTicks);
        GL11.glViewport(0, 0, mc.displayWidth, mc.displayHeight);
        GL11.glClearColor(this.fogColorRed, this.fogColorGreen, this.fogColorBlue, 1.0F);
        // the clear leaves the depth alone while depth writes are off (as the last frame's HUD may leave them)
        GlStateCache.depthMask(true);
        GL11.glDepthMask(true);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        int thirdPerson = mc.options.thirdPersonView;
        this.setupCamera(mc, pitch, yaw, thirdPerson);
        if (thirdPerson > 0) {
            // the camera backs off four blocks behind the eyes (or before them, facing back), less where a block is in the way
            double distance = this.cameraDistance(mc.world, x, y, z, yaw, pitch, thirdPerson == 2 ? -4.0D : 4.0D);
            double yawRad = Math.toRadians(yaw);
            double pitchRad = Math.toRadians(pitch);
            x += Math.sin(yawRad) * Math.cos(pitchRad) * distance;
            y += Math.sin(pitchRad) * distance;
            z -= Math.cos(yawRad) * Math.cos(pitchRad) * distance;
        }
        if (view instanceof Player2) {
            ViewCamera.updateRenderInfo((Player2) view, thirdPerson == 2);
        }

        RenderContext3 manager = mc.getRenderManager();
        manager.setTranslation(x, y, z);
        // name tags and sprites turn to the camera, which in the front view faces the look's way back
        manager.setViewYaw(thirdPerson == 2 ? yaw + 180.0F : yaw);
        manager.playerViewX = thirdPerson == 2 ? -pitch : pitch;
        manager.livingPlayer = view;

        GlStateCache.disableBlend();
        GlStateCache.depthMask(true);
        GlStateCache.resetColor();
        GlStateCache.color(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateCache.enableDepth();
        GlStateCache.depthFunc(GL11.GL_LEQUAL);
        GlStateCache.enableCull();
        GlStateCache.enableTexture2D();
        GlStateCache.shadeModel(GL11.GL_SMOOTH);
        this.setupFog();

        this.frustum.context = PageStore.current();
        this.frustum.setBounds(x, y, z);
        ShaderCore.beginRender(x, y, z);
        if (DisplayBootstrap.isDynamicLights()) {
            // the graphics layer's dynamic lights: lit entities' sources move, their areas are built again
            SourceReader.tick(worldRenderer);
        }
        worldRenderer.setupTerrain(view, x, y, z, this.frustum);
        worldRenderer.updateChunks(8);
        // the sky is drawn in plain colours, without the lightmap a renderer may have left on
        this.disableLightmap();
        Defaults.setPassMode(ShaderCore.SKY_BASIC);
        if (!this.eyeMaterial.isLiquid()) {
            worldRenderer.renderSky(partialTicks, this.skyRed, this.skyGreen, this.skyBlue);
        }
        this.updateLightmap(mc.world, partialTicks);
        this.enableLightmap();

        mc.getTextureManager().bindTexture(EntryIndex.BLOCK_ATLAS);
        GlStateCache.disableAlpha();
        RenderPipeline.beginTerrainPass();
        worldRenderer.renderBlockLayer(FeatureType.SOLID, partialTicks, 0, view);
        GlStateCache.enableAlpha();
        GlStateCache.alphaFunc(GL11.GL_GREATER, 0.1F);
        worldRenderer.renderBlockLayer(FeatureType.CUTOUT_MIPPED, partialTicks, 0, view);
        worldRenderer.renderBlockLayer(FeatureType.CUTOUT, partialTicks, 0, view);

        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glPushMatrix();
        Defaults.setPassMode(ShaderCore.ENTITIES);
        worldRenderer.renderEntities(thirdPerson > 0 ? null : view, partialTicks, this.frustum);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        worldRenderer.renderBlockEntities(view, partialTicks);
        GL11.glPopMatrix();
        // the shown waypoints' columns (the client's waypoints feature), and the world border near
        WaypointRenderer.render(mc);
        this.renderWorldBorder(mc, view);
        // the renderers set the colour past the state cache too, and may leave their lighting on
        GlStateCache.resetColor();
        GlStateCache.disableLighting();
        GlStateCache.color(1.0F, 1.0F, 1.0F, 1.0F);

        mc.getTextureManager().bindTexture(EntryIndex.BLOCK_ATLAS);
        RenderPipeline.flushState();
        mc.particleManager.renderParticles(view, partialTicks);

        GlStateCache.enableBlend();
        GlStateCache.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GlStateCache.depthMask(false);
        mc.getTextureManager().bindTexture(EntryIndex.BLOCK_ATLAS);
        ShaderCore.renderDeferred();
        RenderPipeline.renderMirrorPass();
        worldRenderer.renderBlockLayer(FeatureType.TRANSLUCENT, partialTicks, 0, view);
        GlStateCache.depthMask(true);
        GlStateCache.disableBlend();
        this.renderRain(mc, x, y, z, partialTicks);
        this.disableLightmap();
        Defaults.setPassMode(ShaderCore.CLOUDS);
        if (!this.eyeMaterial.isLiquid() && mc.world.provider.isOverworld()) {
            worldRenderer.renderClouds(partialTicks, view);
        }
        GlStateCache.disableFog();

        Defaults.setPassMode(ShaderCore.BASIC);
        this.drawSelectionBox(mc, x, y, z);
        if (thirdPerson == 0) {
            this.enableLightmap();
            RenderPipeline.updateState();
            this.renderHand(mc, view, partialTicks);
            this.disableLightmap();
        }
        ShaderCore.endRender();
    }

    /** The lightmap: the colour of each sky (row) and block (column) light level, on the second texture unit while the world is drawn. */
    public int[] lightmapColors = new int[256];
    public int lightmapTexture = -1;
    /** The block light's flicker, a small random walk each frame. */
    public float torchFlicker;
    public java.util.Random random = new java.util.Random();

    /** How bright a light level (0 to 15) looks: a curve that keeps the low levels dim. */
    public static float levelBrightness(int level) {
        float b = level / 15.0F;
        return b / (4.0F - 3.0F * b);
    }

    /**
     * Fills the lightmap for the time of day: sky light follows the sun (dimmed at night), block
     * light is warm and flickers a little; the gamma option brightens both. It is uploaded to its
     * 16x16 texture.
     */
    public void updateLightmap(World4 world, float partialTicks) {
        this.torchFlicker += (this.random.nextFloat() - this.random.nextFloat()) * 0.1F;
        this.torchFlicker = Math.max(-1.0F, Math.min(1.0F, this.torchFlicker * 0.9F));
        float day = (float) Math.cos(world.getCelestialAngle(partialTicks) * Math.PI * 2.0D) * 2.0F + 0.2F;
        // rain and thunder dim the sky's light
        float sun = Math.max(0.0F, Math.min(1.0F, day)) * (1.0F - world.rainStrength * 5.0F / 16.0F) * (1.0F - world.thunderStrength * 5.0F / 16.0F) * 0.8F + 0.2F;
        float gamma = ParticleApi.getInstance().options.gamma;
        for (int sky = 0; sky < 16; ++sky) {
            for (int block = 0; block < 16; ++block) {
                float skyLight = levelBrightness(sky) * sun;
                float blockLight = levelBrightness(block) * (1.5F + this.torchFlicker * 0.1F);
                float[] rgb = {skyLight * (0.7F + sun * 0.3F) + blockLight, skyLight * (0.7F + sun * 0.3F) + blockLight * 0.8F, skyLight + blockLight * 0.6F};
                int color = 0xFF000000;
                for (int c = 0; c < 3; ++c) {
                    float v = Math.min(1.0F, rgb[c] * 0.96F + 0.03F);
                    float bright = 1.0F - (1.0F - v) * (1.0F - v) * (1.0F - v) * (1.0F - v);
                    v = v * (1.0F - gamma) + bright * gamma;
                    color |= (int) (Math.max(0.0F, Math.min(1.0F, v)) * 255.0F) << (16 - 8 * c);
                }
                this.lightmapColors[sky * 16 + block] = color;
            }
        }
        if (DisplayBootstrap.isCustomColors()) {
            // a pack's lightmap of the dimension, where it has one
            ColorConfig.updateLightmap(world, this.torchFlicker, this.lightmapColors, false, partialTicks);
        }
        if (this.lightmapTexture < 0) {
            this.lightmapTexture = GlStateCache.genTexture();
            TextureUtil.allocateTexture(this.lightmapTexture, 16, 16);
        }
        TextureUtil.uploadPixels(this.lightmapTexture, this.lightmapColors, 16, 16);
    }

    /** Turns the lightmap on on its unit: a vertex's light coordinates (0 to 240) pick its texel. */
    public void enableLightmap() {
        GlStateCache.setActiveTextureUnit(GlCompatibility.lightmapTexUnit);
        GL11.glMatrixMode(GL11.GL_TEXTURE);
        GL11.glLoadIdentity();
        GL11.glScalef(1.0F / 256.0F, 1.0F / 256.0F, 1.0F / 256.0F);
        GL11.glTranslatef(8.0F, 8.0F, 8.0F);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GlStateCache.bindTextureActive(this.lightmapTexture);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL11.GL_CLAMP);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL11.GL_CLAMP);
        GlStateCache.enableTexture2D();
        GlStateCache.setActiveTextureUnit(GlCompatibility.defaultTexUnit);
    }

    public void disableLightmap() {
        GlStateCache.setActiveTextureUnit(GlCompatibility.lightmapTexUnit);
        GlStateCache.disableTexture2D();
        GlStateCache.setActiveTextureUnit(GlCompatibility.defaultTexUnit);
    }

    /** The sky's colour by the time of day (or a pack's sky colour map), which the frame clears to and the fog takes. */
    public void updateFogColor(World4 world, float partialTicks) {
        float light = (float) Math.cos(world.getCelestialAngle(partialTicks) * Math.PI * 2.0D) * 2.0F + 0.5F;
        light = Math.max(0.0F, Math.min(1.0F, light));
        this.fogColorRed = 0.6F * light;
        this.fogColorGreen = 0.75F * light;
        this.fogColorBlue = 1.0F * light;
        // the sky above is a deeper blue than the horizon's fog
        this.skyRed = 0.45F * light;
        this.skyGreen = 0.62F * light;
        this.skyBlue = 1.0F * light;
        // rain greys the sky, thunder darkens it further
        float rain = world.rainStrength * 0.75F;
        float thunder = 1.0F - world.thunderStrength * 0.5F;
        float grey = (this.fogColorRed * 0.3F + this.fogColorGreen * 0.59F + this.fogColorBlue * 0.11F) * 0.6F;
        this.fogColorRed = (this.fogColorRed * (1.0F - rain) + grey * rain) * thunder;
        this.fogColorGreen = (this.fogColorGreen * (1.0F - rain) + grey * rain) * thunder;
        this.fogColorBlue = (this.fogColorBlue * (1.0F - rain) + grey * rain) * thunder;
        grey = (this.skyRed * 0.3F + this.skyGreen * 0.59F + this.skyBlue * 0.11F) * 0.6F;
        this.skyRed = (this.skyRed * (1.0F - rain) + grey * rain) * thunder;
        this.skyGreen = (this.skyGreen * (1.0F - rain) + grey * rain) * thunder;
        this.skyBlue = (this.skyBlue * (1.0F - rain) + grey * rain) * thunder;
        if (!world.provider.isOverworld()) {
            // the nether's and the end's fog is their dimension's own colour
            Vec3 fog = world.provider.computeColor(world.getCelestialAngle(partialTicks), partialTicks);
            this.fogColorRed = this.skyRed = fog.x;
            this.fogColorGreen = this.skyGreen = fog.y;
            this.fogColorBlue = this.skyBlue = fog.z;
        }
        Entity2 view = ParticleApi.getInstance().getViewEntity();
        if (DisplayBootstrap.isCustomColors() && view != null && world.provider.isOverworld()) {
            // a pack's sky colour map (custom colours), sampled a block above the eyes
            Vec3 sky = ColorConfig.getSkyColor(new Vec3(this.fogColorRed, this.fogColorGreen, this.fogColorBlue), world, view.posX, view.posY + 1.0D, view.posZ);
            this.fogColorRed = this.skyRed = sky.x;
            this.fogColorGreen = this.skyGreen = sky.y;
            this.fogColorBlue = this.skyBlue = sky.z;
        }
        if (this.eyeMaterial == Material.WATER) {
            // under water: a deep blue, lit by the time of day
            this.fogColorRed = 0.02F + 0.1F * light;
            this.fogColorGreen = 0.02F + 0.2F * light;
            this.fogColorBlue = 0.2F + 0.4F * light;
        } else if (this.eyeMaterial == Material.LAVA) {
            this.fogColorRed = 0.6F;
            this.fogColorGreen = 0.1F;
            this.fogColorBlue = 0.0F;
        }
    }

    /** The perspective projection and the view turned by the camera's pitch and yaw (the world is drawn relative to the camera). */
    public void setupCamera(ParticleApi mc, float pitch, float yaw, int thirdPerson) {
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        Project.gluPerspective(mc.options.getOptionValue(GameHost.OPTIONS), (float) mc.displayWidth / (float) Math.max(1, mc.displayHeight), 0.05F, this.farPlaneDistance * 2.0F);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        // a hurt view is jolted sideways, easing back over its hurt time
        if (mc.getViewEntity() != null && mc.getViewEntity().hurtTime > 0) {
            GL11.glRotatef(mc.getViewEntity().getInterpolatedHurt(mc.partialTicks) * 8.0F, 0.0F, 0.0F, 1.0F);
        }
        if (thirdPerson == 0 && mc.player != null && mc.options.getOptionValue(GameHost.ClientInput) != 0.0F) {
            this.applyBobbing(mc.player, mc.partialTicks);
        }
        if (thirdPerson == 2) {
            // the front view is turned about y first, so the look's own pitch tips it back toward the player
            GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
        }
        GL11.glRotatef(pitch, 1.0F, 0.0F, 0.0F);
        GL11.glRotatef(yaw + 180.0F, 0.0F, 1.0F, 0.0F);
    }

    /** View bobbing: with each step the view sways to the side and dips, by the bob the player keeps while walking (AbstractPlayer.cameraYaw). */
    public void applyBobbing(AbstractPlayer player, float partialTicks) {
        float walked = (player.prevDistanceWalked + (player.distanceWalked - player.prevDistanceWalked) * partialTicks) * (float) Math.PI;
        float bob = player.prevCameraYaw + (player.cameraYaw - player.prevCameraYaw) * partialTicks;
        GL11.glTranslatef((float) Math.sin(walked) * bob * 0.5F, -Math.abs((float) Math.cos(walked) * bob), 0.0F);
        GL11.glRotatef((float) Math.sin(walked) * bob * 3.0F, 0.0F, 0.0F, 1.0F);
    }

    /** How far the third-person camera can back off from the eyes along the look (negative: forward) before a block is in the way. */
    public double cameraDistance(World4 world, double x, double y, double z, float yaw, float pitch, double distance) {
        double yawRad = Math.toRadians(yaw);
        double pitchRad = Math.toRadians(pitch);
        double dx = Math.sin(yawRad) * Math.cos(pitchRad);
        double dy = Math.sin(pitchRad);
        double dz = -Math.cos(yawRad) * Math.cos(pitchRad);
        double step = distance < 0.0D ? -0.1D : 0.1D;
        for (double d = 0.0D; Math.abs(d) < Math.abs(distance); d += step) {
            BlockState state = world.getBlockState(new BlockPos(MathUtil.floor(x + dx * (d + step)), MathUtil.floor(y + dy * (d + step)), MathUtil.floor(z + dz * (d + step))));
            if (state != null && state.getBlock().getRenderType() != -1) {
                return d;
            }
        }
        return distance;
    }

    /** Linear fog in the sky's colour over the last quarter of the render distance; under water or lava a thick fog of their colour near the eyes. */
    public void setupFog() {
        GlStateCache.enableFog();
        if (this.eyeMaterial.isLiquid()) {
            GL11.glFogi(GL11.GL_FOG_MODE, GL11.GL_EXP);
            GL11.glFogf(GL11.GL_FOG_DENSITY, this.eyeMaterial == Material.WATER ? 0.1F : 2.0F);
        } else {
            GL11.glFogi(GL11.GL_FOG_MODE, GL11.GL_LINEAR);
            GL11.glFogf(GL11.GL_FOG_START, this.farPlaneDistance * 0.75F);
            GL11.glFogf(GL11.GL_FOG_END, this.farPlaneDistance);
        }
        GL11.glFog(GL11.GL_FOG_COLOR, org.lwjgl.BufferUtils.createFloatBuffer(4).put(new float[] {this.fogColorRed, this.fogColorGreen, this.fogColorBlue, 1.0F}).flip());
    }

    /** The material at the camera's eyes (water and lava bring their own fog and hide the sky). */
    public Material eyeMaterial = Material.AIR;
    public static ResourceLocation RAIN_TEXTURES = new ResourceLocation("textures/environment/rain.png");
    public static ResourceLocation SNOW_TEXTURES = new ResourceLocation("textures/environment/snow.png");
    public static ResourceLocation FORCEFIELD_TEXTURE = new ResourceLocation("textures/misc/forcefield.png");

    /**
     * The world border, once the viewer is within its warning distance: its walls within the render
     * distance, from the bottom of the world to its top, in its phase's colour (red closing in, green
     * opening out, blue standing), fainter the further off the viewer is.
     */
    public void renderWorldBorder(ParticleApi mc, Entity2 view) {
        Tween border = mc.world.border;
        double distance = border.distanceTo(view);
        if (distance >= border.getStage()) {
            return;
        }
        Phase phase = border.currentPhase();
        int color = phase == Phase.RISING ? 0xFF4040 : phase == Phase.FALLING ? 0x40FF40 : 0x40A0FF;
        float alpha = (float) Math.min(1.0D, 1.0D - distance / border.getStage());
        RenderContext3 manager = mc.getRenderManager();
        double reach = mc.options.renderDistanceChunks * 16.0D;
        double px = manager.renderPosX, pz = manager.renderPosZ, bottom = -manager.renderPosY, top = 256.0D - manager.renderPosY;
        double minX = border.lowerLimit(), maxX = border.upperBound(), minZ = border.lowerBound(), maxZ = border.currentBound();
        double fromX = Math.max(minX, px - reach), toX = Math.min(maxX, px + reach), fromZ = Math.max(minZ, pz - reach), toZ = Math.min(maxZ, pz + reach);
        this.disableLightmap();
        mc.getTextureManager().bindTexture(FORCEFIELD_TEXTURE);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL11.GL_REPEAT);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL11.GL_REPEAT);
        GlStateCache.enableBlend();
        GlStateCache.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GlStateCache.depthMask(false);
        GlStateCache.disableCull();
        GL11.glColor4f((color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F, alpha);
        GL11.glBegin(GL11.GL_QUADS);
        for (double wallX : new double[] {minX, maxX}) {
            if (Math.abs(wallX - px) < reach && fromZ < toZ) {
                this.borderWall(wallX - px, fromZ - pz, wallX - px, toZ - pz, fromZ, toZ, bottom, top);
            }
        }
        for (double wallZ : new double[] {minZ, maxZ}) {
            if (Math.abs(wallZ - pz) < reach && fromX < toX) {
                this.borderWall(fromX - px, wallZ - pz, toX - px, wallZ - pz, fromX, toX, bottom, top);
            }
        }
        GL11.glEnd();
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateCache.enableCull();
        GlStateCache.depthMask(true);
        GlStateCache.disableBlend();
        this.enableLightmap();
    }

    /** One wall of the border from (x1, z1) to (x2, z2), camera-relative, its art repeated a block at a time along it (from u1 to u2) and up the world's height. */
    public void borderWall(double x1, double z1, double x2, double z2, double u1, double u2, double bottom, double top) {
        GL11.glTexCoord2d(u1, 0.0D);
        GL11.glVertex3d(x1, bottom, z1);
        GL11.glTexCoord2d(u2, 0.0D);
        GL11.glVertex3d(x2, bottom, z2);
        GL11.glTexCoord2d(u2, 256.0D);
        GL11.glVertex3d(x2, top, z2);
        GL11.glTexCoord2d(u1, 256.0D);
        GL11.glVertex3d(x1, top, z1);
    }

    /**
     * While it rains: in each column within five blocks of the camera whose biome has weather, a
     * sheet of the rain texture (the snow's in a snowy biome) from the highest block up past the
     * eyes, turned to face the camera and scrolling down with the world's time.
     */
    public void renderRain(ParticleApi mc, double x, double y, double z, float partialTicks) {
        float rain = mc.world.rainStrength;
        if (rain <= 0.0F) {
            return;
        }
        GlStateCache.disableCull();
        GlStateCache.enableBlend();
        GlStateCache.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GlStateCache.depthMask(false);
        int cx = MathUtil.floor(x), cy = MathUtil.floor(y), cz = MathUtil.floor(z);
        float time = (mc.world.totalTime % 512L) + partialTicks;
        for (int pass = 0; pass < 2; ++pass) {
            boolean snow = pass == 1;
            mc.getTextureManager().bindTexture(snow ? SNOW_TEXTURES : RAIN_TEXTURES);
            GlStateCache.color(1.0F, 1.0F, 1.0F, rain);
            GL11.glBegin(GL11.GL_QUADS);
            for (int bz = cz - 5; bz <= cz + 5; ++bz) {
                for (int bx = cx - 5; bx <= cx + 5; ++bx) {
                    BlockPos column = new BlockPos(bx, 0, bz);
                    Biome biome = mc.world.getBiome(column);
                    if (biome == null || biome.isSnowy() != snow || !snow && !biome.canRain()) {
                        continue;
                    }
                    int bottom = Math.max(cy - 5, mc.world.getTopY(column));
                    int top = Math.max(cy + 5, bottom);
                    double dx = bx + 0.5D - x, dz = bz + 0.5D - z;
                    double length = Math.max(0.01D, Math.sqrt(dx * dx + dz * dz));
                    // half a block to each side, across the line of sight
                    double sx = -dz / length * 0.5D, sz = dx / length * 0.5D;
                    float scroll = snow ? time / 512.0F : time * 0.125F % 1.0F;
                    float v0 = bottom * 0.25F + scroll, v1 = top * 0.25F + scroll;
                    GL11.glTexCoord2f(0.0F, v1);
                    GL11.glVertex3d(dx - sx, bottom - y, dz - sz);
                    GL11.glTexCoord2f(1.0F, v1);
                    GL11.glVertex3d(dx + sx, bottom - y, dz + sz);
                    GL11.glTexCoord2f(1.0F, v0);
                    GL11.glVertex3d(dx + sx, top - y, dz + sz);
                    GL11.glTexCoord2f(0.0F, v0);
                    GL11.glVertex3d(dx - sx, top - y, dz - sz);
                }
            }
            GL11.glEnd();
        }
        GlStateCache.color(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateCache.depthMask(true);
        GlStateCache.disableBlend();
        GlStateCache.enableCull();
    }

    /** A thin dark box around the block the player looks at (the client's hit result of this tick), by the block's own bounds there. */
    public void drawSelectionBox(ParticleApi mc, double x, double y, double z) {
        RenderContext hit = mc.input.objectMouseOver;
        BlockPos target = hit == null || hit.source != null ? null : hit.getBlockPos();
        if (target == null) {
            return;
        }
        BlockState state = mc.world.getBlockState(target);
        state.getBlock().apply(mc.world.access, new Vector3(target));
        AxisAlignedBB box = state.getBlock().getSelectionBox(mc.world, target, state);
        GlStateCache.disableTexture2D();
        GlStateCache.enableBlend();
        GlStateCache.color(0.0F, 0.0F, 0.0F, 0.4F);
        GL11.glLineWidth(2.0F);
        double e = 0.002D;
        double x0 = box.minX - x - e, y0 = box.minY - y - e, z0 = box.minZ - z - e;
        double x1 = box.maxX - x + e, y1 = box.maxY - y + e, z1 = box.maxZ - z + e;
        double[][] corners = {{x0, z0}, {x1, z0}, {x1, z1}, {x0, z1}};
        GL11.glBegin(GL11.GL_LINES);
        for (int i = 0; i < 4; ++i) {
            double[] a = corners[i];
            double[] b = corners[(i + 1) % 4];
            GL11.glVertex3d(a[0], y0, a[1]);
            GL11.glVertex3d(b[0], y0, b[1]);
            GL11.glVertex3d(a[0], y1, a[1]);
            GL11.glVertex3d(b[0], y1, b[1]);
            GL11.glVertex3d(a[0], y0, a[1]);
            GL11.glVertex3d(a[0], y1, a[1]);
        }
        GL11.glEnd();
        GlStateCache.disableBlend();
        GlStateCache.enableTexture2D();
        GlStateCache.color(1.0F, 1.0F, 1.0F, 1.0F);
    }

    /** The held item at the lower right of the view, drawn by the item renderer in its own projection. */
    public void renderHand(ParticleApi mc, Entity2 view, float partialTicks) {
        if (!(view instanceof Player2) || ((Player2) view).getHeldItem() == null) {
            return;
        }
        GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        Project.gluPerspective(70.0F, (float) mc.displayWidth / (float) Math.max(1, mc.displayHeight), 0.05F, 10.0F);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0.56F, -0.52F, -0.72F);
        GL11.glRotatef(-20.0F, 0.0F, 1.0F, 0.0F);
        GL11.glScalef(0.4F, 0.4F, 0.4F);
        GlStateCache.enableBlend();
        int light = view.getBrightnessForRender(partialTicks);
        GlCompatibility.setLightmapCoords(GlCompatibility.lightmapTexUnit, light & 65535, light >> 16 & 65535);
        mc.getItemRenderer().render(((Player2) view).getHeldItem(), ModelFlags.DEFAULT);
        GlStateCache.disableBlend();
    }
}
