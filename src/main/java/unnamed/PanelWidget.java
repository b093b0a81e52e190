/*
 * Lays out and draws a two-column panel whose content comes from the ProfileScreen held in grid.
 * The left column holds the buttons in grid.entries, and the right column holds the SlotMarker
 * rows that grid.entryMap keeps for each EntityKind. drawBox assigns every button and row its
 * bounds, and onHover then draws the backgrounds, the heading and the buttons at those bounds.
 * When grid.selectedEntry is set, onHover also draws that kind's rows clipped to a scroll area and
 * sizes grid.pageButton to them.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import org.lwjgl.opengl.GL11;

public class PanelWidget extends LabeledWidget {
	public PanelHeader header;
	public PanelSidebar sidebar;
	/**
	 * Shared source of the buttons, rows, selection and sub-widgets; the constructor sets it, and
	 * both drawing methods dereference it.
	 */
	public ProfileScreen grid;
	public PanelBody body;
	public PanelFooter footer;

	/** The panel's heading, drawn over its mode column: its label. */
	public String getTexture() {
		return this.getText();
	}

	@Override
	public void drawBox(float x, float y, float width, float height) {
		// Buttons stack every 20 units from 32 below the top, each 105 wide; the third (i = 2)
		// sits at y + 72.
		int i = 0;

		for (TextButton3 textButton : (List<TextButton3>) grid.entries) {
			textButton.setBounds(x, 32.0f + y + i * 20.0f, 105.0f, 20.0f);

			i++;
		}

		for (Map.Entry<EntityKind, List<SlotMarker>> entry : ((Map<EntityKind, List<SlotMarker>>) grid.entryMap).entrySet()) {
			// The row counter restarts for every kind, so rows of different kinds share the same
			// slots; the second row of any kind sits at y + 56, width - 150 wide.
			int j = 0;

			for (SlotMarker panelCategory : entry.getValue()) {
				panelCategory.setBounds(x + 115.0f, 36.0f + y + j * 20.0f, width - 150.0f, 20.0f);

				j++;
			}
		}
	}

	/** Its height, which the profile screen places its buttons and scroll list by. */
	@Override
	public float getTop() {
		return this.maxWidth;
	}

	public PanelWidget(ProfileScreen grid, AbstractWidget2 widget, String id) {
		super(widget, id);
		this.grid = grid;
	}

	@Override
	public void onHover(float mouseX, float mouseY, boolean scrolled) {
		super.onHover(mouseX, mouseY, scrolled);

		// Inset kept above and below the left column, which therefore spans height - 16.
		float i = 8.0f;

		AbstractOverlayScreen.drawRoundedRect(
			x,
			y + i,
			105.0f,
			height - i * 2,
			8.0f,
			0x20000000,
			false,
			(55958 & ~0x9e2) != 0,
			false,
			(~16417 & 0xc0a1) != 0
		);

		AbstractOverlayScreen.drawRoundedRect(
			x,
			y + height - i - 24.0f,
			105.0f,
			24.0f,
			8.0f,
			0x40000000,
			false,
			(~43689 & 0xaaa9) != 0,
			false,
			(39397 & 0x9c65) > 0
		);

		AbstractOverlayScreen.drawRoundedRect(
			x,
			y + i,
			105.0f,
			24.0f,
			8.0f,
			0x40000000,
			false,
			(59949 & 0xcfff) != 0,
			false,
			false
		);

		// x + 52.5 is half of the 105-wide column.
		SizeRegistry.getTallBox().render(getTexture(), x + 52.5f, y + 16.0f, 0xAFE2E2E2);

		for (TextButton3 textButton : (List<TextButton3>) grid.entries) {
			textButton.onHover(mouseX, mouseY, scrolled);

			// This is a reference comparison, so the icon marks only a button whose handler is the
			// session's current mode object itself.
			if (textButton.getHandler() == Client.get().getSession().getMode()) {
				GlStateCache.drawBox(0.1f, 0.95f, 0.1f, 0.55f);

				AbstractOverlayScreen.drawTextureFrame(
					ProfileScreen.EMPTY_ICON,
					textButton.getLeft() + textButton.getWidth() - 15.0f,
					textButton.getHeight() + 6.0f,
					9.0f,
					8.0f
				);
			}
		}

		if (grid.selectedEntry != null) {
			AbstractOverlayScreen.drawRoundedRect(
				x + 110.0f,
				y + i,
				width - 140.0f,
				24.0f,
				8.0f,
				0x40000000,
				(24707 & 32969) != 0,
				(63640 & 0x7dca) != 0,
				false,
				false
			);

			AbstractOverlayScreen.drawRoundedRect(
				x + 110.0f,
				y + i + 24.0f,
				width - 140.0f,
				height - 40.0f,
				8.0f,
				0x20000000,
				false,
				false,
				(0x505f & 0x8c98) != 0,
				(31877 & 43964) > 0
			);

			AbstractOverlayScreen.drawInsetBox(
				x + 110.0f,
				y + i + 24.0f,
				width - 140.0f,
				0.5f,
				0x20FFFFFF
			);

			SizeRegistry.getTallBox().drawText(grid.selectedEntry.getName().toUpperCase(), x + 120.0f, y + 16.0f, -1);

			grid.pageButton.renderBackground(mouseX, mouseY, (4224 & 0x5e29) != 0);

			GlStateCache.begin();
			// Scissoring covers the rows and the page button's hover pass, but it is disabled
			// again before drawContents, so that call draws unclipped.
			GL11.glEnable(GL11.GL_SCISSOR_TEST);

			AbstractOverlayScreen.applyScissor(
				(int) (x + 115.0f),
				(int) (y + 36.0f),
				(int) (x + width - 2.0f),
				(int) (y + height - 12.0f),
				(int) (AbstractOverlayScreen.getAnimationProgress().getValue() * AbstractOverlayScreen.getGuiScaleFactor()),
				(int) grid.getHeight()
			);

			// only categories inside the visible scroll area are drawn
			for (SlotMarker panelCategory : ((Map<EntityKind, List<SlotMarker>>) grid.entryMap).get(grid.selectedEntry)) {
				// A row is skipped when it ends above the window or starts below it; with
				// getHeight 40, getMaxWidth 20, page top -100 and page height 0, 40 + 20 - 100 =
				// -40 < 0, so above is true.
				boolean above = panelCategory.getHeight() + panelCategory.getMaxWidth() + grid.pageButton.getTop() < grid.pageButton.getHeight();
				boolean below = panelCategory.getHeight() + grid.pageButton.getTop() > grid.pageButton.getHeight() + grid.pageButton.getMaxWidth();

				if (!above && !below) {
					panelCategory.onHover(mouseX, mouseY, (3180 & 0x637d) != 0);
				}
			}

			grid.pageButton.onHover(mouseX, mouseY, (62209 & ~0x43c5) != 0);

			GL11.glDisable(GL11.GL_SCISSOR_TEST);

			GlStateCache.slowDown();

			grid.pageButton.drawContents(
				mouseX,
				mouseY,
				isCovered(grid.pageButton,
					mouseX,
					mouseY - grid.pageButton.getTop(),
					new AbstractWidget2[0]
				)
			);

			// This sets 20 per row of the selected kind, so 7 rows give 140. It comes after
			// drawContents, so this call drew with the earlier height.
			grid.pageButton.setHeight(((Map<EntityKind, List<SlotMarker>>) grid.entryMap).get(grid.selectedEntry).size() * 20.0f);

			// The toggle button appears only while the selected kind differs from the session's
			// mode.
			if (grid.selectedEntry != Client.get().getSession().getMode()) {
				grid.toggleButton.onHover(mouseX, mouseY, (0x363d & 0x67bd) > 0);
			}

			grid.accountButton.onHover(mouseX, mouseY, (3649 & 16517) != 0);
		}
	}
}
