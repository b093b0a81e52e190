/*
 * Defines a widget filed under the main module category, with three settings (a color, a float and
 * a boolean) built in getItems and kept in fields for the getters; render draws one centered
 * label.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.awt.Color;
import java.util.List;

public class ColorPalette extends AbstractWidget {
	public ColorSetting countItem;
	public VillageRoadPiece roadPiece;
	public LongRingBuffer buffer;
	public BooleanConfigOption toggleItem;
	public FloatOption defaultItem;

	public FloatOption getDefaultItem() {
		return defaultItem;
	}

	@Override
	public ItemCategory2 createCategory() {
		return new ItemCategory2(StringTable.strings[~0x7ac6 & 0x291d], StringTable.strings[0x11a & 0x731c], ImmutableList.of(ModuleCategory.MAIN));
	}

	@Override
	public List getItems() {
		// Each option is stored in its field as it is built, so the getters return null until this
		// runs, and a second call replaces them. The color is black with alpha 0.17142858 ×
		// 2.3333333 ≈ 0.4.
		return ImmutableList.of(countItem = new ColorSetting(StringTable.strings[0x2712 & ~0x36c9], StringTable.strings[0x113 & ~0x76e8],
				Integer.valueOf(new Color(0.0F, 0.0F, 0.0F, 0.17142858F * 2.3333333F).getRGB())),
				defaultItem = new FloatOption(StringTable.strings[0x433c & ~0x5629], StringTable.strings[0x3175 & 0x515],
						Float.valueOf(2.0F),
						Float.valueOf(1.0F), Float.valueOf(1.2954545F * 7.7192984F)),
				toggleItem = new BooleanConfigOption(StringTable.strings[0x3b36 & 0x1de], StringTable.strings[~0x3e88 & 0x111f],
						Boolean.valueOf((~0x3fdf & 0x20c8) != 0)));
	}

	public BooleanConfigOption getToggleItem() {
		return toggleItem;
	}

	public ColorSetting getCountItem() {
		return countItem;
	}

	public ColorPalette() {
		super((~0x3793 & 0x2280) != 0);
	}

	@Override
	public void render(float x, float y, float width, float height, float mouseX, float mouseY, boolean selected) {
		drawCenteredString(StringTable.strings[0x415b & 0x231c], x, y, width, height);
	}
}
