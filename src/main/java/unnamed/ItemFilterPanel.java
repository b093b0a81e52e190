/*
 * Shows the registered modules as a grid of tiles under a row of category filter buttons and a
 * search field. setBounds does all the layout: it places the buttons, keeps the tiles that are in
 * the selected category and whose name has a word starting with the query, lays those out in rows
 * of three, moves the rest left of the panel, and sizes the scroll bar's content. Clicking a
 * filter button or calling relayout runs setBounds again. Drawing and click handling both shift
 * tiles by the scroll bar's offset, and tiles are clipped to the area below the buttons.
 */
package unnamed;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.lwjgl.opengl.GL11;

public class ItemFilterPanel extends WidgetContainer2 {
	public List<EnumButton> filterButtons;
	public SearchField searchField;
	/**
	 * Category whose tiles are shown; it starts at ALL, which matches the filter button the
	 * constructor enables.
	 */
	public ModuleCategory selectedMode = ModuleCategory.ALL;
	public ScrollBar scrollPane = new ScrollBar(this);
	public List<EntryTile> categoryTabs;
	public MapDitherRenderer filterMode;
	public TooltipRenderer tooltipRenderer;
	
	@Override
	public void onKey(char typedChar, int keyCode) {
		super.onKey(typedChar, keyCode);
		if (!this.searchField.isEmpty()) {
			this.searchField.setActive(true);
			this.searchField.onKey(typedChar, keyCode);
		}
	}
	
	/**
	 * parent must be an EntryListScreen, since every tile is given it by a cast; any other parent
	 * throws ClassCastException once the registry has an entry.
	 */
	public ItemFilterPanel(final AbstractWidget2 parent) {
		super(parent);
		this.setClickListener(this::mouseClicked);
		// The lambda reads searchField only when it runs, so it uses whichever field getEntries
		// created last.
		this.setHoverListener((mouseX, mouseY, mouseButton) -> this.searchField.acceptsHit(mouseX, mouseY, mouseButton));
		this.filterButtons = new ArrayList<EnumButton>();
		// NONE gets no button, and ALL starts enabled.
		for (ModuleCategory category : ModuleCategory.values()) {
			if (category == ModuleCategory.NONE) {
				continue;
			}
			final EnumButton filterButton = new EnumButton(category, this);
			this.filterButtons.add(filterButton);
			if (category == ModuleCategory.ALL) {
				filterButton.setEnabled(true);
			}
			// Selecting a filter deselects all others and lays the panel out again
			filterButton.setClickListener((mouseX, mouseY, mouseButton) -> {
				for (final EnumButton other : this.filterButtons) {
					other.setEnabled(false);
				}
				filterButton.setEnabled(true);
				this.selectedMode = filterButton.getKind();
				// maxWidth is passed as the height, as relayout does.
				this.setBounds(this.left, this.top, this.width, this.maxWidth);
				return true;
			});
		}
		this.categoryTabs = new ArrayList<EntryTile>();
		// One tile is made per registry entry, in registry order; setBounds later decides which
		// tiles are shown.
		for (final AbstractModule entry : (Iterable<AbstractModule>) GameClient2.getRegistry().getServer().getEntries()) {
			this.categoryTabs.add(new EntryTile(this, (EntryListScreen) parent, entry));
		}
	}
	
	@Override
	public List<AbstractWidget2> getEntries() {
		// Each call creates a new search field and stores it, replacing the one the other methods
		// use.
		return Arrays.asList(this.searchField = new SearchField(this, new ResourcePath(UiStrings.strings[231]), Fonts.DEFAULT, LabelStrings.strings[1003], 0x20ffffff, 0x35ffffff));
	}
	
	@Override
	public boolean mouseClicked(final float mouseX, final float mouseY, final int mouseButton) {
		// The order sets priority: filter buttons, then the scroll bar, then tiles, then the
		// search field, and the first hit takes the click.
		for (final EnumButton filterButton : this.filterButtons) {
			if (filterButton.contains(mouseX, mouseY)) {
				return filterButton.handleClick(mouseX, mouseY, mouseButton);
			}
		}
		// the scroll bar lies over the last column where the panel is narrower than three tiles
		if (this.scrollPane.contains(mouseX, mouseY)) {
			return this.scrollPane.handleClick(mouseX, mouseY, mouseButton);
		}
		for (final EntryTile tile : this.categoryTabs) {
			// 8.846154 * 2.2608695 = 20, the same top edge as the scissor area. Tiles are tested
			// with mouseY shifted by the scroll offset, as when they are drawn.
			if (mouseY > this.top + 8.846154f * 2.2608695f && tile.contains(mouseX, mouseY - this.scrollPane.getOffset())) {
				return tile.handleClick(mouseX, mouseY - this.scrollPane.getOffset(), mouseButton);
			}
		}
		// This is reached only when no button, the scroll bar or a tile took the click; the search
		// field handles it if it contains the point, and otherwise false is returned.
		return (this.scrollPane.contains(mouseX, mouseY) && this.scrollPane.handleClick(mouseX, mouseY, mouseButton)) || (this.searchField.contains(mouseX, mouseY) && this.searchField.handleClick(mouseX, mouseY, mouseButton));
	}
	
	public SearchField getFilterMode() {
		return this.searchField;
	}

	/** The search field under the name the module list's entries reset it by. */
	public SearchField getModel() {
		return this.getFilterMode();
	}
	
	public ScrollBar getScrollPane() {
		return this.scrollPane;
	}
	
	@Override
	public void onActivate() {
		super.onActivate();
	}
	
	@Override
	public void drawScreen(final float mouseX, final float mouseY, final boolean hovered) {
		// Buttons are drawn before the scissor test, so they are never clipped.
		for (final EnumButton filterButton : this.filterButtons) {
			filterButton.drawScreen(mouseX, mouseY, hovered);
		}
		// The scissor box reaches 2 units past each side, from top + 20 (0.4 * 50) down to top +
		// maxWidth + 5 (8.375 * 0.5970149).
		GlStateCache.pushState();
		GL11.glEnable(GL11.GL_SCISSOR_TEST);
		// Clip the tiles to the panel area below the filter buttons
		DisplayHelper.scissor((int)(this.left - 2.0f), (int)(this.top + 0.4f * 50.0f), (int)(this.left + this.width + 2.0f), (int)(this.top + this.maxWidth + 8.375f * 0.5970149f), (float)(int)(DisplayHelper.getInstance().getScaleFactor() * DisplayHelper.getGuiScale()), (ActionBase.display).getDisplayHeight());
		this.scrollPane.drawBackground(mouseX, mouseY, hovered);
		for (final EntryTile tile : this.categoryTabs) {
			// Tiles scrolled out of the visible area are skipped
			final boolean aboveView = tile.getY() + tile.getMaxWidth() + this.scrollPane.getOffset() < this.scrollPane.getY();
			final boolean belowView = tile.getY() + this.scrollPane.getOffset() > this.scrollPane.getY() + this.scrollPane.getViewHeight();
			if (tile.getX() >= this.left && !aboveView && !belowView) {
				// While the scroll bar is being dragged, tiles are drawn as not hovered.
				tile.drawScreen(mouseX, mouseY - this.scrollPane.getOffset(), hovered && !this.scrollPane.isDragging());
			}
		}
		this.scrollPane.drawForeground(mouseX, mouseY, hovered);
		GL11.glDisable(GL11.GL_SCISSOR_TEST);
		GlStateCache.popState();
		// super draws after the scissor test is turned off, so its output is not clipped.
		super.drawScreen(mouseX, mouseY, hovered);
	}
	
	@Override
	public void onDispose() {
		// The scroll bar is disposed before the parent's own disposal runs.
		this.scrollPane.onDispose();
		super.onDispose();
	}
	
	@Override
	public void setBounds(final float left, final float top, final float panelWidth, final float panelHeight) {
		super.setBounds(left, top, panelWidth, panelHeight);
		// Buttons sit in one row at top + 1, each starting 4 units (0.1 * 40) after the previous
		// button's width.
		float buttonOffset = 0.0f;
		for (final EnumButton filterButton : this.filterButtons) {
			filterButton.setPosition(left + buttonOffset, top + 1.0f);
			buttonOffset += filterButton.getWidth() + 0.1f * 40.0f;
		}
		int column = 0;
		int row = 0;
		// Tiles are 115 wide (76.666664 * 1.5) and about 112 tall (4.2 * 26.666668).
		float tileHeight = 4.2f * 26.666668f;
		final float tileWidth = 76.666664f * 1.5f;
		final Map<String, EntryTile> matches = new HashMap<String, EntryTile>();
		if (!this.searchField.getText().isEmpty()) {
			for (final EntryTile tile : this.categoryTabs) {
				final String name = tile.getEntry().getInfo().getName();
				// A later tile whose name has already matched is not tested again; the display
				// check below looks tiles up by name, so that tile is still shown.
				if (matches.containsKey(name)) {
					continue;
				}
				final String displayName = TextHelper.translate(name);
				// The query and each word go through the same NFD normalization and replaceAll,
				// and they are compared in lowercase.
				final String query = Normalizer.normalize(this.searchField.getText(), Normalizer.Form.NFD).replaceAll(ErrorMessages.strings[53], ClientStrings.strings[5]);
				final String[] words = displayName.split(ClientStrings.strings[81]);
				final int wordCount = words.length;
				// A tile matches when any word of its name starts with the query
				for (int index = 0; index < wordCount; ++index) {
					if (Normalizer.normalize(words[index], Normalizer.Form.NFD).replaceAll(ErrorMessages.strings[53], ClientStrings.strings[5]).toLowerCase().startsWith(query.toLowerCase())) {
						matches.put(tile.getEntry().getInfo().getName(), tile);
					}
				}
			}
		}
		for (final EntryTile tile : this.categoryTabs) {
			// A tile is shown only if it is in the selected category (ALL lists every module) and, when there is a query,
			// its name matched.
			if ((this.selectedMode != ModuleCategory.ALL && !tile.getEntry().getInfo().getCategories().contains(this.selectedMode)) || (!this.searchField.getText().isEmpty() && !matches.containsKey(tile.getEntry().getInfo().getName()))) {
				// Hidden tiles are moved left of the panel
				tile.setBounds(left - tileWidth - 3.5294118f * 2.8333333f, top, tileWidth, tileHeight);
			}
			else {
				// Visible tiles are laid out in rows of three
				if (column == 3) {
					column = 0;
					++row;
				}
				// The tile in column c and row r sits at left + 123c (115 plus an 8 gap) and at
				// top + 22 + 120r (112 plus an 8 gap).
				tile.setBounds(left + (tileWidth + 0.7619048f * 10.5f) * column, top + 0.627907f * 35.037037f + (tileHeight + 5.106383f * 1.5666667f) * row, tileWidth, tileHeight);
				++column;
			}
		}
		// The scroll bar is 4 wide and 6 in from the right edge, starts at top + 20, and is 20
		// shorter than the panel.
		this.scrollPane.setBounds(left + panelWidth - 0.39130434f * 15.333333f, top + 160.0f * 0.125f, 16.333334f * 0.24489795f, panelHeight - 0.5084746f * 39.333332f);
		// Content height is 116 for a single row and otherwise 4 + 112 + 120 per extra row, so
		// seven tiles (row 2) give 356.
		this.scrollPane.setContentHeight((row == 0) ? (tileHeight + 7.428571f * 0.53846157f) : (1.38f * 2.8985507f + tileHeight + (tileHeight + 6.0689654f * 1.3181819f) * row));
		final float searchWidth = 0.41860464f * 238.8889f;
		// The search field is 100 wide and 16 tall, with its right edge 15 units inside the
		// panel's, level with the buttons.
		this.searchField.setBounds(left + panelWidth - searchWidth - 18.552631f * 0.80851066f, top + 1.0f, searchWidth, 0.5121951f * 31.238096f);
	}
	
	@Override
	public void relayout() {
		// maxWidth is the height here too, matching the filter buttons' click handler.
		this.setBounds(this.left, this.top, this.width, this.maxWidth);
	}
}
