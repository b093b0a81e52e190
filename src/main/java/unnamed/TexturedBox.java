/*
 * Draws a textured slab whose front and back faces show one rectangle of a texture sheet, with
 * edges built from thin strips. The constructor turns pixel texture coordinates into fractions of
 * the sheet held by a ModelPart2. render shifts to the slab's origin and swaps the coordinates
 * when that part mirrors U or V. It then passes the result to drawFaces, which emits six batches
 * of quads and undoes the shift afterward.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class TexturedBox {

	public float originZ;
	public int width;
	public int height;
	public int depth;
	public RenderState5 renderState;
	public int textureU = 0;
	public int textureV = 0;
	public float originX = 0;
	public float originY = 0;
	public float textureDepth = 0;
	public float uStart = 0;
	public float vStart = 0;
	public float uEnd = 0;
	public float maxV = 0;
	public ModelPart2 textureSize = null;

	public TexturedBox(ModelPart2 parTextureScale, int parU, int parV, float parX, float parY, float parZ,
			int parWidth, int parHeight, int parDepth, float parScaleFactor) {
		textureSize = parTextureScale;
		textureU = parU;
		textureV = parV;
		originX = parX;
		originY = parY;
		originZ = parZ;
		width = parWidth;
		height = parHeight;
		depth = parDepth;
		textureDepth = parScaleFactor;
		// Pixel offsets become sheet fractions; for example, with a float texture width of 64, a u
		// of 16 and a width of 8 give 0.25 to 0.375.
		uStart = parU / parTextureScale.textureWidth;
		vStart = parV / parTextureScale.artHeight;
		uEnd = (parU + parWidth) / parTextureScale.textureWidth;
		maxV = (parV + parHeight) / parTextureScale.artHeight;
	}

	public void render(ApplicationContext context, float scale) {
		GlStateCache.translate(originX * scale, originY * scale, originZ * scale);
		float startU = uStart;
		float endU = uEnd;
		float startV = vStart;
		float endV = maxV;

		// Mirroring swaps start and end, so the spans in drawFaces turn negative; sizes there use
		// absolute values, and strip coordinates still walk from the start toward the end.
		if (textureSize.mirrorU) {
			startU = uEnd;
			endU = uStart;
		}

		if (textureSize.mirrorV) {
			startV = maxV;
			endV = vStart;
		}

		// Thickness is the scale times the integer depth.
		this.drawFaces(context, startU, startV, endU, endV, width, height, scale * depth,
				textureSize.textureWidth, textureSize.artHeight);
		// Reverses the earlier translate so that callers drawing after this slab keep their own
		// origin.
		GlStateCache.translate(-originX * scale, -originY * scale, -originZ * scale);
	}

	/**
	 * Mode 7 in each begin call is GL11's quads mode, so every four vertices make one face. Each
	 * batch is opened after its normal is set and closed by refreshScene before the normal
	 * changes.
	 */
	public static void drawFaces(ApplicationContext context, float minU, float minV,
			float maxU, float maxV, int columns, int rows,
			float thickness, float textureWidth, float textureHeight) {
		// Clamps to a small minimum so the front and back faces never share one plane.
		if (thickness < 6.25E-4F) {
			thickness = 6.25E-4F;
		}

		float uSpan = maxU - minU;
		float vSpan = maxV - minV;
		// One sheet-sized unit per 16 texels; a span of 0.125 on a 64-wide sheet gives 0.5.
		double boxWidth = MathUtils.absFloat(uSpan) * (textureWidth / 16.0F);
		double boxHeight = MathUtils.absFloat(vSpan) * (textureHeight / 16.0F);
		BufferBuilder buffer = context.getScene();
		GL11.glNormal3f(0.0F, 0.0F, -1.0F);
		buffer.begin(7, DefaultVertexFormats.POSITION_TEX_NORMAL);
		// Front face at z 0, facing negative Z; the back face below sits at the full thickness.
		buffer.vertex(0.0D, boxHeight, 0.0D).texCoord(minU, maxV).endVertex();
		buffer.vertex(boxWidth, boxHeight, 0.0D).texCoord(maxU, maxV).endVertex();
		buffer.vertex(boxWidth, 0.0D, 0.0D).texCoord(maxU, minV).endVertex();
		buffer.vertex(0.0D, 0.0D, 0.0D).texCoord(minU, minV).endVertex();
		context.refreshScene();
		GL11.glNormal3f(0.0F, 0.0F, 1.0F);
		buffer.begin(7, DefaultVertexFormats.POSITION_TEX_NORMAL);
		buffer.vertex(0.0D, 0.0D, thickness).texCoord(minU, minV).endVertex();
		buffer.vertex(boxWidth, 0.0D, thickness).texCoord(maxU, minV).endVertex();
		buffer.vertex(boxWidth, boxHeight, thickness).texCoord(maxU, maxV).endVertex();
		buffer.vertex(0.0D, boxHeight, thickness).texCoord(minU, maxV).endVertex();
		context.refreshScene();
		// Half a texel step, so each side strip samples the middle of its texel
		float uOffset = 0.5F * uSpan / columns;
		// With 8 columns and a span of 0.125 the U offset is 0.0078125, half of one column's
		// 0.015625.
		float vOffset = 0.5F * vSpan / rows;
		GL11.glNormal3f(-1.0F, 0.0F, 0.0F);
		buffer.begin(7, DefaultVertexFormats.POSITION_TEX_NORMAL);

		int step;
		float fraction;
		float texCoord;
		// Each column adds one strip across the thickness at its left edge x, textured with a
		// single U; with zero columns no strips are added.
		for (step = 0; step < columns; ++step) {
			fraction = (float) step / (float) columns;
			float stripU = minU + uSpan * fraction + uOffset;
			buffer.vertex(fraction * boxWidth, boxHeight, (double) thickness).texCoord(stripU, maxV).endVertex();
			buffer.vertex(fraction * boxWidth, boxHeight, 0.0D).texCoord(stripU, maxV).endVertex();
			buffer.vertex(fraction * boxWidth, 0.0D, 0.0D).texCoord(stripU, minV).endVertex();
			buffer.vertex(fraction * boxWidth, 0.0D, (double) thickness).texCoord(stripU, minV).endVertex();
		}

		context.refreshScene();
		GL11.glNormal3f(1.0F, 0.0F, 0.0F);
		buffer.begin(7, DefaultVertexFormats.POSITION_TEX_NORMAL);

		// Right-facing strips sit at each column's right edge, one column step past the left
		// strips.
		for (step = 0; step < columns; ++step) {
			fraction = (float) step / (float) columns;
			texCoord = minU + uSpan * fraction + uOffset;
			float nextFraction = fraction + 1.0F / (float) columns;
			buffer.vertex(nextFraction * boxWidth, 0.0D, (double) thickness).texCoord(texCoord, minV)
					.endVertex();
			buffer.vertex(nextFraction * boxWidth, 0.0D, 0.0D).texCoord(texCoord, minV).endVertex();
			buffer.vertex(nextFraction * boxWidth, boxHeight, 0.0D).texCoord(texCoord, maxV).endVertex();
			buffer.vertex(nextFraction * boxWidth, boxHeight, (double) thickness).texCoord(texCoord, maxV)
					.endVertex();
		}

		context.refreshScene();
		GL11.glNormal3f(0.0F, 1.0F, 0.0F);
		buffer.begin(7, DefaultVertexFormats.POSITION_TEX_NORMAL);

		// Rows are handled like columns: top-facing strips at each row's upper edge, using one V
		// per row.
		for (step = 0; step < rows; ++step) {
			fraction = (float) step / (float) rows;
			texCoord = minV + vSpan * fraction + vOffset;
			float nextFraction = fraction + 1.0F / (float) rows;
			buffer.vertex(0.0D, nextFraction * boxHeight, (double) thickness).texCoord(minU, texCoord)
					.endVertex();
			buffer.vertex(boxWidth, nextFraction * boxHeight, (double) thickness).texCoord(maxU, texCoord)
					.endVertex();
			buffer.vertex(boxWidth, nextFraction * boxHeight, 0.0D).texCoord(maxU, texCoord).endVertex();
			buffer.vertex(0.0D, nextFraction * boxHeight, 0.0D).texCoord(minU, texCoord).endVertex();
		}

		context.refreshScene();
		GL11.glNormal3f(0.0F, -1.0F, 0.0F);
		buffer.begin(7, DefaultVertexFormats.POSITION_TEX_NORMAL);

		// Bottom-facing strips start at each row's lower edge, so the first lies at y 0.
		for (step = 0; step < rows; ++step) {
			fraction = (float) step / (float) rows;
			texCoord = minV + vSpan * fraction + vOffset;
			buffer.vertex(boxWidth, fraction * boxHeight, (double) thickness).texCoord(maxU, texCoord)
					.endVertex();
			buffer.vertex(0.0D, fraction * boxHeight, (double) thickness).texCoord(minU, texCoord)
					.endVertex();
			buffer.vertex(0.0D, fraction * boxHeight, 0.0D).texCoord(minU, texCoord).endVertex();
			buffer.vertex(boxWidth, fraction * boxHeight, 0.0D).texCoord(maxU, texCoord).endVertex();
		}

		context.refreshScene();
	}
}
