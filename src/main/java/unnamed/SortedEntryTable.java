/*
 * Builds a scrolling list of key-binding rows grouped under category headers. The constructor
 * clones and sorts the environment's entries, then walks them in order. It adds a TextLabel2
 * header whenever the category changes and a ModelRenderer row for each entry, while tracking the
 * widest formatted name in maxWidth. getSlotCount and getLayer serve headers and rows by one
 * shared index, and the static accessors let callers reach options, maxWidth and environment.
 */
package unnamed;

import java.util.Arrays;

import org.apache.commons.lang3.ArrayUtils;

public class SortedEntryTable extends TileGrid {
	public ParticleApi environment;
	public SpriteSheet index;
	public ModelDumper modelDumper;
	public ListSettings settings;
	public ScrollList2 options;
	public Scope entries;
	public TargetSelectionTask selectionTask;
	public VoxelWriter[] layers;
	public int maxWidth = 0;

	public SortedEntryTable(ScrollList2 options, ParticleApi environment) {
		super(
			environment,
			options.width,
			options.height,
			63,
			options.height - 32,
			20
		);
		this.options = options;
		this.environment = environment;
		// Sorting the clone leaves the environment's own array in its original order.
		KeyBinding2[] entries = ArrayUtils.clone(environment.entries.sortedEntries);
		this.layers = new VoxelWriter[entries.length + KeyBinding2.getAll().size()];
		Arrays.sort(entries);
		int i = 0;
		// s starts null, so the first entry always gets a header, because s1.equals(null) is
		// false.
		String s = null;
		KeyBinding2[] entryArray = entries;
		int j = entryArray.length;
		for(int k = 0; k < j; ++k) {
			KeyBinding2 entry = entryArray[k];
			String s1 = entry.category;
			// Headers depend on the previous entry only: categories A, A, B give header A, row,
			// row, header B, row.
			if (!s1.equals(s)) {
				s = s1;
				this.layers[i++] = new TextLabel2(this, s1);
			}

			// maxWidth measures the formatted display name, not the raw name.
			int l = environment.font.getTextWidth(TextHelper.format(entry.getName()));
			if (l > this.maxWidth) {
				this.maxWidth = l;
			}

			this.layers[i++] = new ModelRenderer(this, entry, null);
		}

	}

	@Override
	public int getScrollBarX() {
		// Moves the scroll bar 15 pixels right of the base position.
		return super.getScrollBarX() + 15;
	}

	@Override
	public int initDataWatcher() {
		return super.initDataWatcher() + 32;
	}

	@Override
	public int getSlotCount() {
		return this.layers.length;
	}

	@Override
	public VoxelWriter getLayer(int p_getLayer_1_) {
		// The index counts headers and rows together, in the order the constructor stored them.
		return this.layers[p_getLayer_1_];
	}

	public static ScrollList2 getOptions(SortedEntryTable table) {
		return table.options;
	}

	public static int getMaxWidth(SortedEntryTable table) {
		return table.maxWidth;
	}

	public static ParticleApi getEnvironment(SortedEntryTable table) {
		return table.environment;
	}


	/** The controls screen's mouse-input hook: the list scrolls by the wheel and drag. */
	public void scrollBy() {
		this.handleMouseInput();
	}

	/** The controls screen's release hook: true when the list took the release. */
	public boolean drawScreen(int mouseX, int mouseY, int button) {
		return this.mouseReleased(mouseX, mouseY, button);
	}

	/** Draws the list, under the name the controls screen calls it by. */
	public void drawBackground(int mouseX, int mouseY, float partialTicks) {
		this.drawScreen(mouseX, mouseY, partialTicks);
	}
}
