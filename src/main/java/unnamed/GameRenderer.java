package unnamed;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.Project;

/**
 * The game renderer: draws a frame of the world from the view entity (the camera at its eyes
 * between ticks), the sky colour and fog, the terrain's block layers, the entities, block entities
 * and particles, the block outline and the held item, then the HUD. It also keeps the
 * post-processing shader a screen asks for (loadShader) as the active shader group until it is
 * stopped; plain stand-in for the post-processing pipeline: the group's file is not read and its
 * programs are not built, so a loaded group has no passes and draws nothing over the frame.
 */
public class GameRenderer {
    public ShaderGroup shaderGroup;
    /** The fog colour (the sky's), which the frame clears to. */
    public float fogColorRed;
    public float fogColorGreen;
    public float fogColorBlue;
    public float farPlaneDistance;
    /** The frustum of the frame's matrices, which the terrain and the entities are culled by. */
    public AabbOverlapTest frustum = new AabbOverlapTest(PageStore.instance);

    public void loadShader(ResourceLocation location) {
        this.shaderGroup = new ShaderGroup();
    }

    public boolean isShaderActive() {
        return this.shaderGroup != null;
    }

    public ShaderGroup getShaderGroup() {
        return this.shaderGroup;
    }

    public void stopUseShader() {
        this.shaderGroup = null;
    }

    /** Moves on to the next post-processing shader; the stand-in keeps no list of them, so the active one is turned off. */
    public void reload() {
        this.stopUseShader();
    }

    /** The group's frame buffers follow the window size; the stand-in's group has none. */
    public void updateShaderGroupSize(int width, int height) {
    }

    /** One frame of the world as the view entity sees it, then the HUD; the client's loop calls it while a world is loaded. */
    public void renderFrame(float partialTicks) {
        ParticleApi mc = ParticleApi.getInstance();
        Entity2 view = mc.getViewEntity();
        if (mc.world == null || view == null) {
            return;
        }
        this.renderWorld(mc, view, partialTicks);
        mc.ingameGui.renderGameOverlay(partialTicks);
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

        this.updateFogColor(mc.world, partialTicks);
        GL11.glViewport(0, 0, mc.displayWidth, mc.displayHeight);
        GL11.glClearColor(this.fogColorRed, this.fogColorGreen, this.fogColorBlue, 1.0F);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        this.setupCamera(mc, pitch, yaw);

        RenderContext3 manager = mc.getRenderManager();
        manager.setTranslation(x, y, z);
        manager.setViewYaw(yaw);
        manager.playerViewX = pitch;
        manager.livingPlayer = view;

        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDepthFunc(GL11.GL_LEQUAL);
        GL11.glEnable(GL11.GL_CULL_FACE);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glShadeModel(GL11.GL_SMOOTH);
        this.setupFog();

        this.frustum.context = PageStore.current();
        this.frustum.setBounds(x, y, z);
        worldRenderer.setupTerrain(view, x, y, z, this.frustum);
        worldRenderer.updateChunks(8);

        mc.getTextureManager().bindTexture(EntryIndex.BLOCK_ATLAS);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        worldRenderer.renderBlockLayer(FeatureType.SOLID, partialTicks, 0, view);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
        worldRenderer.renderBlockLayer(FeatureType.CUTOUT_MIPPED, partialTicks, 0, view);
        worldRenderer.renderBlockLayer(FeatureType.CUTOUT, partialTicks, 0, view);

        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glPushMatrix();
        worldRenderer.dispatch(view, partialTicks, this.frustum, 0, false);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        worldRenderer.renderBlockEntities(view, partialTicks);
        GL11.glPopMatrix();
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

        mc.getTextureManager().bindTexture(EntryIndex.BLOCK_ATLAS);
        mc.particleManager.renderParticles(view, partialTicks);

        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDepthMask(false);
        mc.getTextureManager().bindTexture(EntryIndex.BLOCK_ATLAS);
        worldRenderer.renderBlockLayer(FeatureType.TRANSLUCENT, partialTicks, 0, view);
        GL11.glDepthMask(true);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_FOG);

        this.drawSelectionBox(mc, view, x, y, z);
        this.renderHand(mc, view, partialTicks);
    }

    /** The sky's colour by the time of day, which the frame clears to and the fog takes. */
    public void updateFogColor(World4 world, float partialTicks) {
        float light = (float) Math.cos(world.getCelestialAngle(partialTicks) * Math.PI * 2.0D) * 2.0F + 0.5F;
        light = Math.max(0.0F, Math.min(1.0F, light));
        this.fogColorRed = 0.6F * light;
        this.fogColorGreen = 0.75F * light;
        this.fogColorBlue = 1.0F * light;
    }

    /** The perspective projection and the view turned by the camera's pitch and yaw (the world is drawn relative to the camera). */
    public void setupCamera(ParticleApi mc, float pitch, float yaw) {
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        Project.gluPerspective(70.0F, (float) mc.displayWidth / (float) Math.max(1, mc.displayHeight), 0.05F, this.farPlaneDistance * 2.0F);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glRotatef(pitch, 1.0F, 0.0F, 0.0F);
        GL11.glRotatef(yaw + 180.0F, 0.0F, 1.0F, 0.0F);
    }

    /** Linear fog in the sky's colour over the last quarter of the render distance. */
    public void setupFog() {
        GL11.glEnable(GL11.GL_FOG);
        GL11.glFogi(GL11.GL_FOG_MODE, GL11.GL_LINEAR);
        GL11.glFogf(GL11.GL_FOG_START, this.farPlaneDistance * 0.75F);
        GL11.glFogf(GL11.GL_FOG_END, this.farPlaneDistance);
        GL11.glFog(GL11.GL_FOG_COLOR, (java.nio.FloatBuffer) org.lwjgl.BufferUtils.createFloatBuffer(4).put(new float[] {this.fogColorRed, this.fogColorGreen, this.fogColorBlue, 1.0F}).flip());
    }

    /** A thin dark box around the block the player looks at, within its reach. */
    public void drawSelectionBox(ParticleApi mc, Entity2 view, double x, double y, double z) {
        BlockPos target = this.getLookedAtBlock(mc.world, view, x, y, z, 5.0D);
        if (target == null) {
            return;
        }
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glColor4f(0.0F, 0.0F, 0.0F, 0.4F);
        GL11.glLineWidth(2.0F);
        double e = 0.002D;
        double x0 = target.getX() - x - e, y0 = target.getY() - y - e, z0 = target.getZ() - z - e;
        double x1 = x0 + 1.0D + 2 * e, y1 = y0 + 1.0D + 2 * e, z1 = z0 + 1.0D + 2 * e;
        GL11.glBegin(GL11.GL_LINES);
        double[][] corners = {{x0, y0, z0}, {x1, y0, z0}, {x1, y0, z1}, {x0, y0, z1}};
        for (int i = 0; i < 4; ++i) {
            double[] a = corners[i];
            double[] b = corners[(i + 1) % 4];
            GL11.glVertex3d(a[0], y0, a[2]);
            GL11.glVertex3d(b[0], y0, b[2]);
            GL11.glVertex3d(a[0], y1, a[2]);
            GL11.glVertex3d(b[0], y1, b[2]);
            GL11.glVertex3d(a[0], y0, a[2]);
            GL11.glVertex3d(a[0], y1, a[2]);
        }
        GL11.glEnd();
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    }

    /** The first block along the view's look from the eye within the reach, or null. */
    public BlockPos getLookedAtBlock(World4 world, Entity2 view, double x, double y, double z, double reach) {
        double yaw = Math.toRadians(view.rotationYaw);
        double pitch = Math.toRadians(view.rotationPitch);
        double dx = -Math.sin(yaw) * Math.cos(pitch);
        double dy = -Math.sin(pitch);
        double dz = Math.cos(yaw) * Math.cos(pitch);
        for (double d = 0.0D; d <= reach; d += 0.05D) {
            BlockPos pos = new BlockPos(MathUtil.floor(x + dx * d), MathUtil.floor(y + dy * d), MathUtil.floor(z + dz * d));
            BlockState state = world.getBlockState(pos);
            if (state != null && state.getBlock().getRenderType() != -1) {
                return pos;
            }
        }
        return null;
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
        GL11.glEnable(GL11.GL_BLEND);
        mc.getItemRenderer().renderItem(view, ((Player2) view).getHeldItem(), ItemTransform.HELD);
        GL11.glDisable(GL11.GL_BLEND);
    }
}
