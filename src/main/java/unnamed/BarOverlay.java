package unnamed;

import com.google.common.collect.ImmutableList;

/** A HUD module that shows the player's health as a bar filled by its share of the most it can have. */
public class BarOverlay extends AbstractWidget {
	public BarOverlay() {
		super(false);
	}

	@Override
	public ItemCategory2 createCategory() {
		return new ItemCategory2("healthbar", "Health Bar", ImmutableList.of(ModuleCategory.HUD));
	}

	@Override
	public void render(float x, float y, float width, float height, float mouseX, float mouseY, boolean selected) {
		Player2 player = Game.getPlayer();
		if (player != null && player.getMaxHealth() > 0.0F) {
			float share = Math.max(0.0F, Math.min(1.0F, player.getHealth() / player.getMaxHealth()));
			BaseScreen.drawRect(x, y, x + width, y + height, 0x80000000);
			BaseScreen.drawRect(x, y, x + width * share, y + height, 0xffe03030);
		}
	}
}
