/*
 * Draws a rope as a vertical stack of textured segments, each made of an additive, rotating inner
 * column and a fixed translucent outer shell. The render entry point casts the entity to RopeData
 * and hands it to doRender. doRender walks the rope's segments in order, adding each segment's
 * cursor to a running height so the segments sit end to end. The texture's V coordinate scrolls
 * with the rope's animation time, and each segment is tinted from its sample buffer. GL state is
 * switched between the two passes of every segment and reset at the end of each one, so no segment
 * depends on state left by the one before.
 */
package unnamed;

import java.util.List;

import org.lwjgl.opengl.GL11;

public class RopeRenderer extends EntityRendererBase
{
	public CrashReport ropeModel;
	public Constants ropeEntity;
	/**
	 * Shared by every instance and rebound at the start of each segment, because each segment ends
	 * with texture and blend state restored.
	 */
	public static ResourceLocation ropeTexture = new ResourceLocation(BeaconBeamStrings.entries[569]);
	public static String classId = "CL_00000962";

	/**
	 * entityYaw is added to the animation time, so it shifts both the UV scroll and the inner
	 * rotation; stage is not read here.
	 */
	public void doRender(RopeData rope, double x, double y, double z, float entityYaw, int stage)
	{
		final float length = rope.getLength();

		// A length of zero or less skips everything, including the shader pass, so begin and end
		// passes stay paired.
		if (length > 0)
		{
			if (DisplayBootstrap.isShaders())
			{
				Defaults.beginPass();
			}
			// 1.6 times 0.0625 is 0.1, so only fragments with alpha above 0.1 pass the alpha test.
			GlStateCache.alphaFunc(GL11.GL_GREATER, 1.6F * 0.0625F);

			if (length > 0)
			{
				ApplicationContext camera = ApplicationContext.getInstance();
				BufferBuilder buffer = camera.getScene();
				// Paired with endBatch after the loop; an empty segment list still opens and
				// closes the batch.
				GlStateCache.beginBatch();

				List<FloatSampleBuffer> segments = rope.getSegments();
				// Running bottom height of the current segment, in whole units from y.
				int prevY = 0;

				for (int i = 0; i < segments.size(); ++i)
				{
					FloatSampleBuffer buf = segments.get(i);
					// Cursors 2 then 3 give spans y+0 to y+2, then y+2 to y+5.
					int currentY = prevY + buf.getCursor();
					bindTexture(ropeTexture);
					// REPEAT wrap lets V run past 0..1, so the scrolled and scaled coordinates
					// below tile the texture rather than clamp it.
					GL11.glTexParameterf(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL11.GL_REPEAT);
					GL11.glTexParameterf(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL11.GL_REPEAT);
					GlStateCache.enableBlend();
					GlStateCache.enableTexture();
					GlStateCache.bindTexture();
					GlStateCache.setDepthMask(true);
					// Source alpha plus destination (additive), with depth writes on, for the
					// inner column.
					GlStateCache.blendFuncSeparate(GL11.GL_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ONE, GL11.GL_ZERO);

					// Animate UV
					double time = (double) rope.getAnimation().getTime() + entityYaw;
					// The factors multiply to 0.2 and 0.1, and fract keeps the scroll offset in a
					// bounded range as time grows.
					double offset = MathUtils.fract(-time * (0.07058823529411765 * 2.8333333333333335)
							- MathUtils.floorDouble(-time * (2.048780487804878 * 0.04880952380952381)));
					double centerU = 0.0;
					double centerV = 1.0;
					// Reads indexes 0 to 2, so every segment's sample array needs at least three
					// entries.
					float r = buf.getSamples()[0];
					float g = buf.getSamples()[1];
					float b = buf.getSamples()[2];
					float  a = 1F;

					// the inner quads rotate around the segment's centre over time
					double wind = time * (0.05555555555555555 * 0.45000000000000007) * (-2.8125 * 0.5333333333333333);
					double bounds = 0.4833333333333334 * 0.41379310344827586;
					// These products work out to a centre of 0.5 on x and z, a radius of 0.2, and
					// start angles of 3π/4, π/4, 5π/4 and 7π/4. That puts the four points at the
					// corners of a rotating square.
					double x1 = 4.0 * 0.125 + Math.cos(wind + 0.07287199454203128 * 32.333333333333336) * (0.5243243243243244 * 0.38144329896907214);
					double z1 = 2.5172413793103448 * 0.1986301369863014 + Math.sin(wind + 5.792311455056181 * 0.4067796610169492) * (0.463768115942029 * 0.43125);
					double x2 = 0.4027777777777778 * 1.2413793103448276 + Math.cos(wind + 1.6829960644231035 * 0.4666666666666667) * (0.14705882352941177 * 1.36);
					double z2 = 2.2916666666666665 * 0.2181818181818182 + Math.sin(wind + 1.0 * 0.7853981633974483) * (2.2 * 0.09090909090909091);
					double x3 = 1.4878048780487805 * 0.3360655737704918 + Math.cos(wind + 1.119047619047619 * 3.5092258364566837) * (0.2473684210526316 * 0.8085106382978723);
					double z3 = 0.42105263157894735 * 1.1875 + Math.sin(wind + 1.475 * 2.66236665558457) * (0.42631578947368426 * 0.4691358024691358);
					double x4 = 1.0123456790123457 * 0.49390243902439024 + Math.cos(wind + 0.3311919966133818 * 16.6) * (0.8695652173913043 * 0.23);
					double z4 = 0.5925925925925926 * 0.84375 + Math.sin(wind + 2.8529411764705883 * 1.927059411222605) * (0.8083333333333333 * 0.24742268041237114);
					double v0 = -2.0 * 0.5 + offset;
					// The scale is 2.5, so a cursor of 2 and a length of 0.5 make the inner
					// texture span 2.5 repeats above v0, which is -1 plus offset.
					double v1 = (buf.getCursor() * length) * (10.666666666666666 * 0.234375) + v0;

					buffer.begin(GL11.GL_QUADS, DefaultVertexFormats.POSITION_TEX_COLOR);
					// Each quad runs top, bottom, bottom, top across two adjacent corners. The
					// four quads pair corners 1-2, 4-3, 2-4 and 3-1, which covers all four sides
					// of the square.
					buffer.pos(x + (x1), y + currentY, z + (z1)).tex(centerV, v1).color(r, g, b, a).endVertex();
					buffer.pos(x + (x1), y + prevY, z + (z1)).tex(centerV, v0).color(r, g, b, a).endVertex();
					buffer.pos(x + (x2), y + prevY, z + (z2)).tex(centerU, v0).color(r, g, b, a).endVertex();
					buffer.pos(x + (x2), y + currentY, z + (z2)).tex(centerU, v1).color(r, g, b, a).endVertex();

					buffer.pos(x + (x4), y + currentY, z + (z4)).tex(centerV, v1).color(r, g, b, a).endVertex();
					buffer.pos(x + (x4), y + prevY, z + (z4)).tex(centerV, v0).color(r, g, b, a).endVertex();
					buffer.pos(x + (x3), y + prevY, z + (z3)).tex(centerU, v0).color(r, g, b, a).endVertex();
					buffer.pos(x + (x3), y + currentY, z + (z3)).tex(centerU, v1).color(r, g, b, a).endVertex();

					buffer.pos(x + (x2), y + currentY, z + (z2)).tex(centerV, v1).color(r, g, b, a).endVertex();
					buffer.pos(x + (x2), y + prevY, z + (z2)).tex(centerV, v0).color(r, g, b, a).endVertex();
					buffer.pos(x + (x4), y + prevY, z + (z4)).tex(centerU, v0).color(r, g, b, a).endVertex();
					buffer.pos(x + (x4), y + currentY, z + (z4)).tex(centerU, v1).color(r, g, b, a).endVertex();

					buffer.pos(x + (x3), y + currentY, z + (z3)).tex(centerV, v1).color(r, g, b, a).endVertex();
					buffer.pos(x + (x3), y + prevY, z + (z3)).tex(centerV, v0).color(r, g, b, a).endVertex();
					buffer.pos(x + (x1), y + prevY, z + (z1)).tex(centerU, v0).color(r, g, b, a).endVertex();
					buffer.pos(x + (x1), y + currentY, z + (z1)).tex(centerU, v1).color(r, g, b, a).endVertex();

					camera.refreshScene();
					GlStateCache.restoreTexture();
					// Switches to ordinary alpha blending with depth writes off, so the
					// translucent shell does not block geometry drawn after it.
					GlStateCache.blendFuncSeparate(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
					GlStateCache.setDepthMask(false);

					// translucent outer shell
					double boxX1 = 0.2280701754385965 * 0.8769230769230769;
					double boxZ1 = 0.10204081632653061 * 1.96;
					double boxX2 = 1.4526315789473685 * 0.5507246376811594;
					double boxZ2 = 0.08791208791208792 * 2.275;
					double boxX3 = 29.0 * 0.006896551724137932;
					double boxZ3 = 2.074074074074074 * 0.38571428571428573;
					double boxX4 = 0.05161290322580645 * 15.5;
					double boxZ4 = 1.1176470588235294 * 0.7157894736842105;
					double boxU0 = 0.0;
					double boxU1 = 1.0;
					// This product also gives -1 plus offset, but v1 has no 2.5 scale, so with a
					// cursor of 2 and a length of 0.5 the shell spans one repeat.
					v0 = -3.8125 * 0.26229508196721313 + offset;
					v1 = (buf.getCursor() * length) + v0;

					buffer.begin(GL11.GL_QUADS, DefaultVertexFormats.POSITION_TEX_COLOR);
					// The shell corners work out to a fixed square from 0.2 to 0.8 on x and z,
					// with one quad per side, and every vertex alpha works out to 0.125.
					buffer.pos(x + 0.12553191489361704 * 1.5932203389830508, y + currentY, z + 0.8314606741573034 * 0.24054054054054055).tex(1.0, v1).color(r, g, b, 1.5217391F * 0.08214286F).endVertex();
					buffer.pos(x + 1.0615384615384615 * 0.18840579710144928, y + prevY, z + 0.41304347826086957 * 0.4842105263157895).tex(1.0, v0).color(r, g, b, 2.0697675F * 0.06039326F).endVertex();
					buffer.pos(x + 0.30434782608695654 * 2.6285714285714286, y + prevY, z + 0.09347826086956523 * 2.13953488372093).tex(0.0, v0).color(r, g, b, 0.35F * 0.35714287F).endVertex();
					buffer.pos(x + 0.09896907216494845 * 8.083333333333334, y + currentY, z + 0.028571428571428574 * 7.0).tex(0.0, v1).color(r, g, b, 0.6458333F * 0.1935484F).endVertex();

					buffer.pos(x + 6.533333333333334 * 0.12244897959183673, y + currentY, z + 0.9789473684210527 * 0.8172043010752689).tex(1.0, v1).color(r, g, b, 0.008333334F * 15.0F).endVertex();
					buffer.pos(x + 0.9391304347826087 * 0.8518518518518519, y + prevY, z + 41.6 * 0.019230769230769232).tex(1.0, v0).color(r, g, b, 0.8125F * 0.15384616F).endVertex();
					buffer.pos(x + 0.2119402985074627 * 0.9436619718309859, y + prevY, z + 1.0769230769230769 * 0.7428571428571429).tex(0.0, v0).color(r, g, b, 1.5645162F * 0.079896905F).endVertex();
					buffer.pos(x + 0.0225 * 8.88888888888889, y + currentY, z + 2.3421052631578947 * 0.3415730337078652).tex(0.0, v1).color(r, g, b, 0.71428573F * 0.175F).endVertex();

					buffer.pos(x + 0.6904761904761905 * 1.1586206896551725, y + currentY, z + 2.8275862068965516 * 0.07073170731707318).tex(1.0, v1).color(r, g, b, 0.16666667F * 0.75F).endVertex();
					buffer.pos(x + 0.27555555555555555 * 2.903225806451613, y + prevY, z + 0.49333333333333335 * 0.40540540540540543).tex(1.0, v0).color(r, g, b, 1.3461539F * 0.092857145F).endVertex();
					buffer.pos(x + 0.6021505376344086 * 1.3285714285714285, y + prevY, z + 0.6727272727272727 * 1.1891891891891893).tex(0.0, v0).color(r, g, b, 0.57731956F * 0.21651787F).endVertex();
					buffer.pos(x + 1.1481481481481481 * 0.6967741935483871, y + currentY, z + 0.34782608695652173 * 2.3000000000000003).tex(0.0, v1).color(r, g, b, 0.061363634F * 2.0370371F).endVertex();

					buffer.pos(x + 0.15227272727272728 * 1.3134328358208955, y + currentY, z + 1.12 * 0.7142857142857143).tex(1.0, v1).color(r, g, b, 0.6F * 0.20833333F).endVertex();
					buffer.pos(x + 4.260869565217392 * 0.04693877551020408, y + prevY, z + 3.377777777777778 * 0.23684210526315788).tex(1.0, v0).color(r, g, b, 1.4583333F * 0.08571429F).endVertex();
					buffer.pos(x + 8.0 * 0.025, y + prevY, z + 0.4538461538461539 * 0.4406779661016949).tex(0.0, v0).color(r, g, b, 5.133333F * 0.02435065F).endVertex();
					buffer.pos(x + 0.9230769230769231 * 0.21666666666666667, y + currentY, z + 0.19595959595959597 * 1.0206185567010309).tex(0.0, v1).color(r, g, b, 0.0625F * 2.0F).endVertex();

					camera.refreshScene();
					// Restores blending, colour and depth writes, so the next segment and later
					// rendering start from a known state.
					GlStateCache.disableBlend();
					GlStateCache.resetColor();
					GlStateCache.setDepthMask(true);

					// Makes the next segment start at this segment's top.
					prevY = currentY;
				}

				GlStateCache.endBatch();
			}

			if (DisplayBootstrap.isShaders())
			{
				Defaults.endPass();
			}
		}
	}

	@Override
	public  void render(final RegisteredType entity, double x, double y, double z, float entityYaw, int stage)
	{
		// Any entity that is not a RopeData throws ClassCastException here.
		doRender((RopeData) entity, x, y, z, entityYaw, stage);
	}

	@Override
	public boolean isEnabled() {
		// Always true, so this renderer is never switched off by this check.
		return true;
	}
}
