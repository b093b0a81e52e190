/*
 * An abstract row of a FileListScreen that draws itself and turns clicks into moves between the
 * screen's lists or reorders within them. Subclasses supply title, tooltip, depth and layout.
 * placeBlock paints the icon, hover controls and text, while canPlace reads the click's offset
 * inside the row and edits the screen's lists in place. Whether a row counts as draggable or
 * movable rests only on whether containsEntry finds it, and up or down moves need an enabled
 * neighbour in the visible list.
 */
package unnamed;

import java.util.List;

public abstract class TreeNodeWidget implements VoxelWriter {

	public ParticleApi api;

	public FileListScreen parentTree;

	public EntryHandle handle;

	public EntryMetadata metadata;

	public EntryIcon icon;

	public EntryBounds bounds;

	public EntryLabel label;

	public TreeNodeWidget(FileListScreen tree) {
		this.parentTree = tree;
		// Each entry creates its own ParticleApi, which later supplies the font renderer and hover
		// state and receives the Base queued on a click.
		this.api = ParticleApi.createInstance();
	}

	public abstract String getTooltip();

	public abstract int getDepth();

	public abstract String getTitle();

	// True while the entry is not yet part of the parent's list.
	public boolean isDraggable() {
		if (!this.parentTree.containsEntry(this)) return true;
		return false;
	}

	/**
	 * The exact opposite of isDraggable: true only once the screen contains this entry.
	 */
	public boolean isMovable() {
		if (!this.parentTree.containsEntry(this)) return false;
		return true;
	}

	/**
	 * Example: at index 0, or when not found (-1), nothing lies above, so the move is refused; at
	 * index 3 it needs entry 2 to be enabled.
	 */
	public boolean canMoveUp() {
		List<TreeNodeWidget> visible = this.parentTree.getVisibleEntries(this);
		int index = visible.indexOf(this);
		if (index <= 0) return false;
		if (!visible.get(index - 1).isEnabled()) return false;
		return true;
	}

	/**
	 * Refused when missing, when last (index size - 1, such as 4 of 5), or when the next entry is
	 * disabled.
	 */
	public boolean canMoveDown() {
		List<TreeNodeWidget> visible = this.parentTree.getVisibleEntries(this);
		int index = visible.indexOf(this);
		if (index < 0) return false;
		if (index >= visible.size() - 1) return false;
		if (!visible.get(index + 1).isEnabled()) return false;
		return true;
	}

	/**
	 * face and phase act as the click's horizontal and vertical offsets in the row. The branches
	 * are tried in order, so a draggable entry never reaches the remove or reorder paths, and an
	 * offset of exactly 16 on either axis matches no reorder branch.
	 */
	@Override
	public boolean canPlace(int x, int y, int z, int index, int face, int phase) {
		// Only clicks on the 32 pixel wide icon area are handled.
		if (!this.isEnabled() || face > 32) return false;
		// Depth 1 moves straight to the top of the filtered list; any other depth only queues a
		// Base built from two formatted strings and a SelectionRemover for this entry, leaving the
		// lists as they are.
		if (this.isDraggable()) {
			this.parentTree.setSearchEnabled();
			int pos = this.getDepth();
			if (pos != 1) {
				String spacing = TextHelper.format(PackRowStrings.STRINGS[823], new Object[0]);
				String insertAction = TextHelper.format(
						PackRowStrings.STRINGS[824] + (pos > 1 ? PackRowStrings.STRINGS[825] : PackRowStrings.STRINGS[826]),
						new Object[0]);
				this.api.add(new Base(new SelectionRemover(this), spacing, insertAction, 0));
			} else {
				List<TreeNodeWidget> visible = this.parentTree.getVisibleEntries(this);
				// The entry leaves the visible list before it goes in at index 0 of the filtered
				// list.
				visible.remove(this);
				List<TreeNodeWidget> all = this.parentTree.getFilteredEntries();
				all.add(0, this);
			}
			return true;
		} else if (face < 16
				&& this.isMovable()) {
			// A click on the left 16 pixels of a movable entry sends it to the front of the
			// available list.
			List<TreeNodeWidget> visible = this.parentTree.getVisibleEntries(this);
			visible.remove(this);
			List<TreeNodeWidget> available = this.parentTree.getAvailableEntries();
			available.add(0, this);
			this.parentTree.setSearchEnabled();
			return true;
		} else if (face > 16
				&& phase < 16 && this.canMoveUp()) {
			// Right half, top half: the entry is removed and reinserted at idx - 1; canMoveUp has
			// made sure idx is at least 1.
			List<TreeNodeWidget> visible = this.parentTree.getVisibleEntries(this);
			int idx = visible.indexOf(this);
			visible.remove(this);
			visible.add(idx - 1, this);
			this.parentTree.setSearchEnabled();
			return true;
		} else if (face > 16
				&& phase > 16 && this.canMoveDown()) {
			// Bottom half: after removal the list is one shorter, so idx + 1 is at most its new
			// size; idx 2 of 4 goes back in at 3, the end.
			List<TreeNodeWidget> visible = this.parentTree.getVisibleEntries(this);
			int idx = visible.indexOf(this);
			visible.remove(this);
			visible.add(idx + 1, this);
			this.parentTree.setSearchEnabled();
			return true;
		} else return false;
	}

	public abstract void initLayout();

	/**
	 * Disabled entries ignore clicks and block neighbours from moving past them.
	 */
	public boolean isEnabled() {
		return true;
	}

	// Draws the icon, the hover controls, the name and up to two lines of description.
	@Override
	public void placeBlock(int slotIndex, int x, int y, int listWidth, int slotHeight, int mouseX, int mouseY, boolean selected) {
		int depth = this.getDepth();
		// Rows whose depth is not 1 get a rectangle behind them, one pixel larger on three sides
		// and ending 9 pixels short of the right edge.
		if (depth != 1) {
			GlStateCache.setColor(1.0F, 1.0F, 1.0F, 1.0F);
			GuiRenderer.drawColoredRect(x - 1, y - 1, x + listWidth - 9, y + slotHeight + 1, -8978432);
		}

		// Runs on every draw, before the icon is painted.
		this.initLayout();
		GlStateCache.setColor(1.0F, 1.0F, 1.0F, 1.0F);
		GuiRenderer.drawScaledTexture(x, y, 0.0F, 0.0F, 32, 32, 0.7532467F * 42.48276F, 2.12F * 15.09434F);
		String spacing = this.getTooltip();
		String insertAction = this.getTitle();
		// Hover or selection adds a shaded overlay and, for any depth other than 1, swaps the text
		// for the shared messages chosen by depth.
		if ((this.api.renderState.hovered || selected)
				&& this.isEnabled()) {
			this.api.getRenderer().setTexture(texture);
			GuiRenderer.drawColoredRect(x, y, x + 32, y + 32, -1601138544);
			GlStateCache.setColor(1.0F, 1.0F, 1.0F, 1.0F);
			// These offsets pick which control sprite is drawn highlighted, using the same areas
			// that canPlace tests.
			int relX = mouseX - x;
			int relY = mouseY - y;
			if (depth < 1) {
				spacing = titleMessage.getText();
				insertAction = labelMessage.getText();
			} else if (depth > 1) {
				spacing = titleMessage.getText();
				insertAction = hintMessage.getText();
			}

			if (this.isDraggable()) {
				if (relX < 32) {
					GuiRenderer.drawScaledTexture(x, y, 0.0F, 47.737705F * 0.6703297F, 32, 32, 0.16049382F * 1595.077F, 156.90323F * 1.6315789F);
				} else {
					GuiRenderer.drawScaledTexture(x, y, 0.0F, 0.0F, 32, 32, 1.2F * 213.33333F, 2210.9092F * 0.11578947F);
				}
			} else {
				if (this.isMovable()) {
					if (relX < 16) {
						GuiRenderer.drawScaledTexture(x, y, 4.769231F * 6.709677F, 0.8F * 40.0F, 32, 32, 0.33333334F * 768.0F, 21.5F * 11.906977F);
					} else {
						GuiRenderer.drawScaledTexture(x, y, 0.875F * 36.57143F, 0.0F, 32, 32, 9.555555F * 26.790699F, 206.22223F * 1.2413793F);
					}
				}

				// Up and down arrows share the right half of the icon, split at 16 pixels down as
				// in canPlace.
				if (this.canMoveUp()) {
					if (relX < 32 && relX > 16 && relY < 16) {
						GuiRenderer.drawScaledTexture(x, y, 11.076922F * 8.666667F, 0.59375F * 53.894737F, 32, 32, 1280.0F * 0.2F, 10.5F * 24.380953F);
					} else {
						GuiRenderer.drawScaledTexture(x, y, 1.1805556F * 81.31764F, 0.0F, 32, 32, 2.1F * 121.90477F, 1.3478261F * 189.93549F);
					}
				}

				if (this.canMoveDown()) {
					if (relX < 32 && relX > 16 && relY > 16) {
						GuiRenderer.drawScaledTexture(x, y, 1.2121212F * 52.8F, 1.0851064F * 29.490196F, 32, 32, 1.3064516F * 195.95062F, 1.4615384F * 175.1579F);
					} else {
						GuiRenderer.drawScaledTexture(x, y, 0.28125F * 227.55556F, 0.0F, 32, 32, 0.14583333F * 1755.4286F, 13.142858F * 19.47826F);
					}
				}
			}
		}

		// A title wider than 157 pixels is cut so that it still fits in 157 pixels with the suffix
		// string appended.
		if (this.api.fontRenderer.getStringWidth(spacing) > 157) {
			spacing = this.api.fontRenderer.trimToWidth(spacing, 157 - this.api.fontRenderer.getStringWidth(ClientStrings.STRINGS[875])) + ClientStrings.STRINGS[875];
		}

		this.api.fontRenderer.drawString(spacing, x + 32 + 2, y + 1, 16777215);
		// The description wraps at 157 pixels, and only its first two lines are drawn, 10 pixels
		// apart below the title.
		List<String> lines = this.api.fontRenderer.wrapLines(insertAction, 157);

		for (int i = 0; i < 2 && i < lines.size(); ++i) {
			this.api.fontRenderer.drawString(lines.get(i), x + 32 + 2, y + 12 + 10 * i, 8421504);
		}
	}

	@Override
	public void fillRegion(int x, int y, int z, int w, int h, int pixelColor) {
	}

	@Override
	public void markDirty(int x, int y, int z) {
	}

	/**
	 * Shared by all entries: the overlay texture and the three replacement messages are built once
	 * when the class loads.
	 */
	public static ElementChain titleMessage;
	public static ElementChain labelMessage;
	public static ElementChain hintMessage;
	public static ResourceLocation texture = new ResourceLocation(PackRowStrings.STRINGS[827]);

	static {
		titleMessage = new FormattedMessage(PackRowStrings.STRINGS[828], new Object[0]);
		labelMessage = new FormattedMessage(PackRowStrings.STRINGS[829], new Object[0]);
		hintMessage = new FormattedMessage(PackRowStrings.STRINGS[830], new Object[0]);
	}

}
