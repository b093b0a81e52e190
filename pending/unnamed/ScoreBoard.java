package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * A module the module manager builds whose class is not in the first commit: a plain stand-in,
 * listed, saved and switched on and off like the others under its class name; it shows nothing.
 */
public class ScoreBoard extends AbstractWidget {
	public ScoreBoard() {
		super(false);
	}

	@Override
	public ItemCategory2 createCategory() {
		return new ItemCategory2(getClass().getSimpleName(), getClass().getSimpleName(), ImmutableList.of(ModuleCategory.HUD));
	}

	@Override
	public void render(float x, float y, float width, float height, float mouseX, float mouseY, boolean hovered) {
	}
}
