/*
 * Draws living entities and their floating name tags. doRender hands each entity to renderLiving.
 * It fills in the main model's flags, interpolates body and head yaw, applies the translate,
 * rotate and scale steps, and draws the model one of two ways. When layerRendering is set it draws
 * a flat team colour. Otherwise it draws a hurt or brightness tint, then the layers, then the base
 * class's doRender. The GL states must be switched back in pairs: renderOutline with
 * resetTextureEnv, and renderTeamColor with restoreRenderState. Name tags come in through
 * renderEntityLabel and canRenderName. renderName checks visibility with shouldRenderSelf, lets
 * event listeners rename or cancel the tag, and draws it within a set range.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.nio.FloatBuffer;
import java.util.Iterator;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.opengl.GL11;

public abstract class LivingEntityLayerRenderer extends BaseWidget
{
    /**
     * Used only by renderLiving to log any exception thrown while drawing the model.
     */
    public static Logger logger = LogManager.getLogger();
    /**
     * Built with the arguments 16 and 16. The static block at the end fills it before first use,
     * and renderOutline binds it on the GlCompatibility.texture2 unit.
     */
    public static Decorator dynamicTexture = new Decorator(0x30 & 0x701c, ~0x7ccf & 0x4812);
    public ModelBase mainModel;
    /**
     * Holds four floats, 0x6805 & ~0x6f59 = 4, for the RGBA colour that renderOutline writes. One
     * buffer per renderer is reused and overwritten on every call.
     */
    public FloatBuffer colorBuffer = GlUtil.createFloatBuffer(0x6805 & ~0x6f59);
    /**
     * Draw order for renderLayers is the list order. Being an ArrayList, it accepts the same layer
     * twice.
     */
    public List layers = Lists.newArrayList();
    /**
     * Starts false, since 0x3486 & ~0x3fb6 is 0. While false, renderLiving draws the tinted model,
     * its layers and the base render. While true, it draws only the flat team colour.
     */
    public boolean layerRendering = (0x3486 & ~0x3fb6) != 0;
    public CachedModel cachedModel;
    /**
     * Works out to 64. renderName compares squared distances, so the normal tag range is 64 * 64 =
     * 4096.
     */
    public static float renderDistance = 3.5F * 18.285715F;
    /**
     * Works out to about 32, so a sneaking entity's tag shows only within a squared distance of
     * 1024.
     */
    public static float sneakRenderDistance = 0.1734694F * 184.47058F;

    /**
     * The base constructor gets no RenderContext3 here. The given RenderManager is stored in
     * renderManager afterwards, and mainModel and shadowSize are set in this class too.
     */
    public LivingEntityLayerRenderer(RenderManager renderManagerIn, ModelBase modelBaseIn, float shadowSizeIn)
    {
        super((RenderContext3) null, modelBaseIn, shadowSizeIn);
        this.renderManager = renderManagerIn;
        this.mainModel = modelBaseIn;
        this.shadowSize = shadowSizeIn;
    }

    /** The same, made with the entity render manager the client hands out. */
    public LivingEntityLayerRenderer(RenderContext3 renderManagerIn, ModelBase modelBaseIn, float shadowSizeIn)
    {
        // The base class receives the context. mainModel is still assigned here, because every
        // drawing method in this class reads that field.
        super(renderManagerIn, modelBaseIn, shadowSizeIn);
        this.mainModel = modelBaseIn;
        this.shadowSize = shadowSizeIn;
    }

    /**
     * Appends the layer. Its place in the list decides when renderLayers draws it, and the
     * returned value is the List.add result.
     */
    public boolean addLayer(Drawable layer)
    {
        return this.layers.add(layer);
    }

    /**
     * Moves from prevAngle toward angle by the shortest turn. The delta is first brought into
     * [-180, 180), then scaled by partialTicks. For example, prevAngle 350, angle 10 and
     * partialTicks 0.5 give a delta of -340, wrapped to 20, so the result is 360.
     */
    public float interpolateAngle(float prevAngle, float angle, float partialTicks)
    {
        float delta;

        // The loop body is empty: the update step keeps adding 360 until the delta reaches at
        // least -180.
        for (delta = angle - prevAngle; delta < -176.12903F * 1.021978F; delta += 247.5F * 1.4545455F)
        {
            ;
        }

        // Takes off 360 while the delta is 180 or more, so the result lies in [-180, 180).
        while (delta >= 226.95651F * 0.79310346F)
        {
            delta -= 105.6F * 3.409091F;
        }

        return prevAngle + partialTicks * delta;
    }

    /**
     * Only entities that pass shouldRenderSelf get a tag. The text goes through two events before
     * drawing. The range is 32 while sneaking and 64 otherwise, compared squared: an entity 40
     * away gives 1600, which is inside 4096 but not inside 1024.
     */
    public void renderName(AnimatedEntity entity, double x, double y, double z)
    {
        if (this.shouldRenderSelf(entity))
        {
            String text = entity.getNameInfo().getNameText();
            // the name as the listeners leave it (the name hider's alias)
            EntitySpawnInfo shown = new EntitySpawnInfo(text);
            EventBus2.getInstance().post(shown);
            text = shown.getName();
            NameTagEvent event;
            // Listeners may cancel this event, which means no tag at all, or change the name that
            // is drawn.
            EventBus2.getInstance().post(event = new NameTagEvent(entity, text, x, y, z));

            if (event.isCancelled())
            {
                return;
            }

            text = event.getName();
            // Distance is measured to the render manager's livingPlayer, not to ParticleApi's
            // player.
            double distanceSq = entity.getDistanceSq(GameClient2.getInstance().getRenderManager().livingPlayer);
            float range = entity.isSneaking() ? sneakRenderDistance : renderDistance;

            if (distanceSq < range * range)
            {
                float labelScale = 0.102564104F * 0.26000002F;
                // Sets the alpha-test threshold to 0.1.
                GlStateCache.alphaFunc(0x5e85 & 0x304, 0.045454547F * 2.2F);

                // Sneaking entities get a dimmer tag drawn here. Any other entity goes through
                // renderEntityName.
                if (entity.isSneaking())
                {
                    FontRenderer2 fontrenderer = this.getFontRenderer();
                    GlStateCache.pushMatrix();
                    // Raised to height + 0.5, less half the height for a child. A child of height
                    // 0.9 gets a tag at 0.9 + 0.5 - 0.45 = 0.95 above y.
                    GlStateCache.translate((float)x, (float)y + entity.height + 0.48314607F * 1.0348837F - (entity.isChild() ? entity.height / 2.0F : 0.0F), (float)z);
                    GL11.glNormal3f(0.0F, 1.0F, 0.0F);
                    // Turning by the viewer's yaw, then its pitch, keeps the tag facing the
                    // camera.
                    GlStateCache.rotate(-GameClient2.getInstance().getRenderManager().playerViewY, 0.0F, 1.0F, 0.0F);
                    GlStateCache.rotate(GameClient2.getInstance().getRenderManager().playerViewX, 1.0F, 0.0F, 0.0F);
                    // Each factor works out to about 0.0267. X and Y are negated so the text reads
                    // the right way up, facing the viewer.
                    GlStateCache.scale(-0.21333335F * 0.125F, -0.17904764F * 0.14893617F, 1.4F * 0.019047622F);
                    // Moves 9.375 text units along the flipped Y axis. At this scale that is about
                    // 0.25 world units down.
                    GlStateCache.translate(0.0F, 2.3148146F * 4.05F, 0.0F);
                    GlStateCache.disableLighting();
                    // Depth writes are off while the translucent background is drawn.
                    GlStateCache.depthMask((0x1080 & ~0x7fff) != 0);
                    GlStateCache.enableBlend();
                    GlStateCache.disableTexture2D();
                    // Works out to 770, 771, 1, 0, the same blend arguments renderEntityName
                    // passes.
                    GlStateCache.tryBlendFuncSeparate(0x57aa & 0x302, 0x4383 & ~0x5c88, 0x31 & ~0x3fba, 0x5401 & ~0x7c7d);
                    // Integer halving, so a width of 37 gives 18 and the box runs from -19 to 19.
                    int halfWidth = fontrenderer.getStringWidth(text) / (0x86 & 0x4033);
                    ApplicationContext applicationcontext = ApplicationContext.getInstance();
                    BufferBuilder worldrenderer = applicationcontext.getScene();
                    // Begins a batch of four positioned, coloured vertices in mode 7, as
                    // renderEntityName does.
                    worldrenderer.begin(~0x35b8 & 0x142f, DefaultVertexFormats.POSITION_COLOR);
                    // The four corners work out to (-h-1, -1), (-h-1, 8), (h+1, 8) and (h+1, -1),
                    // all black at alpha 0.25. This is the same box renderEntityName draws.
                    worldrenderer.pos(-halfWidth - (~0x3f9e & 0x1593), -2.5128205128205128 * 0.3979591836734694, 0.0).color(0.0F, 0.0F, 0.0F, 0.98876405F * 0.2528409F).endVertex();
                    worldrenderer.pos(-halfWidth - (0x2701 & 0x107d), 0.3055555555555556 * 26.18181818181818, 0.0).color(0.0F, 0.0F, 0.0F, 0.35F * 0.71428573F).endVertex();
                    worldrenderer.pos(halfWidth + (0x4905 & 0x2009), 2.4615384615384617 * 3.25, 0.0).color(0.0F, 0.0F, 0.0F, 1.0470588F * 0.23876405F).endVertex();
                    worldrenderer.pos(halfWidth + (~0x3ff2 & 0xb53), -0.7446808510638299 * 1.3428571428571427, 0.0).color(0.0F, 0.0F, 0.0F, 0.015151516F * 16.5F).endVertex();
                    applicationcontext.refreshScene();
                    GlStateCache.enableTexture2D();
                    // Depth writes come back on before the text is drawn.
                    GlStateCache.depthMask((0x209 & 0x85) != 0);
                    // Unlike renderEntityName, this branch never disables the depth test. It draws
                    // the text once, in the faint colour 0x20ffffff, at minus half the width using
                    // integer division.
                    fontrenderer.drawString(text, -fontrenderer.getStringWidth(text) / (0x22 & ~0x73f9), 0.0F, 0x24ffffff & 0xa2ffffff);
                    GlStateCache.enableLighting();
                    GlStateCache.disableBlend();
                    // The shared colour goes back to opaque white so later draws aren't tinted.
                    GlStateCache.color(1.0F, 1.0F, 1.0F, 1.0F);
                    GlStateCache.popMatrix();
                }
                else
                {
                    // The scale passed works out to about 0.0267, the same as the sneaking branch.
                    // A child's position is lowered by half its height before renderEntityName
                    // adds height + 0.5.
                    this.renderEntityName(entity, x, y - (entity.isChild() ? entity.height / 2.0F : 0.0), z, text, 0.43055555F * 0.06193549F, distanceSq);
                }
            }
        }
    }

    /** The font the name tags are drawn with: the client's. */
    public FontRenderer2 getFontRenderer() {
        return ParticleApi.getInstance().fontRenderer;
    }

    /**
     * A name tag above the entity, facing the viewer at the given scale: on a dark background, once
     * faint through walls and once in full where it is seen.
     */
    public void renderEntityName(AnimatedEntity entity, double x, double y, double z, String text, float scale, double distanceSq) {
        // The text is centred by integer halving of its width. The box and both text passes share
        // the halfWidth computed below.
        FontRenderer2 font = this.getFontRenderer();
        GlStateCache.pushMatrix();
        GlStateCache.translate((float)x, (float)y + entity.height + 0.5F, (float)z);
        GL11.glNormal3f(0.0F, 1.0F, 0.0F);
        GlStateCache.rotate(-GameClient2.getInstance().getRenderManager().playerViewY, 0.0F, 1.0F, 0.0F);
        GlStateCache.rotate(GameClient2.getInstance().getRenderManager().playerViewX, 1.0F, 0.0F, 0.0F);
        GlStateCache.scale(-scale, -scale, scale);
        GlStateCache.disableLighting();
        // Depth writes and the depth test are both turned off, so the background and the first
        // text pass show even behind blocks.
        GlStateCache.depthMask(false);
        GlStateCache.disableDepth();
        GlStateCache.enableBlend();
        // Blend arguments 770, 771, 1, 0. renderName's sneaking branch and drawNameText build the
        // same four values from masks.
        GlStateCache.tryBlendFuncSeparate(770, 771, 1, 0);
        GlStateCache.disableTexture2D();
        int halfWidth = font.getStringWidth(text) / 2;
        ApplicationContext context = ApplicationContext.getInstance();
        BufferBuilder buffer = context.getScene();
        buffer.begin(7, DefaultVertexFormats.POSITION_COLOR);
        // The box runs one unit past the text on each side, from y -1 to 8, in black at alpha
        // 0.25.
        buffer.pos(-halfWidth - 1, -1.0, 0.0).color(0.0F, 0.0F, 0.0F, 0.25F).endVertex();
        buffer.pos(-halfWidth - 1, 8.0, 0.0).color(0.0F, 0.0F, 0.0F, 0.25F).endVertex();
        buffer.pos(halfWidth + 1, 8.0, 0.0).color(0.0F, 0.0F, 0.0F, 0.25F).endVertex();
        buffer.pos(halfWidth + 1, -1.0, 0.0).color(0.0F, 0.0F, 0.0F, 0.25F).endVertex();
        context.refreshScene();
        GlStateCache.enableTexture2D();
        // First pass, with the depth test off: a faint copy in 0x20ffffff that shows through
        // walls.
        font.drawString(text, -halfWidth, 0.0F, 0x20ffffff);
        // Depth is restored before the second pass, so the full-colour copy (-1, opaque white)
        // shows only where nothing is in front.
        GlStateCache.enableDepth();
        GlStateCache.depthMask(true);
        font.drawString(text, -halfWidth, 0.0F, -1);
        GlStateCache.enableLighting();
        GlStateCache.disableBlend();
        GlStateCache.color(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateCache.popMatrix();
    }

    public static void drawNameTexts(FontRenderer2 fontRendererIn, List list, double x, double y, double z, float heightOffset, boolean sneakMode)
    {
        // Works out to 0, so the first line is drawn at y unchanged.
        int line = 0x4028 & 0x750;
        Iterator iterator = list.iterator();

        while (iterator.hasNext())
        {
            String text = (String)iterator.next();
            y += (double)(line / (21.0F * 0.16666667F));
            drawNameText(fontRendererIn, text, x, y, z, heightOffset, sneakMode);
            ++line;
        }
    }

    /**
     * A static version of the tag drawing, with heightOffset standing in for the entity's height.
     * The sneaking branch matches renderName's: scale about 0.0267, a shift of 9.375 units, a
     * black box at 0.25 alpha and faint text. It differs only in centring by float division. The
     * other branch draws the faint pass and then the full pass, like renderEntityName.
     */
    public static void drawNameText(FontRenderer2 fontRendererIn, String text, double x, double y, double z, float heightOffset, boolean sneakMode)
    {
        // Alpha-test threshold 0.1, the same as renderName.
        GlStateCache.alphaFunc(0x266 & ~0x1dfb, 0.11585367F * 0.86315787F);

        if (sneakMode)
        {
            GlStateCache.pushMatrix();
            // Works out to 0.5 above y + heightOffset.
            GlStateCache.translate((float)x, (float)y + heightOffset + 0.02419355F * 20.666666F, (float)z);
            GL11.glNormal3f(0.0F, 1.0F, 0.0F);
            GlStateCache.rotate(-GameClient2.getInstance().getRenderManager().playerViewY, 0.0F, 1.0F, 0.0F);
            GlStateCache.rotate(GameClient2.getInstance().getRenderManager().playerViewX, 1.0F, 0.0F, 0.0F);
            GlStateCache.scale(-0.012473119F * 2.137931F, -0.010980393F * 2.4285715F, 0.057054266F * 0.4673913F);
            GlStateCache.translate(0.0F, 0.26F * 36.05769F, 0.0F);
            GlStateCache.disableLighting();
            // Works out to false: no depth writes for the background box.
            GlStateCache.depthMask((0x1054 & 2) != 0);
            GlStateCache.enableBlend();
            GlStateCache.disableTexture2D();
            GlStateCache.tryBlendFuncSeparate(0x1386 & 0x2312, 0x53b3 & 0x743, 0x801 & 0x3063, 0x1110 & ~0x13fc);
            // Integer halving, as in renderName.
            int halfWidth = fontRendererIn.getStringWidth(text) / (0x2202 & 0x408e);
            ApplicationContext applicationcontext1 = ApplicationContext.getInstance();
            BufferBuilder worldrenderer1 = applicationcontext1.getScene();
            worldrenderer1.begin(~0x77b8 & 0x8f, DefaultVertexFormats.POSITION_COLOR);
            worldrenderer1.pos(-halfWidth - (0x5229 & 0x2507), -1.7037037037037035 * 0.5869565217391305, 0.0).color(0.0F, 0.0F, 0.0F, 0.027777778F * 9.0F).endVertex();
            worldrenderer1.pos(-halfWidth - (~0x2fbe & 0x20a5), 46.857142857142854 * 0.17073170731707318, 0.0).color(0.0F, 0.0F, 0.0F, 0.12244897F * 2.0416667F).endVertex();
            worldrenderer1.pos(halfWidth + (0x943 & 0x3001), 40.0 * 0.2, 0.0).color(0.0F, 0.0F, 0.0F, 3.368421F * 0.07421875F).endVertex();
            worldrenderer1.pos(halfWidth + (~0x55b6 & 0x125), 0.676056338028169 * -1.4791666666666667, 0.0).color(0.0F, 0.0F, 0.0F, 1.4666667F * 0.17045455F).endVertex();
            applicationcontext1.refreshScene();
            GlStateCache.enableTexture2D();
            // Works out to true: depth writes return before the faint text pass.
            GlStateCache.depthMask((0x921 & 0x481) != 0);
            // Centred by float division, so an odd width of 37 starts at -18.5, not -18.
            fontRendererIn.drawString(text, -fontRendererIn.getStringWidth(text) / 2.0F, 0.0F, 0x31ffffff & 0xe8ffffff);
            GlStateCache.enableLighting();
            GlStateCache.disableBlend();
            GlStateCache.color(1.0F, 1.0F, 1.0F, 1.0F);
            GlStateCache.popMatrix();
        }
        else
        {
            // 0.32608697 * 0.051111113 is about 1/60, and the second product is 1.6, so the scale
            // is about 0.0267.
            float scale = 0.32608697F * 0.051111113F * (0.49361703F * 3.2413793F);
            GlStateCache.pushMatrix();
            // Works out to 0.5 above y + heightOffset.
            GlStateCache.translate((float)x + 0.0F, (float)y + heightOffset + 0.42708334F * 1.1707317F, (float)z);
            GL11.glNormal3f(0.0F, 1.0F, 0.0F);
            GlStateCache.rotate(-GameClient2.getInstance().getRenderManager().playerViewY, 0.0F, 1.0F, 0.0F);
            GlStateCache.rotate(GameClient2.getInstance().getRenderManager().playerViewX, 1.0F, 0.0F, 0.0F);
            GlStateCache.scale(-scale, -scale, scale);
            GlStateCache.disableLighting();
            // Works out to false. Depth writes stay off until the second text pass.
            GlStateCache.depthMask((0x1088 & 0x4422) != 0);
            GlStateCache.disableDepth();
            GlStateCache.enableBlend();
            GlStateCache.tryBlendFuncSeparate(0x6303 & 0x302, 0x4b0b & ~0x7c7c, 0x45 & 0x401, 0x4158 & 0x2224);
            ApplicationContext applicationcontext = ApplicationContext.getInstance();
            BufferBuilder worldrenderer = applicationcontext.getScene();
            // Works out to 0. The box and both text passes are drawn at this vertical offset.
            int yShift = 0x6761 & ~0x7f6f;

            // For one particular entry of StringTable5.strings, the whole tag is moved by -10
            // units, since ~0 & ~9 is -10.
            if (text.equals(StringTable5.strings[0xe9e & 0x2da]))
            {
                yShift = ~0 & ~9;
            }

            // Integer halving of the width, as elsewhere, for the box corners.
            int halfWidth = fontRendererIn.getStringWidth(text) / (~0x7e91 & 0x6e82);
            GlStateCache.disableTexture2D();
            worldrenderer.begin(0x1007 & ~0x5668, DefaultVertexFormats.POSITION_COLOR);
            // The corners work out to (-h-1, -1+s), (-h-1, 8+s), (h+1, 8+s) and (h+1, -1+s), where
            // s is yShift, all black at alpha 0.25.
            worldrenderer.pos(-halfWidth - (0x4a1 & 0x6105), (~0 & ~0) + yShift, 0.0).color(0.0F, 0.0F, 0.0F, 2.3333333F * 0.10714286F).endVertex();
            worldrenderer.pos(-halfWidth - (~0xbfe & 0xa41), (0x220c & ~0x6787) + yShift, 0.0).color(0.0F, 0.0F, 0.0F, 0.87499994F * 0.2857143F).endVertex();
            worldrenderer.pos(halfWidth + (~0x7b9e & 0x1001), (~0x77f2 & 0x2408) + yShift, 0.0).color(0.0F, 0.0F, 0.0F, 0.33333334F * 0.75F).endVertex();
            worldrenderer.pos(halfWidth + (0x2871 & 0x130b), (~0 & ~0) + yShift, 0.0).color(0.0F, 0.0F, 0.0F, 0.29109588F * 0.85882354F).endVertex();
            applicationcontext.refreshScene();
            GlStateCache.enableTexture2D();
            // First pass, drawn faint (0x20ffffff) with the depth test still off, so it shows
            // through walls.
            fontRendererIn.drawString(text, -fontRendererIn.getStringWidth(text) / 2.0F, yShift, 0x2dffffff & 0xf0ffffff);
            // Depth test and depth writes come back on. The second pass, ~0 & ~0 = -1 or opaque
            // white, then shows only where it is not hidden.
            GlStateCache.enableDepth();
            GlStateCache.depthMask((0x1125 & 0x609) != 0);
            fontRendererIn.drawString(text, -fontRendererIn.getStringWidth(text) / 2.0F, yShift, ~0 & ~0);
            GlStateCache.enableLighting();
            GlStateCache.disableBlend();
            GlStateCache.color(1.0F, 1.0F, 1.0F, 1.0F);
            GlStateCache.popMatrix();
        }
    }

    /**
     * Passes true for combineTextures, so the hurt tint is set up even when getBrightnessLevel
     * gives no colour.
     */
    public boolean renderNameTagLabel(AnimatedEntity entity, float partialTicks)
    {
        return this.renderOutline(entity, partialTicks, (0x285 & 0x2009) != 0);
    }

    /**
     * Sets up texture combiners that tint the model: red for a hurt or dying entity, or else the
     * ARGB colour from getBrightnessLevel. It returns false, changing no GL state, when there is
     * nothing to tint, or when there is only hurt and combineTextures is false. It returns true
     * after changing the state, and the caller must then call resetTextureEnv.
     */
    public boolean renderOutline(AnimatedEntity entity, float partialTicks, boolean combineTextures)
    {
        float brightness = entity.getInterpolatedHurt(partialTicks);
        int color = this.getBrightnessLevel(entity, brightness, partialTicks);
        // Both flags hold 0 or 1
        int hasColor = (color >> (0x2418 & 0x118) & (0x11ff & 0xff)) > 0 ? 0x2051 & 0x2a9 : 0x4d19 & 0x264;
        // The flag is 1 while hurtTime or deathTime is positive.
        int isHurt = entity.hurtTime <= 0 && entity.deathTime <= 0 ? 0x40c & 0x1c1 : ~0x7758 & 0x501;

        if (hasColor == 0 && isHurt == 0)
        {
            return (0x2981 & ~0x69a9) != 0;
        }

        // Hurt alone sets up no tint unless the caller asked for combined textures, as
        // renderLayers does when the layer's isVisible is false.
        if (hasColor == 0 && !combineTextures)
        {
            return (0x28 & ~0x3279) != 0;
        }

        // On the default unit, the combiner takes the default texture unit and the primary colour
        // as its RGB sources. Alpha comes from the texture alone.
        GlStateCache.setTextureUnit(GlCompatibility.defaultTexUnit);
        GlStateCache.enableTexture2D();
        GL11.glTexEnvi(~0x10e8 & 0x33c0, 0x621c & 0x2600, GlCompatibility.combineMode);
        GL11.glTexEnvi(0x3309 & ~0x5cf9, GlCompatibility.combineRgb, 0x2959 & 0x7126);
        GL11.glTexEnvi(0x6721 & ~0x5c37, GlCompatibility.source0Rgb, GlCompatibility.defaultTexUnit);
        GL11.glTexEnvi(~0x183f & 0x3318, GlCompatibility.source1Rgb, GlCompatibility.primaryColor);
        GL11.glTexEnvi(0x2f08 & ~0x5ccc, GlCompatibility.operand0Rgb, 0x6b04 & 0x702);
        GL11.glTexEnvi(0x2334 & 0x6380, GlCompatibility.operand1Rgb, ~0x78bf & 0x39a);
        GL11.glTexEnvi(~0x50b6 & 0x7302, GlCompatibility.combineAlpha, 0x1fc5 & 0x1e01);
        GL11.glTexEnvi(0x2b0a & 0x2341, GlCompatibility.source0Alpha, GlCompatibility.defaultTexUnit);
        GL11.glTexEnvi(0x3308 & 0x6301, GlCompatibility.operand0Alpha, 0x6326 & 0x1303);
        // On the lightmap unit, RGB is an interpolate between GlCompatibility.constantColor and
        // GlCompatibility.previous. Alpha passes the previous result through.
        GlStateCache.setTextureUnit(GlCompatibility.lightmapTexUnit);
        GlStateCache.enableTexture2D();
        GL11.glTexEnvi(0x3348 & ~0x14ec, ~0x51df & 0x7204, GlCompatibility.combineMode);
        GL11.glTexEnvi(~0x5cd7 & 0x2706, GlCompatibility.combineRgb, GlCompatibility.interpolate);
        GL11.glTexEnvi(0x3751 & ~0x547d, GlCompatibility.source0Rgb, GlCompatibility.constantColor);
        GL11.glTexEnvi(0x2321 & ~0x54b7, GlCompatibility.source1Rgb, GlCompatibility.previous);
        GL11.glTexEnvi(0x3319 & 0x6fe2, GlCompatibility.source2Rgb, GlCompatibility.constantColor);
        GL11.glTexEnvi(~0x5cff & 0x2b01, GlCompatibility.operand0Rgb, ~0x54bd & 0x788);
        GL11.glTexEnvi(0x6715 & ~0x54b7, GlCompatibility.operand1Rgb, ~0x3cef & 0x2362);
        GL11.glTexEnvi(~0x5cf2 & 0x2300, GlCompatibility.operand2Rgb, 0x3342 & 0x73a);
        GL11.glTexEnvi(0x3b04 & ~0x5c25, GlCompatibility.combineAlpha, ~0x617c & 0x5f0d);
        GL11.glTexEnvi(~0x5457 & 0x6304, GlCompatibility.source0Alpha, GlCompatibility.previous);
        GL11.glTexEnvi(0x6700 & 0x2329, GlCompatibility.operand0Alpha, ~0x18d4 & 0x1302);
        // Rewinds the shared buffer to index 0 so the four floats below overwrite the previous
        // call's.
        colorBuffer.position(0x41 & 0x1096);

        if (isHurt != 0)
        {
            RgbaColor hurtColor;
            // Posted before use, so listeners can change the default tint. The default is red at
            // alpha 1.25 * 0.24 = 0.3.
            EventBus2.getInstance().post(hurtColor = new RgbaColor(1.0F, 0.0F, 0.0F, 1.25F * 0.24000001F));
            colorBuffer.put(hurtColor.getRed());
            colorBuffer.put(hurtColor.getGreen());
            colorBuffer.put(hurtColor.getBlue());
            colorBuffer.put(hurtColor.getAlpha());

            // With debug logging on, the chosen colour is also passed to Defaults.setColor.
            if (Log.isDebugEnabled())
            {
                Defaults.setColor(hurtColor.getRed(), hurtColor.getGreen(), hurtColor.getBlue(), hurtColor.getAlpha());
            }
        }
        else
        {
            // Each channel is (byte) / 255, taking alpha from bits 24, red from 16, green from 8
            // and blue from 0. For 0x80FF0000 that gives alpha 0.502, red 1, green 0 and blue 0.
            float alpha = (color >> (0x13a & 0x5c58) & (0x64ff & 0x13ff)) / (1.2173913F * 209.4643F);
            float red = (color >> (~0x5feb & 0xaf1) & (0x42ff & 0x4ff)) / (1.7678572F * 144.24242F);
            float green = (color >> (~0x3bf3 & 0x818) & (0xff & 0x10ff)) / (0.12820514F * 1988.9999F);
            float blue = (color & (0x1ff & 0x1eff)) / (1.5714285F * 162.27274F);
            colorBuffer.put(red);
            colorBuffer.put(green);
            colorBuffer.put(blue);
            // The stored alpha is inverted. For 0x80FF0000 the buffer gets (1, 0, 0, 0.498).
            colorBuffer.put(1.0F - alpha);

            if (Log.isDebugEnabled())
            {
                Defaults.setColor(red, green, blue, 1.0F - alpha);
            }
        }

        // Sets the limit to 4 and the position to 0, so glTexEnv reads exactly the four floats
        // written.
        colorBuffer.flip();
        // The buffer goes to glTexEnv while the lightmap unit is still active, as the constant
        // colour its interpolate reads.
        GL11.glTexEnv(0x2334 & 0x2b08, 0x2385 & ~0xdcc, colorBuffer);
        // The third unit binds the white dynamicTexture. Its combiner uses
        // GlCompatibility.previous and the lightmap unit as RGB sources, and passes through the
        // previous alpha.
        GlStateCache.setTextureUnit(GlCompatibility.texture2);
        GlStateCache.enableTexture2D();
        GlStateCache.bindTexture(dynamicTexture.getTextureId());
        GL11.glTexEnvi(0x23bd & 0x2300, ~0x19cb & 0x2ac0, GlCompatibility.combineMode);
        GL11.glTexEnvi(0x2700 & 0x33d0, GlCompatibility.combineRgb, 0x21a5 & ~0x1eef);
        GL11.glTexEnvi(0x63c0 & 0x2305, GlCompatibility.source0Rgb, GlCompatibility.previous);
        GL11.glTexEnvi(0x230b & 0x2f90, GlCompatibility.source1Rgb, GlCompatibility.lightmapTexUnit);
        GL11.glTexEnvi(0x2302 & 0x7b09, GlCompatibility.operand0Rgb, ~0x70bd & 0x2388);
        GL11.glTexEnvi(0x2314 & 0x2b28, GlCompatibility.operand1Rgb, 0xb00 & 0x2324);
        GL11.glTexEnvi(0x2f38 & 0x2380, GlCompatibility.combineAlpha, 0x5e31 & ~0x613e);
        GL11.glTexEnvi(0x7320 & ~0x5c26, GlCompatibility.source0Alpha, GlCompatibility.previous);
        GL11.glTexEnvi(0x3b08 & 0x6700, GlCompatibility.operand0Alpha, 0x6382 & 0x1726);
        // The default unit is made active again before returning, and the true return tells the
        // caller to reset.
        GlStateCache.setTextureUnit(GlCompatibility.defaultTexUnit);
        return (0x5003 & 0x51) != 0;
    }

    /**
     * Sets up flat drawing in a team colour: white (0xffffff) unless the entity is a Player2 whose
     * source has a name. In that case the format string is taken from the name, and if it has at
     * least two characters, the character at index 1 goes to getColorCode. The method always
     * returns true, so callers always pair it with restoreRenderState.
     */
    public boolean renderTeamColor(AnimatedEntity entity)
    {
        int color = 0xffffff & 0xc0ffffff;

        if (entity instanceof Player2)
        {
            MenuItem team = entity.getSources();

            if (team != null)
            {
                String format = FontRenderer2.getFormatFromString(team.getSourceName());

                if (format.length() >= (~0x2f1d & 0x2607))
                {
                    color = this.getFontRenderer().getColorCode(format.charAt(0x3f & ~0x1bfe));
                }
            }
        }

        // Each channel is a byte divided by 255. A colour of 0x55FF55 gives about (0.333, 1.0,
        // 0.333).
        float red = (color >> (0x4412 & 0x20f0) & (0x51ff & 0x8ff)) / (0.20238096F * 1260.0F);
        float green = (color >> (~0x7f33 & 0x4308) & (0x8ff & ~0x6c00)) / (1.5F * 170.0F);
        float blue = (color & (0x2ff & 0x31ff)) / (1.2405063F * 205.56123F);
        // Turning off lighting and texturing on both the default and lightmap units leaves the
        // model drawn in just the glColor set above.
        GlStateCache.disableLighting();
        GlStateCache.setTextureUnit(GlCompatibility.defaultTexUnit);
        GlStateCache.color(red, green, blue, 1.0F);
        GlStateCache.disableTexture2D();
        GlStateCache.setTextureUnit(GlCompatibility.lightmapTexUnit);
        GlStateCache.disableTexture2D();
        GlStateCache.setTextureUnit(GlCompatibility.defaultTexUnit);
        return (0x205 & 0x5409) != 0;
    }

    /**
     * Undoes renderTeamColor, bringing back lighting and texturing on both units. It ends with the
     * default unit active, as the other state changes do.
     */
    public void restoreRenderState()
    {
        GlStateCache.enableLighting();
        GlStateCache.setTextureUnit(GlCompatibility.defaultTexUnit);
        GlStateCache.enableTexture2D();
        GlStateCache.setTextureUnit(GlCompatibility.lightmapTexUnit);
        GlStateCache.enableTexture2D();
        GlStateCache.setTextureUnit(GlCompatibility.defaultTexUnit);
    }

    /**
     * Decides which branch renderLiving takes. While true, layers and the base class's doRender
     * are both skipped.
     */
    public void setLayerRendering(boolean isRendering)
    {
        this.layerRendering = isRendering;
    }

    /**
     * Decides whether an entity gets a name tag. For a Player2 that is not the viewer, or is the
     * viewer with the settings visibility flag on, the rule comes from the mode of the player's
     * source. For any other entity, or a player with no source, it falls through to the last
     * return.
     */
    public boolean shouldRenderSelf(AnimatedEntity entity)
    {
        ClientPlayer viewer = ParticleApi.getInstance().player;
        // The flag is 1 exactly when isRenderable(viewer) returns false.
        int visible = !entity.isRenderable(viewer) ? 0x5805 & 0x203 : 0x618 & 0x1985;

        if (entity instanceof Player2 && (entity != viewer || GameClient2.getClient().getRegistry().getSettings().getFlag().getVisibility().booleanValue()))
        {
            AbstractCommandSource sourceowner = entity.getSources();
            AbstractCommandSource viewerOwner = viewer.getSources();

            if (sourceowner != null)
            {
                MenuState rendermode = sourceowner.getMode();
                // ordinalMap turns the mode's ordinal into the case labels 1 to 4. Any other value
                // goes to default, which returns true.
                switch (EnumSwitchMap15.ordinalMap[rendermode.ordinal()])
                {
                    case 1:
                        // Case 1: shown when the visible flag is set.
                        return visible != 0;

                    case 2:
                        // Case 2: never shown.
                        return (0xc00 & 0x31) != 0;

                    case 3:
                        // Case 3: with no viewer source, the visible flag decides. Otherwise it is
                        // shown only for the same source, and only if that source is active or the
                        // flag is set.
                        return viewerOwner == null ? visible != 0
                                : sourceowner.isSameSource(viewerOwner) && (sourceowner.isActive() || visible != 0)
                                ? (0x89 & 0x2c07) != 0 : (0x2a1 & 0x508) != 0;

                    case 4:
                        // Case 4: with no viewer source, the visible flag decides. Otherwise it is
                        // shown only for a different source with the flag set.
                        return viewerOwner == null ? visible != 0
                                : !sourceowner.isSameSource(viewerOwner) && visible != 0 ? (0x213 & ~0x1ff6) != 0
                                : (~0x5f5b & 0x1502) != 0;

                    default:
                        return (0x5013 & 0x2745) != 0;
                }
            }
        }

        // The fallback needs label rendering on, an entity other than the render manager's
        // livingPlayer, isRenderable(viewer) false, and no rider.
        return ParticleApi.canRenderLabels() && entity != GameClient2.getInstance().getRenderManager().livingPlayer && !entity.isRenderable(viewer) && entity.rider == null ? (0x81 & 0xc25) != 0 : (~0x25f7 & 0x446) != 0;
    }

    @Override
    public boolean canRenderName(Entity2 entity)
    {
        // The cast means any entity that isn't an AnimatedEntity throws ClassCastException.
        return this.shouldRenderSelf((AnimatedEntity)entity);
    }

    /**
     * Empty here. Nothing in the shown code calls it.
     */
    public void onPostRender()
    {
    }

    /**
     * Turns the model by 180 minus the body yaw. For a dying entity the factor is sqrt((deathTime
     * + partialTicks - 1) / 20 * 1.6), capped at 1. It grows gradually until deathTime + partialTicks
     * reaches 13.5, where it gives the full getNameTagHeight angle about Z, 90 in this class.
     */
    public void applyHurtTilt(AnimatedEntity entity, float ticks, float yaw, float partialTicks)
    {
        GlStateCache.rotate(1.3235294F * 136.0F - yaw, 0.0F, 1.0F, 0.0F);

        if (entity.deathTime > 0)
        {
            // With deathTime 5 and partialTicks 0.5 this is sqrt(4.5 / 20 * 1.6) = sqrt(0.36) =
            // 0.6, a tilt of 54 degrees with the 90 from getNameTagHeight.
            float tilt = (float)Math.sqrt((entity.deathTime + partialTicks - 1.0F) / (9.090909F * 2.2F) * (2.0F * 0.8F));

            if (tilt > 1.0F)
            {
                tilt = 1.0F;
            }

            GlStateCache.rotate(tilt * this.getNameTagHeight(entity), 0.0F, 0.0F, 1.0F);
        }
    }

    /**
     * renderLiving stores the result in mainModel.swingProgress and again in rotationPitch.
     */
    public float getSwingAmount(AnimatedEntity entity, float partialTickTime)
    {
        return entity.getSwingProgress(partialTickTime);
    }

    /**
     * baseYaw plus partialTickTime. renderLiving passes the result on as the ticks argument to
     * applyHurtTilt, renderLayer, renderModel and renderLayers.
     */
    public float getInterpolatedTicks(AnimatedEntity entity, float partialTickTime)
    {
        return entity.baseYaw + partialTickTime;
    }

    /**
     * Works out to 90. applyHurtTilt multiplies it by the death factor, so a fully dead entity is
     * turned 90 degrees about Z.
     */
    public float getNameTagHeight(AnimatedEntity entity)
    {
        return 3.4F * 26.470587F;
    }

    /**
     * Returns 0 here, so renderOutline finds no colour and tints only a hurt or dying entity. Any
     * override is read as ARGB, with the alpha byte at the top.
     */
    public int getBrightnessLevel(AnimatedEntity entity, float brightness, float partialTicks)
    {
        return 0x7001 & 0x268;
    }

    /**
     * Moves the origin to the entity's render position, narrowing each double to float.
     */
    public void translateTo(AnimatedEntity entity, double x, double y, double z)
    {
        GlStateCache.translate((float)x, (float)y, (float)z);
    }

    @Override
    public void renderEntityLabel(Entity2 entity, double x, double y, double z)
    {
        // Casts to AnimatedEntity, so other entity types throw ClassCastException.
        this.renderName((AnimatedEntity)entity, x, y, z);
    }

    public ModelBase getMainModel()
    {
        return this.mainModel;
    }

    /** The main model, the texture binding and adding a layer under the names the layers call them by. */
    public ModelBase getModel()
    {
        return this.getMainModel();
    }

    public void bind(ResourceLocation location)
    {
        // Forwards to the inherited bindTexture.
        this.bindTexture(location);
    }

    public boolean registerAll(Drawable layer)
    {
        // Does the same as addLayer: it appends and returns the List.add result.
        return this.addLayer(layer);
    }

    /** The entity render manager, which draws the arrows stuck in a player. */
    public RenderContext3 getRenderState()
    {
        // Read from ParticleApi's instance, not from this renderer's own renderManager field.
        return ParticleApi.getInstance().getRenderManager();
    }

    public boolean removeLayer(Drawable layer)
    {
        // Removes the first equal entry only and returns whether one was found. A layer added
        // twice stays in the list once.
        return this.layers.remove(layer);
    }

    /**
     * Draws each layer in list order. Before each one, renderOutline sets up the tint, with the
     * layer's isVisible as combineTextures. When that set-up returned true, resetTextureEnv runs
     * after the layer is drawn, so the next layer starts from a clean texture environment.
     */
    public void renderLayers(AnimatedEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        Iterator iterator = this.layers.iterator();

        while (iterator.hasNext())
        {
            Drawable layerrenderer = (Drawable)iterator.next();
            boolean combined = this.renderOutline(entity, partialTicks, layerrenderer.isVisible());
            layerrenderer.render(entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);

            if (combined)
            {
                this.resetTextureEnv();
            }
        }
    }

    /**
     * An empty hook, called after the (-1, -1, 1) scale and before the model is moved down.
     */
    public void prepareRender(AnimatedEntity entity, float partialTickTime)
    {
    }

    /**
     * Draws the model normally when the entity is not invisible. When it is invisible and
     * isRenderable(player) is false, the model is drawn as a faint ghost. In every other case
     * nothing is drawn.
     */
    public void renderModel(AnimatedEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        int visible = !entity.isInvisible() ? 0x29 & 0x283 : ~0x7f7e & 0x2820;
        int translucent = visible == 0 && !entity.isRenderable(ParticleApi.getInstance().player) ? ~0x5efe & 0x691 : 0x100 & ~0x3dff;

        if (visible != 0 || translucent != 0)
        {
            // If bindEntityTexture fails, nothing is drawn and no GL state has been changed yet.
            if (!this.bindEntityTexture(entity))
            {
                return;
            }

            if (translucent != 0)
            {
                GlStateCache.pushMatrix();
                // Alpha 0.3888889 * 0.3857143 = 0.15. Depth writes are turned off so the ghost
                // does not hide what lies behind it.
                GlStateCache.color(1.0F, 1.0F, 1.0F, 0.3888889F * 0.3857143F);
                GlStateCache.depthMask((~0x7ff9 & 0x1da0) != 0);
                GlStateCache.enableBlend();
                // Blend 770 and 771, with an alpha-test threshold of about 1/255, so only fully
                // transparent pixels are dropped.
                GlStateCache.blendFunc(0x2303 & ~0x30b1, 0x5b17 & 0x303);
                GlStateCache.alphaFunc(0x120c & ~0x7d5b, 0.016399289F * 0.23913044F);
            }

            // a chosen pack's custom model of the kind is drawn in the main model's place
            if (!EntityModelLoader.render(entity, scale))
            this.mainModel.renderModel(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

            if (translucent != 0)
            {
                GlStateCache.disableBlend();
                // Puts the alpha threshold back to 0.1 and turns depth writes back on after the
                // matrix pop. The glColor set for the ghost is not reset here.
                GlStateCache.alphaFunc(~0x1df2 & 0x234, 5.0666666F * 0.019736843F);
                GlStateCache.popMatrix();
                GlStateCache.depthMask((~0x3ffe & 0x10c9) != 0);
            }
        }
    }

    public void renderLiving(AnimatedEntity entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        // The push here is matched by the pop after the catch block. Both sit outside the try, so
        // the matrix is restored even if drawing throws.
        GlStateCache.pushMatrix();
        GlStateCache.disableCull();
        // The model reads these flags while it animates, so they must be set before
        // setLivingAnimations and renderLayer.
        this.mainModel.swingProgress = this.getSwingAmount(entity, partialTicks);
        this.mainModel.isRiding = entity.isRiding();
        this.mainModel.isChild = entity.isChild();
        // the same three under the names the models read them by (AbstractBiome: pitch, hidden, enabled)
        this.mainModel.rotationPitch = this.mainModel.swingProgress;
        this.mainModel.hidden = this.mainModel.isRiding;
        this.mainModel.enabled = this.mainModel.isChild;

        try
        {
            // Both yaws are interpolated along the shortest turn, and the head's offset from the
            // body is passed to the model as netHeadYaw.
            float bodyYaw = this.interpolateAngle(entity.prevBodyYaw, entity.bodyYaw, partialTicks);
            float headYaw = this.interpolateAngle(entity.prevHeadYaw, entity.headYaw, partialTicks);
            float yawDelta = headYaw - bodyYaw;

            // For a rider on an AnimatedEntity, the head is measured against the mount's body.
            // That offset is clamped to [-85, 85], and the body is set back from the head by that
            // amount.
            if (this.mainModel.isRiding && entity.riding instanceof AnimatedEntity)
            {
                AnimatedEntity mount = entity.riding;
                yawDelta = headYaw - this.interpolateAngle(mount.prevBodyYaw, mount.bodyYaw, partialTicks);
                float wrapped = MathUtils.wrapDegrees(yawDelta);

                if (wrapped < 0.9019608F * -94.23913F)
                {
                    wrapped = -340.0F * 0.25F;
                }

                if (wrapped >= 1.2857143F * 66.111115F)
                {
                    wrapped = 559.5834F * 0.15189873F;
                }

                bodyYaw = headYaw - wrapped;

                // If the clamped offset exceeds 50 in size (its square over 2500), the body moves
                // a further fifth of it. For example, head 100 over a mount body of 0 gives 100,
                // clamped to 85, so the body is 15. Since 85² is over 2500, it becomes 15 + 17 =
                // 32.
                if (wrapped * wrapped > 2016.129F * 1.24F)
                {
                    bodyYaw += wrapped * (1.1F * 0.18181819F);
                }
            }

            // Pitch is interpolated linearly, with no wrapping.
            float pitch = entity.prevPitch + (entity.pitch - entity.prevPitch) * partialTicks;
            this.translateTo(entity, x, y, z);
            float ticks = this.getInterpolatedTicks(entity, partialTicks);
            this.applyHurtTilt(entity, ticks, bodyYaw, partialTicks);
            GlStateCache.enableRescaleNormal();
            // Works out to (-1, -1, 1), which flips the model's X and Y axes.
            GlStateCache.scale(-1.3333334F * 0.75F, -2.264706F * 0.44155845F, 1.0F);
            this.prepareRender(entity, partialTicks);
            float unitScale = 0.93749994F * 0.06666667F;
            // Works out to about -1.5078 on Y.
            GlStateCache.translate(0.0F, 1.7073171F * -0.8831473F, 0.0F);
            float swingAmount = entity.prevLimbY + (entity.limbY - entity.prevLimbY) * partialTicks;
            // For a child, the swing value is multiplied by 3.
            float swing = entity.limbZ - entity.limbY * (1.0F - partialTicks);

            if (entity.isChild())
            {
                swing *= 0.19148935F * 15.666667F;
            }

            // The swing amount is capped at 1. No lower bound is applied.
            if (swingAmount > 1.0F)
            {
                swingAmount = 1.0F;
            }

            GlStateCache.enableAlpha();
            this.mainModel.setLivingAnimations(entity, swing, swingAmount, partialTicks);
            // Every model draw in this method uses 0.0625 as its scale, since each product here
            // and below works out to 1/16.
            this.mainModel.renderLayer(swing, swingAmount, ticks, yawDelta, pitch, 0.3043478F * 0.20535715F, entity);

            if (this.layerRendering)
            {
                // Team-colour branch: the model is drawn flat, and restoreRenderState runs only
                // when renderTeamColor returned true, which it always does.
                boolean teamColored = this.renderTeamColor(entity);
                this.renderModel(entity, swing, swingAmount, ticks, yawDelta, pitch, 0.30645162F * 0.20394737F);

                if (teamColored)
                {
                    this.restoreRenderState();
                }
            }
            else
            {
                // Normal branch: the tinted draw is followed by resetTextureEnv whenever
                // renderOutline changed the state.
                boolean brightened = this.renderNameTagLabel(entity, partialTicks);
                this.renderModel(entity, swing, swingAmount, ticks, yawDelta, pitch, 0.048076924F * 1.3F);

                if (brightened)
                {
                    this.resetTextureEnv();
                }

                // Depth writes are forced back on, since a ghost draw in renderModel may have
                // turned them off.
                GlStateCache.depthMask((0x28d & 0x3c21) != 0);

                // A sleeping Player2 is drawn without its layers.
                if (!(entity instanceof Player2) || !((Player2)entity).isPlayerSleeping())
                {
                    this.renderLayers(entity, swing, swingAmount, partialTicks, ticks, yawDelta, pitch, 0.116071425F * 0.53846157F);
                }
            }

            GlStateCache.disableRescaleNormal();
        }
        catch (Exception exception)
        {
            // Any exception is logged and then dropped. The state restoration below still runs.
            logger.error(LogStrings.strings[0xa8f & 0x30cd], exception);
        }

        // Texturing is turned back on for the lightmap unit, culling comes back on, and the
        // default unit is left active.
        GlStateCache.setTextureUnit(GlCompatibility.lightmapTexUnit);
        GlStateCache.enableTexture2D();
        GlStateCache.setTextureUnit(GlCompatibility.defaultTexUnit);
        GlStateCache.enableCull();
        GlStateCache.popMatrix();

        // The base class's doRender is called only outside team-colour mode.
        if (!this.layerRendering)
        {
            super.doRender(entity, x, y, z, entityYaw, partialTicks);
        }
    }

    @Override
    public void doRender(Entity2 entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        // Casts to AnimatedEntity, so other entity types throw ClassCastException.
        this.renderLiving((AnimatedEntity)entity, x, y, z, entityYaw, partialTicks);
    }

    /**
     * Undoes renderOutline's combiner setup on the default unit, the lightmap unit and the third
     * unit. On the third unit, which held dynamicTexture, texturing is turned off and texture 0 is
     * bound. The colour is set back to opaque white, and the default unit is left active.
     */
    public void resetTextureEnv()
    {
        GlStateCache.setTextureUnit(GlCompatibility.defaultTexUnit);
        GlStateCache.enableTexture2D();
        GL11.glTexEnvi(0x6700 & 0x2380, 0x2306 & 0x2680, GlCompatibility.combineMode);
        GL11.glTexEnvi(0x6b90 & 0x2766, GlCompatibility.combineRgb, 0x35d8 & 0x2906);
        GL11.glTexEnvi(~0x48b7 & 0x6304, GlCompatibility.source0Rgb, GlCompatibility.defaultTexUnit);
        GL11.glTexEnvi(0x2767 & 0x3380, GlCompatibility.source1Rgb, GlCompatibility.primaryColor);
        GL11.glTexEnvi(0x2305 & 0x3ba2, GlCompatibility.operand0Rgb, ~0x749f & 0x388);
        GL11.glTexEnvi(0x2341 & 0x7306, GlCompatibility.operand1Rgb, 0x6322 & 0x300);
        GL11.glTexEnvi(0x2b08 & 0x2341, GlCompatibility.combineAlpha, 0x210a & 0x2710);
        GL11.glTexEnvi(0x3300 & ~0x1cf7, GlCompatibility.source0Alpha, GlCompatibility.defaultTexUnit);
        GL11.glTexEnvi(0x3b20 & 0x2351, GlCompatibility.source1Alpha, GlCompatibility.primaryColor);
        GL11.glTexEnvi(0x3368 & 0x2711, GlCompatibility.operand0Alpha, 0x530e & 0x343);
        GL11.glTexEnvi(0x6b04 & 0x2722, GlCompatibility.operand1Alpha, 0xb22 & 0x2312);
        GlStateCache.setTextureUnit(GlCompatibility.lightmapTexUnit);
        GL11.glTexEnvi(0x234c & ~0x4c6f, 0x6738 & 0x3281, GlCompatibility.combineMode);
        GL11.glTexEnvi(~0x54ee & 0x23a0, GlCompatibility.combineRgb, 0x2d33 & 0x2140);
        GL11.glTexEnvi(0x2b41 & 0x2320, GlCompatibility.operand0Rgb, 0x3c9 & 0x1f20);
        GL11.glTexEnvi(0x2364 & 0x2309, GlCompatibility.operand1Rgb, ~0x6cfb & 0xb88);
        GL11.glTexEnvi(0x2320 & 0x731d, GlCompatibility.source0Rgb, 0x178a & 0x1727);
        GL11.glTexEnvi(0x2332 & 0x6f80, GlCompatibility.source1Rgb, GlCompatibility.previous);
        GL11.glTexEnvi(0x6b83 & ~0x4cdf, GlCompatibility.combineAlpha, ~0x5c99 & 0x2d18);
        GL11.glTexEnvi(0x632d & 0x2f82, GlCompatibility.operand0Alpha, 0x70a & 0x1bc6);
        GL11.glTexEnvi(~0x542c & 0x2320, GlCompatibility.source0Alpha, ~0x20a5 & 0x3702);
        GlStateCache.color(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateCache.setTextureUnit(GlCompatibility.texture2);
        GlStateCache.disableTexture2D();
        // Works out to texture name 0, which unbinds dynamicTexture from this unit.
        GlStateCache.bindTexture(0x2015 & 0x402a);
        GL11.glTexEnvi(0x6300 & ~0x4c4e, 0x2e08 & ~0x4dee, GlCompatibility.combineMode);
        GL11.glTexEnvi(0x2308 & 0x2b11, GlCompatibility.combineRgb, 0x6153 & 0x2d88);
        GL11.glTexEnvi(0x2b40 & ~0x5cef, GlCompatibility.operand0Rgb, ~0x74ff & 0x470c);
        GL11.glTexEnvi(0x2781 & 0x2b6c, GlCompatibility.operand1Rgb, 0x328 & 0x4741);
        GL11.glTexEnvi(0x2300 & 0x274e, GlCompatibility.source0Rgb, 0x3763 & ~0x60e5);
        GL11.glTexEnvi(0x274c & ~0x4c7f, GlCompatibility.source1Rgb, GlCompatibility.previous);
        GL11.glTexEnvi(~0x58f3 & 0x6b40, GlCompatibility.combineAlpha, ~0x50df & 0x719e);
        GL11.glTexEnvi(~0x48f6 & 0x2324, GlCompatibility.operand0Alpha, ~0x7ce4 & 0x2b02);
        GL11.glTexEnvi(0x2be2 & 0x2314, GlCompatibility.source0Alpha, 0x571f & 0x3f02);
        GlStateCache.setTextureUnit(GlCompatibility.defaultTexUnit);

        if (Log.isDebugEnabled())
        {
            // With debug logging on, the colour mirrored by renderOutline is cleared to all zeros.
            Defaults.setColor(0.0F, 0.0F, 0.0F, 0.0F);
        }
    }

    static
    {
        // Fills the overlay texture with opaque white
        int[] pixels = dynamicTexture.getPixels();

        // Runs from 0 to 255, writing 256 pixels, which is 16 * 16, the product of the two
        // Decorator constructor arguments.
        for (int i = 0x3080 & 0xa02; i < (~0x1e9e & 0xf0c); ++i)
        {
            pixels[i] = ~0 & ~0;
        }

        // Once all pixels are filled, upload is called before renderOutline first binds this
        // texture.
        dynamicTexture.upload();
    }
}
