/*
 * Draws a jagged, glowing vertical trail for a StrikeEntity out of untextured square tubes. A
 * Random seeded from the entity's seed drives every offset, so the same entity gives the same
 * shape on every frame. Four widening passes each draw a main path of eight 16-unit segments plus
 * two short branches, and GL state is switched back afterwards.
 */
package unnamed;

import java.util.Random;

public class NoiseTrailRenderer extends EntityRendererBase
{
    public SaveFolderManager tessellator;
    public EntityRenderLayer buffer;
    public ParticleApi colorPalette;
    public NamedFloatSetting glState;
    
    public NoiseTrailRenderer(final RenderContext3 renderContext3) {
        super(renderContext3);
    }
    
    public TextureId createSpec(final StrikeEntity entity) {
        return null;
    }
    
    @Override
    public TextureId getTexture(final Entity2 entity) {
        return this.createSpec((StrikeEntity)entity);
    }
    
    @Override
    public void render(final Entity2 entity, final double x, final double y, final double z, final float yaw, final float partialTicks) {
        this.renderTrail((StrikeEntity)entity, x, y, z, yaw, partialTicks);
    }
    
    public void renderTrail(final StrikeEntity entity, final double x, final double y, final double z, final float yaw, final float partialTicks) {
        final ApplicationContext app = ApplicationContext.getInstance();
        final BufferBuilder scene = app.getScene();
        GlStateCache.disableTexture();
        GlStateCache.disableLighting();
        GlStateCache.enableBlend();
        // OpenGL source-alpha and one, so overlapping passes add light instead of covering each
        // other.
        GlStateCache.blendFunc(770, 1);
        final double[] offsetsX = new double[8];
        final double[] offsetsZ = new double[8];
        double driftX = 0.0;
        double driftZ = 0.0;
        // Walking levels 7 down to 0 stores the drift reached before each step, so offsetsX[7] is
        // 0 and driftX ends as the sum of eight steps in -5..5.
        final Random random = new Random(entity.seed);
        for (int step = 7; step >= 0; --step) {
            offsetsX[step] = driftX;
            offsetsZ[step] = driftZ;
            driftX += random.nextInt(11) - 5;
            driftZ += random.nextInt(11) - 5;
        }
        for (int i = 0; i < 4; ++i) {
            // Reseeded for each pass, so all four passes trace the same path and differ only in
            // width; the stream runs on from the main path into the branches.
            final Random branchRandom = new Random(entity.seed);
            // pass 0 draws the main trail, later passes draw shorter branches
            for (int j = 0; j < 3; ++j) {
                int top = 7;
                int bottom = 0;
                // Branch j spans levels 7-j down to 5-j, so j=1 covers 6..4 and j=2 covers 5..3.
                if (j > 0) {
                    top = 7 - j;
                }
                if (j > 0) {
                    bottom = top - 2;
                }
                // For the main path offsetsX[7] is 0, so it starts at -driftX.
                double offsetX = offsetsX[top] - driftX;
                double offsetZ = offsetsZ[top] - driftZ;
                for (int k = top; k >= bottom; --k) {
                    // The previous offset places the segment's top ring and the new one its bottom
                    // ring, so consecutive segments meet.
                    final double prevOffsetX = offsetX;
                    final double prevOffsetZ = offsetZ;
                    if (j == 0) {
                        offsetX += branchRandom.nextInt(11) - 5;
                        offsetZ += branchRandom.nextInt(11) - 5;
                    }
                    else {
                        offsetX += branchRandom.nextInt(31) - 15;
                        offsetZ += branchRandom.nextInt(31) - 15;
                    }
                    // Mode 5 is an OpenGL triangle strip: the ten vertices below, alternating
                    // bottom and top, form one four-sided tube segment.
                    scene.begin(5, DefaultVertexFormats.POSITION_COLOR);
                    final float red = 0.65F * 0.7692308F;
                    final float green = 4.047619F * 0.111176476F;
                    final float blue = 0.09562499F * 4.7058825F;
                    final float alpha = 2.35F * 0.21276596F;
                    double topWidth = 0.03142857142857143 * 3.1818181818181817 + i * (4.05 * 0.04938271604938272);
                    if (j == 0) {
                        // Main-path widths taper by level: at pass 0 and k=7 the top half-width is
                        // 0.1*1.7=0.17 and the bottom 0.1*1.6=0.16, equal to the next segment's
                        // top; each pass adds 0.2 to the base.
                        topWidth *= k * (0.30000000000000004 * 0.3333333333333333) + 1.0;
                    }
                    double bottomWidth = 0.32 * 0.3125 + i * (0.21304347826086956 * 0.9387755102040817);
                    if (j == 0) {
                        bottomWidth *= (k - 1) * (0.17647058823529413 * 0.5666666666666667) + 1.0;
                    }
                    // Corners sit at the centre x+0.5, z+0.5 plus or minus the half-width: l=0
                    // low/low, 1 high/low, 2 high/high, 3 low/high, and l=4 repeats l=0 to close
                    // the tube.
                    for (int l = 0; l < 5; ++l) {
                        double topX = x + 0.37333333333333335 * 1.3392857142857142 - topWidth;
                        double topZ = z + 1.7083333333333333 * 0.29268292682926833 - topWidth;
                        if (l == 1 || l == 2) {
                            topX += topWidth * (1.7857142857142856 * 1.12);
                        }
                        if (l == 2 || l == 3) {
                            topZ += topWidth * (4.4 * 0.45454545454545453);
                        }
                        double bottomX = x + 0.8913043478260869 * 0.5609756097560976 - bottomWidth;
                        double bottomZ = z + 0.16666666666666666 * 3.0 - bottomWidth;
                        if (l == 1 || l == 2) {
                            bottomX += bottomWidth * (0.36619718309859156 * 5.461538461538462);
                        }
                        if (l == 2 || l == 3) {
                            bottomZ += bottomWidth * (1.0568181818181819 * 1.8924731182795698);
                        }
                        // Both vertices get the same colour, about 0.45, 0.45, 0.5 with alpha 0.3.
                        scene.pos(bottomX + offsetX, y + k * 16, bottomZ + offsetZ).color(0.9128571F * 0.49295774F, 0.33888888F * 1.3278688F, 5.7F * 0.0877193F, 0.8933333F * 0.3358209F).endVertex();
                        scene.pos(topX + prevOffsetX, y + (k + 1) * 16, topZ + prevOffsetZ).color(0.25F * 1.8F, 2.375F * 0.18947367F, 0.4864865F * 1.0277778F, 1.5F * 0.2F).endVertex();
                    }
                    app.draw();
                }
            }
        }
        // Switches blending off and lighting and texturing on, whatever their state was before the
        // call.
        GlStateCache.disableBlend();
        GlStateCache.enableLighting();
        GlStateCache.enableTexture();
    }
}
