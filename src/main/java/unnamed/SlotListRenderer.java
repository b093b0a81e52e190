/*
 * Renders a scrollable list panel each frame. When a world config exists and the protocol flag is
 * enabled, the tiled background and the bands above and below the list are skipped; drawOverlay
 * uses the same check. Otherwise drawScreen draws the background, then the rows clipped to the
 * list area, then those bands, then fading edge shadows, and finally a scroll bar if the content
 * overflows. Every draw sits between pushState and popState, so the GL state changes made here do
 * not outlast the call.
 */
package unnamed;

import java.util.List;

import org.lwjgl.opengl.GL11;

public class SlotListRenderer extends ListScreenPanel
{

	public TargetSelectionTask buffer;

	@Override
	public void drawScreen(int newMouseX, int newMouseY, float partialTicks) {
		// When hidden, nothing is drawn and the stored mouse position is left stale.
		if (visible) {
			mouseX = newMouseX;
			mouseY = newMouseY;
			drawBackground();
			int scrollBarLeft = getScrollBarX();
			// The scroll bar is a fixed 6 pixels wide, starting at getScrollBarX.
			int scrollBarRight = scrollBarLeft + 6;
			// Clamping comes first so that rowTop, the texture offset and the thumb position all
			// use an in-range scrollAmount.
			clampScroll();
			GlStateCache.pushState();
			GlStateCache.enterOverlay();
			ApplicationContext tesselator;
			BufferBuilder bufferBuilder;
			tesselator = ApplicationContext.getInstance();
			bufferBuilder = tesselator.getScene();

			// Scrolling background behind the list
			if (GameServices.getWorldConfig() == null
					|| !(Boolean) GameServices.getRegistry().getSettings().getNetworkConfig().getProtocol().isEnabled()) {
				EventManager.getRenderer().bindTexture(GuiRenderer.defaultTexture);
				GlStateCache.setColor(1.0F, 1.0F, 1.0F, 1.0F);
				// Dividing positions by 32 repeats the texture every 32 pixels, and adding
				// scrollAmount to v scrolls it with the rows: bottom 200 with scroll 40 gives v =
				// 240 / 32 = 7.5.
				float f = 32.0F;
				bufferBuilder.begin(GL11.GL_QUADS, ScreenRegistry.vertexFormat);
                bufferBuilder.pos(left, bottom, 0.0).texCoord(left / f, (bottom + (int)scrollAmount) / f).color(32, 32, 32, 255).endVertex();
                bufferBuilder.pos(right, bottom, 0.0).texCoord(right / f, (bottom + (int)scrollAmount) / f).color(32, 32, 32, 255).endVertex();
                bufferBuilder.pos(right, top, 0.0).texCoord(right / f, (top + (int)scrollAmount) / f).color(32, 32, 32, 255).endVertex();
                bufferBuilder.pos(left, top, 0.0).texCoord(left / f, (top + (int)scrollAmount) / f).color(32, 32, 32, 255).endVertex();
				tesselator.refreshScene();
			}

			// Centres the rows in the panel: left 0, width 320 and list width 220 give 0 + 160 -
			// 110 + 2 = 52.
			int rowLeft = left + width / 2 - getListWidth() / 2 + 2;
			// Rows start 4 pixels below the top and move up by the scroll amount, so scrolled-off
			// rows get negative offsets.
			int rowTop = top + 4 - (int) scrollAmount;
			// The scissor test clips rows to the list area and is switched off before the bands
			// and shadows, which lie outside it.
			GL11.glEnable(GL11.GL_SCISSOR_TEST);
			AbstractOverlayScreen.drawTexturedRectScaled(left, top, right, bottom,
					AbstractOverlayScreen.getAnimationProgress().getWidth(),
					AbstractOverlayScreen.getAnimationProgress().getHeight());

			if (headerVisible) {
				drawEntry(rowLeft, rowTop, tesselator);
			}

			drawSlots(rowLeft, rowTop, newMouseX, newMouseY);
			GL11.glDisable(GL11.GL_SCISSOR_TEST);
			GlStateCache.exitOverlay();
			int shadowHeight = 4;
			// These bands cover 0 to top and bottom to the panel height, hiding rows that scroll
			// past either edge.
			drawOverlay(0, top, 255, 255);
			drawOverlay(bottom, height, 255, 255);
			GlStateCache.disableTexture();
			// 770 and 771 are the GL source-alpha and one-minus-source-alpha factors, so the
			// vertex alpha below controls how dark the shadow is.
			GlStateCache.blendFuncSeparate(770, 771, 0, 1);
			GlStateCache.enableBlend();
			GlStateCache.setShadeModel(GL11.GL_SMOOTH);
			GlStateCache.disableAlpha();
			// Fade shadows at the top and bottom edges
			bufferBuilder.begin(GL11.GL_QUADS, ScreenRegistry.vertexFormat);
            // Alpha is 0 at top + 4 and 255 at top, and smooth shading blends between them, giving
            // a 4 pixel fade. The bottom quad repeats this upside down.
            bufferBuilder.pos(left, top + shadowHeight, 0.0D).texCoord(0.0D, 1.0D).color(0, 0, 0, 0).endVertex();
            bufferBuilder.pos(right, top + shadowHeight, 0.0D).texCoord(1.0D, 1.0D).color(0, 0, 0, 0).endVertex();
            bufferBuilder.pos(right, top, 0.0D).texCoord(1.0D, 0.0D).color(0, 0, 0, 255).endVertex();
            bufferBuilder.pos(left, top, 0.0D).texCoord(0.0D, 0.0D).color(0, 0, 0, 255).endVertex();
			tesselator.refreshScene();
			bufferBuilder.begin(GL11.GL_QUADS, ScreenRegistry.vertexFormat);
            bufferBuilder.pos(left, bottom, 0.0D).texCoord(0.0D, 1.0D).color(0, 0, 0, 255).endVertex();
            bufferBuilder.pos(right, bottom, 0.0D).texCoord(1.0D, 1.0D).color(0, 0, 0, 255).endVertex();
            bufferBuilder.pos(right, bottom - shadowHeight, 0.0D).texCoord(1.0D, 0.0D).color(0, 0, 0, 0).endVertex();
            bufferBuilder.pos(left, bottom - shadowHeight, 0.0D).texCoord(0.0D, 0.0D).color(0, 0, 0, 0).endVertex();
			tesselator.refreshScene();
			int maxScroll = getMaxScroll();

			// Scroll bar track, thumb and thumb highlight
			if (maxScroll > 0) {
				// Thumb length is the view height scaled by the visible share, held between 32 and
				// the view height minus 8. A view of 160 and content of 400 give 25600 / 400 = 64,
				// while content of 1600 gives 16, which is raised to 32.
				int thumbHeight = MathUtils.clampInt((bottom - top) * (bottom - top) / getContentHeight(), 32,
						bottom - top - 8);
				// Maps scroll linearly onto free track space: view 160, thumb 64, scroll 120 of
				// 240 gives 120 * 96 / 240 = 48 below top.
				int thumbTop = (int) scrollAmount * (bottom - top - thumbHeight) / maxScroll + top;

				if (thumbTop < top) {
					thumbTop = top;
				}

				// Draws three quads in order: the black track, the grey thumb, then a lighter
				// highlight one pixel short on the right and bottom, which leaves a darker edge.
				bufferBuilder.begin(GL11.GL_QUADS, ScreenRegistry.vertexFormat);
                bufferBuilder.pos(scrollBarLeft, bottom, 0.0D).texCoord(0.0D, 1.0D).color(0, 0, 0, 255).endVertex();
                bufferBuilder.pos(scrollBarRight, bottom, 0.0D).texCoord(1.0D, 1.0D).color(0, 0, 0, 255).endVertex();
                bufferBuilder.pos(scrollBarRight, top, 0.0D).texCoord(1.0D, 0.0D).color(0, 0, 0, 255).endVertex();
                bufferBuilder.pos(scrollBarLeft, top, 0.0D).texCoord(0.0D, 0.0D).color(0, 0, 0, 255).endVertex();
				tesselator.refreshScene();
				bufferBuilder.begin(GL11.GL_QUADS, ScreenRegistry.vertexFormat);
                bufferBuilder.pos(scrollBarLeft, thumbTop + thumbHeight, 0.0D).texCoord(0.0D, 1.0D).color(128, 128, 128, 255).endVertex();
                bufferBuilder.pos(scrollBarRight, thumbTop + thumbHeight, 0.0D).texCoord(1.0D, 1.0D).color(128, 128, 128, 255).endVertex();
                bufferBuilder.pos(scrollBarRight, thumbTop, 0.0D).texCoord(1.0D, 0.0D).color(128, 128, 128, 255).endVertex();
                bufferBuilder.pos(scrollBarLeft, thumbTop, 0.0D).texCoord(0.0D, 0.0D).color(128, 128, 128, 255).endVertex();
				tesselator.refreshScene();
				bufferBuilder.begin(GL11.GL_QUADS, ScreenRegistry.vertexFormat);
                bufferBuilder.pos(scrollBarLeft, thumbTop + thumbHeight - 1, 0.0D).texCoord(0.0D, 1.0D).color(192, 192, 192, 255).endVertex();
                bufferBuilder.pos(scrollBarRight - 1, thumbTop + thumbHeight - 1, 0.0D).texCoord(1.0D, 1.0D).color(192, 192, 192, 255).endVertex();
                bufferBuilder.pos(scrollBarRight - 1, thumbTop, 0.0D).texCoord(1.0D, 0.0D).color(192, 192, 192, 255).endVertex();
                bufferBuilder.pos(scrollBarLeft, thumbTop, 0.0D).texCoord(0.0D, 0.0D).color(192, 192, 192, 255).endVertex();
				tesselator.refreshScene();
			}

			onDimensionsChanged(newMouseX, newMouseY);
			// Restores texture, flat shading and depth before the pop that matches pushState.
			GlStateCache.enableTexture();
			GlStateCache.disableLighting();
			GlStateCache.setShadeModel(GL11.GL_FLAT);
			GlStateCache.restoreDepth();
			GlStateCache.popState();
		}
	}

	@Override
	public String getTitle() {
		return LocalizationHolder.format(JsonKeys.keys[589]);
	}

	@Override
	public void drawOverlay(int startY, int endY, int startAlpha, int endAlpha) {
		// Same condition as the background check in drawScreen, so the bands and the background
		// are shown or skipped together.
		if (GameServices.getWorldConfig() == null
				|| !(Boolean) GameServices.getRegistry().getSettings().getNetworkConfig().getProtocol().isEnabled()) {
			super.drawOverlay(startY, endY, startAlpha, endAlpha);
		}
	}

	public SlotListRenderer(ParticleApi parent, int dialogueX, int dialogueY, List names) {
		super(parent, dialogueX, dialogueY, names);
	}

}
