package unnamed;

import com.google.common.collect.ImmutableList;

/** A HUD module that shows the name of the item in the player's hand. */
public class ToolTipOverlay extends AbstractWidget {
	public ToolTipOverlay() {
		super(false);
	}

	@Override
	public ItemCategory2 createCategory() {
		return new ItemCategory2("tooltip", "Tooltip", ImmutableList.of(ModuleCategory.HUD));
	}

	@Override
	public void render(float x, float y, float width, float height, float mouseX, float mouseY, boolean selected) {
		Player2 player = Game.getPlayer();
		EffectInstance stack = player == null ? null : player.getHeldStack();
		if (stack != null) {
			drawCenteredString(stack.getDisplayName(), x, y, width, height);
		}
	}
}
