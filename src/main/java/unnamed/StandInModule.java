package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * The module manager's modules whose own classes this code lacks extend this plain stand-in:
 * listed, saved and switched on and off like the others under their class names; they show nothing.
 */
public class StandInModule extends AbstractWidget {
	public StandInModule() {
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
